package unnamed;

public final class JsonTextUtils {
    /**
     * Returns null for a missing key or JSON null. Primitives come back unquoted, and anything
     * else as JSON text.
     */
    public static final String plainText(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        if (element != null) {
            return (element instanceof JsonNull) ? null : (element instanceof JsonPrimitive) ? element.getAsString() : element.toString();
        }
        return null;
    }
}
