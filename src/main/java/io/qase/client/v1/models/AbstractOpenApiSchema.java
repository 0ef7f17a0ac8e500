package io.qase.client.v1.models;

import java.util.Map;

/**
 * Base of the composed (oneOf) models: holds the one instance that the model wraps.
 */
public abstract class AbstractOpenApiSchema {
    /**
     * Null until set. This base stores any object unchecked.
     */
    private Object instance;

    /**
     * @param schemaType the kind of composed schema, such as "oneOf"
     * @param isNullable whether the schema allows null
     */
    public AbstractOpenApiSchema(String schemaType, Boolean isNullable) {
    }

    /**
     * @return the schemas the instance may be, by name
     */
    public abstract Map<String, Class<?>> getSchemas();

    public Object getActualInstance() {
        return instance;
    }

    /**
     * Nothing is checked here, so a subclass that limits the kinds it can hold must override this.
     */
    public void setActualInstance(Object instance) {
        this.instance = instance;
    }
}
