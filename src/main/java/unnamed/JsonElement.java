/*
 * Abstract base of a JSON tree node. Scalar accessors throw UnsupportedOperationException naming
 * the concrete class unless a subclass overrides them. The getAsJson* methods return this as the
 * requested node kind, or pass the element and a message to Utils.fail. toString serialises the
 * whole subtree as JSON text.
 */
package unnamed;

import com.google.gson.internal.bind.JsonElementTypeAdapter;

import java.io.IOException;

public abstract class JsonElement {
    @Deprecated
    public JsonElement() {
    }

    /**
     * Subclasses return an independent copy of the node and of its children.
     */
    public abstract JsonElement deepCopy();

    public boolean getAsBoolean() {
        // The message is the concrete class's simple name, so a failure shows which node kind was
        // queried.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) {
            return (JsonArray) this;
        }
        // On a mismatch, the null return is reached only if Utils.fail returns normally.
        Utils.fail(this, "Not a JSON Array: ");
        return null;
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        Utils.fail(this, "Not a JSON Object: ");
        return null;
    }

    public final JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        Utils.fail(this, "Not a JSON Primitive: ");
        return null;
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            JsonWriter jsonWriter = new JsonWriter(Streams.writerForAppendable(sb));
            // Lenient strictness lets toString write values that a strict writer would reject,
            // instead of throwing.
            jsonWriter.strictness = Strictness.LENIENT;
            JsonElementTypeAdapter.a.c(this, jsonWriter);
            return sb.toString();
        } catch (IOException e) {
            CoroutineErrors.logError(e);
            return null;
        }
    }
}
