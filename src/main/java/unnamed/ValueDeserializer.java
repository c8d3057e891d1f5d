/*
 * Turns a JsonValue into a T for the given Type; may throw JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ValueDeserializer<T>{
    T deserialize(JsonValue jsonValue, Type type, DeserializationContext deserializationContext) throws JsonParseException;
}
