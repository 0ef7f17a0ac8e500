package io.qase.client.v1.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

/**
 * A parameter that refers to a shared parameter by its id.
 */
public class ParameterShared {
    /**
     * The JSON key differs from the field name. validateJsonElement reads the same `shared_id`
     * key, so keep the two in step.
     */
    @SerializedName("shared_id")
    private String sharedId;

    public String getSharedId() {
        return sharedId;
    }

    public ParameterShared setSharedId(String sharedId) {
        this.sharedId = sharedId;
        return this;
    }

    /**
     * Validates the JSON Element against this schema. Fields it does not know are allowed.
     * @throws IOException if it is not an object, or `shared_id` is missing or not a string
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            throw new IOException(String.format("Expected a JSON object for ParameterShared but got `%s`", jsonElement));
        }
        JsonElement sharedId = jsonElement.getAsJsonObject().get("shared_id");
        // isString also refuses a missing field and JSON null, so no separate null check is
        // needed. A number such as 1 fails too.
        if (!ParameterSingle.isString(sharedId)) {
            throw new IOException(String.format("Expected the field `shared_id` to be a string in the JSON string but got `%s`", sharedId));
        }
    }
}
