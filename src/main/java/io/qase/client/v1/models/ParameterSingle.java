package io.qase.client.v1.models;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.List;

/**
 * A parameter with a title and its list of values.
 */
public class ParameterSingle {
    private String title;
    private List<String> values;

    public String getTitle() {
        return title;
    }

    public ParameterSingle setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<String> getValues() {
        return values;
    }

    public ParameterSingle setValues(List<String> values) {
        this.values = values;
        return this;
    }

    /**
     * Validates the JSON Element against this schema. Fields it does not know are allowed.
     * @throws IOException if it is not an object, `title` is missing or not a string, or `values`
     *     is missing or not an array of strings
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            throw new IOException(String.format("Expected a JSON object for ParameterSingle but got `%s`", jsonElement));
        }
        // Extra fields are not refused, so one object can fit ParameterShared and this kind at the
        // same time.
        JsonElement title = jsonElement.getAsJsonObject().get("title");
        if (!isString(title)) {
            throw new IOException(String.format("Expected the field `title` to be a string in the JSON string but got `%s`", title));
        }
        JsonElement values = jsonElement.getAsJsonObject().get("values");
        if (values == null || !values.isJsonArray()) {
            throw new IOException(String.format("Expected the field `values` to be an array in the JSON string but got `%s`", values));
        }
        // An empty `values` array passes. That is why BOTH in the tests also fits this kind.
        for (JsonElement value : values.getAsJsonArray()) {
            if (!isString(value)) {
                throw new IOException(String.format("Expected the items of `values` to be strings in the JSON string but got `%s`", value));
            }
        }
    }

    /**
     * Only a JSON string gives true. Numbers, booleans, JsonNull, arrays, objects and a missing
     * field (null) give false. ParameterShared uses it too.
     */
    static boolean isString(JsonElement element) {
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
    }
}
