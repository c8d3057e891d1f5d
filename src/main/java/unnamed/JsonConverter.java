/*
 * Turns a value of type T, given its declared Type, into a Gson JsonElement with the help of a
 * SerializationContext.
 */
package unnamed;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;

public interface JsonConverter<T> {
    JsonElement convert(T src, Type typeOfSrc, SerializationContext context);
}
