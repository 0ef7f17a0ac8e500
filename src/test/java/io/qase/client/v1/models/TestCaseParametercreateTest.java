/*
 * Tests for TestCaseParametercreate, the oneOf wrapper over ParameterShared, ParameterSingle and
 * ParameterGroup. They expect writing to emit only the held kind's fields, reading to pick the one
 * kind whose validator accepts the JSON, and zero or several matches to be refused with the match
 * count. The static validator must apply the same rule, the wrapper must hold only the three
 * kinds, and each kind's validator must refuse malformed input. The tests share only the JSON
 * constants.
 */
package io.qase.client.v1.models;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TestCaseParametercreateTest {
    private static final String SHARED = "{\"shared_id\":\"a1\"}";
    private static final String SINGLE = "{\"title\":\"Browser\",\"values\":[\"Chrome\",\"Firefox\"]}";
    private static final String GROUP = "{\"items\":[" + SINGLE + "]}";
    /**
     * Unknown fields are allowed, so this passes both the ParameterShared and the ParameterSingle
     * checks (an empty values array still counts as an array), while ParameterGroup fails for lack
     * of items, which gives two matches.
     */
    private static final String BOTH = "{\"shared_id\":\"a1\",\"title\":\"Browser\",\"values\":[]}";

    private static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    /**
     * The match count is read from the exception text, and that text is also the failure message,
     * so a mismatch shows what was actually reported.
     */
    private static void assertRefused(String json, int matches) {
        JsonParseException e = assertThrows(JsonParseException.class, () -> TestCaseParametercreate.fromJson(json));
        assertTrue(e.getMessage().contains("Failed deserialization for TestCaseParametercreate: " + matches + " classes match result, expected 1"), e.getMessage());
    }

    @Test
    void writesTheHeldKind() {
        ParameterSingle single = new ParameterSingle().setTitle("Browser").setValues(Arrays.asList("Chrome", "Firefox"));
        assertEquals(SHARED, new TestCaseParametercreate(new ParameterShared().setSharedId("a1")).toJson());
        assertEquals(SINGLE, new TestCaseParametercreate(single).toJson());
        assertEquals(GROUP, new TestCaseParametercreate(new ParameterGroup().setItems(Collections.singletonList(single))).toJson());
        // A wrapper built with no instance holds null, and null is written as the JSON literal
        // null.
        assertEquals("null", new TestCaseParametercreate().toJson());
    }

    @Test
    void readsTheOneKindThatFits() throws IOException {
        assertEquals("a1", TestCaseParametercreate.fromJson(SHARED).getParameterShared().getSharedId());
        ParameterSingle single = TestCaseParametercreate.fromJson(SINGLE).getParameterSingle();
        assertEquals("Browser", single.getTitle());
        assertEquals(Arrays.asList("Chrome", "Firefox"), single.getValues());
        // A fresh Gson with only the factory registered shows that the factory alone handles
        // reading, without the shared instance from JSON.
        TestCaseParametercreate group = new GsonBuilder()
                .registerTypeAdapterFactory(new TestCaseParametercreate.CustomTypeAdapterFactory())
                .create().fromJson(GROUP, TestCaseParametercreate.class);
        assertEquals("Browser", group.getParameterGroup().getItems().get(0).getTitle());

        // An empty object lacks shared_id, title and items, so no kind fits.
        assertRefused("{}", 0);
        assertRefused(BOTH, 2);
        // A JSON null reads as a null wrapper rather than as a refusal.
        assertNull(TestCaseParametercreate.fromJson("null"));
    }

    @Test
    void validatesTheOneOfRule() throws IOException {
        TestCaseParametercreate.validateJsonElement(parse(GROUP));
        assertThrows(IOException.class, () -> TestCaseParametercreate.validateJsonElement(parse("{}")));
        assertThrows(IOException.class, () -> TestCaseParametercreate.validateJsonElement(parse(BOTH)));
    }

    @Test
    void holdsOnlyTheThreeKinds() {
        TestCaseParametercreate parameter = new TestCaseParametercreate(new ParameterShared());
        // A String is none of the three kinds, so it must be rejected.
        assertThrows(RuntimeException.class, () -> parameter.setActualInstance("a1"));
        // The held kind is ParameterShared, so asking for a ParameterSingle fails in the cast.
        assertThrows(ClassCastException.class, parameter::getParameterSingle);
        assertEquals(new HashSet<>(Arrays.asList("ParameterShared", "ParameterSingle", "ParameterGroup")), parameter.getSchemas().keySet());
    }

    @Test
    void kindsRefuseMissingFieldsWrongTypesAndNonObjects() {
        // Each case breaks one rule, such as a wrong field name, a wrong field type or a
        // non-object; a group item that is a shared parameter fails because it lacks title.
        Executable[] refused = {
            () -> ParameterShared.validateJsonElement(parse("{\"id\":\"a1\"}")),
            () -> ParameterShared.validateJsonElement(parse("{\"shared_id\":1}")),
            () -> ParameterShared.validateJsonElement(parse("[]")),
            () -> ParameterSingle.validateJsonElement(parse("{\"title\":\"Browser\"}")),
            () -> ParameterSingle.validateJsonElement(parse("{\"title\":\"Browser\",\"values\":\"Chrome\"}")),
            () -> ParameterSingle.validateJsonElement(parse("{\"title\":\"Browser\",\"values\":[1]}")),
            () -> ParameterSingle.validateJsonElement(parse("\"Browser\"")),
            () -> ParameterGroup.validateJsonElement(parse("{\"title\":\"OS\"}")),
            () -> ParameterGroup.validateJsonElement(parse("{\"items\":{}}")),
            () -> ParameterGroup.validateJsonElement(parse("null")),
            () -> ParameterGroup.validateJsonElement(parse("{\"items\":[" + SHARED + "]}")),
        };
        for (Executable validation : refused) {
            assertThrows(IOException.class, validation);
        }
    }
}
