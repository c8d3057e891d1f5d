/*
 * Reads one key of a JSON object as text. A missing key or JSON null gives null, a primitive gives
 * its unquoted value, and an object or array gives its JSON text; for example, {"a":[1]} with key
 * "a" returns "[1]".
 */
package unnamed;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;

public final class JsonTextUtils {
    public static final String plainText(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null) {
            return (element instanceof JsonNull) ? null : (element instanceof JsonPrimitive) ? element.getAsString() : element.toString();
        }
        return null;
    }
}
