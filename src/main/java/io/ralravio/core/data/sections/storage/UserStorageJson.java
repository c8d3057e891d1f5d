/*
 * Converts between JSON text and Gson JsonObject trees through one JsonElement adapter taken from
 * a default Gson. parseStorage reads strictly and turns a parse failure, trailing content or a
 * non-object root into null. serialize writes the tree with null members kept and returns the
 * text.
 */
package io.ralravio.core.data.sections.storage;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.inject.Inject;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jdk7.AutoCloseableKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

// Parses the user-storage JSON object and serializes the storage tree as JSON.
public final class UserStorageJson {
    /**
     * One adapter serves both directions. It handles any JSON value, so parseStorage applies the
     * object-only rule afterwards.
     */
    public final TypeAdapter<JsonElement> userStorageAdapter = new Gson().getAdapter(JsonElement.class);

    @Inject
    public UserStorageJson() {}

    // Returns null when the text is not a single, strictly parsed JSON object.
    public final JsonObject parseStorage(String json) {
        JsonElement root = null;
        try {
            JsonReader reader = new JsonReader(new StringReader(json));
            try {
                // Strict mode rejects lenient syntax such as unquoted names or single-quoted
                // strings.
                reader.setStrictness(Strictness.STRICT);
                root = this.userStorageAdapter.read(reader);
                // Any token after the first value ends in null, either here or through the
                // exception the reader raises when it meets that token.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    root = null;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(reader, th);
                }
            }
            reader.close();
        } catch (IOException | JsonParseException | IllegalStateException | NumberFormatException e) {
            root = null;
        }
        // A valid array or primitive such as "[1]" parses without error but is not an object, so
        // it also yields null.
        return root instanceof JsonObject ? (JsonObject) root : null;
    }

    public final String serialize(JsonObject element) {
        try {
            StringWriter sink = new StringWriter();
            JsonWriter writer = new JsonWriter(sink);
            try {
                // Keeps JsonNull members as explicit "null" entries rather than dropping them from
                // the output.
                writer.setSerializeNulls(true);
                this.userStorageAdapter.write(writer, element);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AutoCloseableKt.closeFinally(writer, th);
                }
            }
            writer.close();
            String jsonWriter = sink.toString();
            return jsonWriter;
        } catch (Throwable th) {
            // Write failures, including checked IOExceptions, leave the method unchecked through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
