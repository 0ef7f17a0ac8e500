package io.qase.client.v1.models;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.List;

/**
 * A group of single parameters.
 */
public class ParameterGroup {
    private List<ParameterSingle> items;

    public List<ParameterSingle> getItems() {
        return items;
    }

    public ParameterGroup setItems(List<ParameterSingle> items) {
        this.items = items;
        return this;
    }

    /**
     * Validates the JSON Element against this schema. Fields it does not know are allowed.
     * @throws IOException if it is not an object, or `items` is missing, not an array, or holds an
     *     item that is not a valid ParameterSingle
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        // A missing element is null and a JSON null is a JsonNull; both are refused, because
        // neither is an object.
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            throw new IOException(String.format("Expected a JSON object for ParameterGroup but got `%s`", jsonElement));
        }
        JsonElement items = jsonElement.getAsJsonObject().get("items");
        if (items == null || !items.isJsonArray()) {
            throw new IOException(String.format("Expected the field `items` to be an array in the JSON string but got `%s`", items));
        }
        // An empty `items` array passes. The first bad item ends the check, so the message names
        // only that item.
        for (JsonElement item : items.getAsJsonArray()) {
            ParameterSingle.validateJsonElement(item);
        }
    }
}
