package unnamed;

import java.lang.reflect.Type;

public interface JsonConverter<T> {
    /**
     * Converts src, declared as typeOfSrc, into a qf5.
     */
    qf5 convert(T src, Type typeOfSrc, SerializationContext context);
}
