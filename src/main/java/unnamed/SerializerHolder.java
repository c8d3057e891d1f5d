package unnamed;

/**
 * Holds one shared ProvidedValue, created once from DefaultValueProvider2 with argument 29.
 */
public final class SerializerHolder {
    public static final ProvidedValue serializer = new ProvidedValue<>(new DefaultValueProvider2(29));
}
