package io.qase.client.v1.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.qase.client.v1.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Possible instances of parameters.
 */
public class TestCaseParametercreate extends AbstractOpenApiSchema {
    private static final Logger log = Logger.getLogger(TestCaseParametercreate.class.getName());

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson keeps
            // looking through its other factories.
            if (!TestCaseParametercreate.class.isAssignableFrom(type.getRawType())) {
                return null; // this class only serializes 'TestCaseParametercreate' and its subtypes
            }
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // Delegate adapters skip this factory for the child types. A child that is itself
            // assignable to this class would otherwise resolve back to this adapter and recurse.
            final TypeAdapter<ParameterShared> adapterParameterShared = gson.getDelegateAdapter(this, TypeToken.get(ParameterShared.class));
            final TypeAdapter<ParameterSingle> adapterParameterSingle = gson.getDelegateAdapter(this, TypeToken.get(ParameterSingle.class));
            final TypeAdapter<ParameterGroup> adapterParameterGroup = gson.getDelegateAdapter(this, TypeToken.get(ParameterGroup.class));

            // nullSafe() writes a null value as JSON null and reads JSON null back as a null
            // reference. Neither case ever reaches the write or read bodies below.
            return (TypeAdapter<T>) new TypeAdapter<TestCaseParametercreate>() {
                @Override
                public void write(JsonWriter out, TestCaseParametercreate value) throws IOException {
                    // This is reached when the wrapper exists but holds nothing, as after the
                    // no-argument constructor. It serializes as JSON null instead of failing.
                    if (value == null || value.getActualInstance() == null) {
                        elementAdapter.write(out, null);
                        return;
                    }

                    // check if the actual instance is of the type `ParameterShared`
                    if (value.getActualInstance() instanceof ParameterShared) {
                        JsonElement element = adapterParameterShared.toJsonTree((ParameterShared)value.getActualInstance());
                        elementAdapter.write(out, element);
                        return;
                    }
                    // check if the actual instance is of the type `ParameterSingle`
                    if (value.getActualInstance() instanceof ParameterSingle) {
                        JsonElement element = adapterParameterSingle.toJsonTree((ParameterSingle)value.getActualInstance());
                        elementAdapter.write(out, element);
                        return;
                    }
                    // check if the actual instance is of the type `ParameterGroup`
                    if (value.getActualInstance() instanceof ParameterGroup) {
                        JsonElement element = adapterParameterGroup.toJsonTree((ParameterGroup)value.getActualInstance());
                        elementAdapter.write(out, element);
                        return;
                    }

                    // This is reached only when the held object is none of the three types.
                    // setActualInstance refuses such objects, so it cannot come from this class's
                    // own setters.
                    throw new IOException("Failed to serialize as the type doesn't match oneOf schemas: ParameterGroup, ParameterShared, ParameterSingle");
                }

                @Override
                public TestCaseParametercreate read(JsonReader in) throws IOException {
                    // Every candidate schema is checked in full, with no early exit on the first
                    // success. That is what lets the match count show ambiguity. A validator
                    // failing with any exception, not only IOException, counts as a non-match.
                    JsonElement jsonElement = elementAdapter.read(in);

                    int match = 0;
                    ArrayList<String> errorMessages = new ArrayList<String>();
                    // This holds the adapter of the most recent matching schema. It is used only
                    // when exactly one schema matched, so the order of the three checks does not
                    // decide the result.
                    TypeAdapter actualAdapter = elementAdapter;

                    // deserialize ParameterShared
                    try {
                        ParameterShared.validateJsonElement(jsonElement);
                        actualAdapter = adapterParameterShared;
                        match++;
                        log.log(Level.FINER, "Input data matches schema 'ParameterShared'");
                    } catch (Exception e) {
                        // deserialization failed, continue
                        errorMessages.add(String.format("Deserialization for ParameterShared failed with `%s`.", e.getMessage()));
                        log.log(Level.FINER, "Input data does not match schema 'ParameterShared'", e);
                    }
                    // deserialize ParameterSingle
                    try {
                        ParameterSingle.validateJsonElement(jsonElement);
                        actualAdapter = adapterParameterSingle;
                        match++;
                        log.log(Level.FINER, "Input data matches schema 'ParameterSingle'");
                    } catch (Exception e) {
                        // deserialization failed, continue
                        errorMessages.add(String.format("Deserialization for ParameterSingle failed with `%s`.", e.getMessage()));
                        log.log(Level.FINER, "Input data does not match schema 'ParameterSingle'", e);
                    }
                    // deserialize ParameterGroup
                    try {
                        ParameterGroup.validateJsonElement(jsonElement);
                        actualAdapter = adapterParameterGroup;
                        match++;
                        log.log(Level.FINER, "Input data matches schema 'ParameterGroup'");
                    } catch (Exception e) {
                        // deserialization failed, continue
                        errorMessages.add(String.format("Deserialization for ParameterGroup failed with `%s`.", e.getMessage()));
                        log.log(Level.FINER, "Input data does not match schema 'ParameterGroup'", e);
                    }

                    if (match == 1) {
                        TestCaseParametercreate ret = new TestCaseParametercreate();
                        // The element is validated before it is converted. Conversion runs with
                        // the chosen child adapter only, on a tree that is already known to fit
                        // that schema.
                        ret.setActualInstance(actualAdapter.fromJsonTree(jsonElement));
                        return ret;
                    }

                    // Zero matches and two or more matches both end here. An element valid for
                    // more than one schema is rejected rather than guessed at, so loosening one
                    // child schema can break inputs that used to parse.
                    throw new IOException(String.format("Failed deserialization for TestCaseParametercreate: %d classes match result, expected 1. Detailed failure message for oneOf schemas: %s. JSON: %s", match, errorMessages, jsonElement.toString()));
                }
            }.nullSafe();
        }
    }


  /**
   * This leaves the actual instance unset. Until one is set, the typed getters return null and
   * serialization produces JSON null.
   */
  public TestCaseParametercreate() {
        super("oneOf", Boolean.FALSE);
    }

  public TestCaseParametercreate(ParameterGroup o) {
        super("oneOf", Boolean.FALSE);
        setActualInstance(o);
    }

  public TestCaseParametercreate(ParameterShared o) {
        super("oneOf", Boolean.FALSE);
        setActualInstance(o);
    }

  public TestCaseParametercreate(ParameterSingle o) {
        super("oneOf", Boolean.FALSE);
        setActualInstance(o);
    }

    /**
     * This map is static and shared by every instance. Its keys are the schema names used in error
     * messages, and getSchemas returns the map itself rather than a copy.
     */
    public static final Map<String, Class<?>> schemas = new HashMap<>();

    static {
        schemas.put("ParameterShared", ParameterShared.class);
        schemas.put("ParameterSingle", ParameterSingle.class);
        schemas.put("ParameterGroup", ParameterGroup.class);
    }

    @Override
    public Map<String, Class<?>> getSchemas() {
        return TestCaseParametercreate.schemas;
    }

    /**
     * Set the instance that matches the oneOf child schema, check
     * the instance parameter is valid against the oneOf child schemas:
     * ParameterGroup, ParameterShared, ParameterSingle
     *
     * It could be an instance of the 'oneOf' schemas.
     * The oneOf child schemas may themselves be a composed schema (allOf, anyOf, oneOf).
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setActualInstance(Object instance) {
      // A null argument fails every instanceof test and ends in the RuntimeException below. The
      // holder therefore cannot be cleared through this method once it is constructed.
      if (instance instanceof ParameterShared) {
        super.setActualInstance(instance);
        return;
      }

      if (instance instanceof ParameterSingle) {
        super.setActualInstance(instance);
        return;
      }

      if (instance instanceof ParameterGroup) {
        super.setActualInstance(instance);
        return;
      }

      // This is an unchecked exception, unlike the IOException used for JSON mismatches, so
      // callers passing a wrong type get no compile-time warning.
      throw new RuntimeException("Invalid instance type. Must be ParameterGroup, ParameterShared, ParameterSingle");
    }

    /**
     * Get the actual instance, which can be the following:
     * ParameterGroup, ParameterShared, ParameterSingle
     *
     * @return The actual instance (ParameterGroup, ParameterShared, ParameterSingle)
     */
    @Override
    public Object getActualInstance() {
        return super.getActualInstance();
    }

    /**
     * Get the actual instance of `ParameterShared`. If the actual instance is not `ParameterShared`,
     * the ClassCastException will be thrown.
     *
     * @return The actual instance of `ParameterShared`
     * @throws ClassCastException if the instance is not `ParameterShared`
     */
    public ParameterShared getParameterShared() throws ClassCastException {
        // A held value of another type throws ClassCastException. An unset holder returns null,
        // since casting null always succeeds.
        return (ParameterShared)super.getActualInstance();
    }

    /**
     * Get the actual instance of `ParameterSingle`. If the actual instance is not `ParameterSingle`,
     * the ClassCastException will be thrown.
     *
     * @return The actual instance of `ParameterSingle`
     * @throws ClassCastException if the instance is not `ParameterSingle`
     */
    public ParameterSingle getParameterSingle() throws ClassCastException {
        return (ParameterSingle)super.getActualInstance();
    }

    /**
     * Get the actual instance of `ParameterGroup`. If the actual instance is not `ParameterGroup`,
     * the ClassCastException will be thrown.
     *
     * @return The actual instance of `ParameterGroup`
     * @throws ClassCastException if the instance is not `ParameterGroup`
     */
    public ParameterGroup getParameterGroup() throws ClassCastException {
        return (ParameterGroup)super.getActualInstance();
    }



  /**
   * Validates the JSON Element against the oneOf schemas
   * @throws IOException if the JSON Element is invalid with respect to the oneOf schemas
   */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        // This applies the same exactly-one rule as the adapter's read method. The two must be
        // kept in step, or validation and parsing will disagree.
        int match = 0;
        ArrayList<String> errorMessages = new ArrayList<String>();
        // validate the json string with ParameterShared
        try {
          ParameterShared.validateJsonElement(jsonElement);
          match++;
        } catch (Exception e) {
          errorMessages.add(String.format("Deserialization for ParameterShared failed with `%s`.", e.getMessage()));
          // continue to the next one
        }
        // validate the json string with ParameterSingle
        try {
          ParameterSingle.validateJsonElement(jsonElement);
          match++;
        } catch (Exception e) {
          errorMessages.add(String.format("Deserialization for ParameterSingle failed with `%s`.", e.getMessage()));
          // continue to the next one
        }
        // validate the json string with ParameterGroup
        try {
          ParameterGroup.validateJsonElement(jsonElement);
          match++;
        } catch (Exception e) {
          errorMessages.add(String.format("Deserialization for ParameterGroup failed with `%s`.", e.getMessage()));
          // continue to the next one
        }

        // For example, an element valid for both ParameterShared and ParameterSingle gives match 2
        // and is rejected, just as one valid for none gives match 0.
        if (match != 1) {
            throw new IOException(String.format("The JSON string is invalid for TestCaseParametercreate with oneOf schemas: ParameterGroup, ParameterShared, ParameterSingle. %d class(es) match the result, expected 1. Detailed failure message for oneOf schemas: %s. JSON: %s", match, errorMessages, jsonElement.toString()));
        }
    }

    /**
     * Create an instance of TestCaseParametercreate given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of TestCaseParametercreate
     * @throws IOException if the JSON string is invalid with respect to oneOf schemas
     */
    public static TestCaseParametercreate fromJson(String jsonString) throws IOException {
        // Parsing goes through the shared Gson instance, so the oneOf rules are enforced only when
        // this class's adapter factory is registered with that instance. A JSON null input yields
        // null.
        return JSON.getGson().fromJson(jsonString, TestCaseParametercreate.class);
    }

    /**
     * Convert an instance of TestCaseParametercreate to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }
}
