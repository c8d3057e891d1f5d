/*
 * Singleton ValueStore whose static initializer builds five field descriptors in sequence and
 * passes the last one to freezeMap. accept never returns normally: it casts its first argument to
 * ProtoMessage7 and then throws a NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRegistry implements ValueStore {

    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    // Field descriptors for tags 1 to 5, each built from the previous builder
    static {
        final var builder1 = new ValueHolder4();
        builder1.tag = 1;
        // Every later builder is seeded with the descriptor built just before it, wrapped as a
        // ProtobufField property, and only then gets its own tag.
        final var builder2 = ProtoUtils.newBuilder(Logger4.propertyOf(ProtobufField.class, builder1.build()));
        builder2.tag = 2;
        final var builder3 = ProtoUtils.newBuilder(Logger4.propertyOf(ProtobufField.class, builder2.build()));
        builder3.tag = 3;
        final var builder4 = ProtoUtils.newBuilder(Logger4.propertyOf(ProtobufField.class, builder3.build()));
        builder4.tag = 4;
        final var builder5 = ProtoUtils.newBuilder(Logger4.propertyOf(ProtobufField.class, builder4.build()));
        builder5.tag = 5;
        ProtoUtils.freezeMap(Logger4.propertyOf(ProtobufField.class, builder5.build()));
    }

    @Override
    public final void accept(Object registry, Object extension) throws IOException {

        // A registry argument that is not a ProtoMessage7 fails here with ClassCastException,
        // before the throw below is reached.
        final var message = (ProtoMessage7) registry;

        throw null;
    }
}
