package io.qase.client.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.qase.client.v1.models.TestCaseParametercreate;

/**
 * Holds the one Gson instance the models read and write JSON with. The oneOf adapter factory is
 * registered on it, so the oneOf rules apply to every read and write through it.
 */
public class JSON {
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new TestCaseParametercreate.CustomTypeAdapterFactory())
            .create();

    /**
     * Every call returns the same instance, which is built once when the class loads.
     */
    public static Gson getGson() {
        return gson;
    }
}
