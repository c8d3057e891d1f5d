/*
 * Singleton serializer for String values: a returns a descriptor named kotlin.String, b writes the
 * string through the encoder's C and c reads one back through the decoder's A.
 */
package unnamed;

public final class StringSerializer implements di5 {
    public static final StringSerializer INSTANCE;
    public static final lb8 descriptor;

    static {
        StringSerializer instance = new StringSerializer();
        INSTANCE = instance;
        descriptor = new lb8("kotlin.String", hb8.i.a);
    }

    @Override
    public final qr9 a() {
        return descriptor;
    }

    @Override
    public final void b(oi3 encoder, Object obj) {
        String string = (String) obj;
        // Throws a NullPointerException on a null value before anything is written to the encoder.
        string.getClass();
        encoder.C(string);
    }

    @Override
    public final Object c(zs2 decoder) {
        return decoder.A();
    }
}
