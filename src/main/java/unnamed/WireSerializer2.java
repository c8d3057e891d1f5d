/*
 * Exposes one shared serializer instance whose static setup registers two field descriptors,
 * tagged 1 and 2, with FieldDescriptors.
 */
package unnamed;

import java.io.IOException;

public final class WireSerializer2 implements ValueStore {
    public static final WireSerializer2 INSTANCE = new WireSerializer2();

    // Builds the field descriptors for tags 1 and 2.
    static {
        // The descriptor for tag 1 goes to add, which returns the holder then set to tag 2 before
        // complete finishes the set.
        ValueHolder4 firstTag = new ValueHolder4();
        firstTag.value = 1;
        ValueHolder4 secondTag = FieldDescriptors.add(PropertyMaps.of(ProtobufTag.class, firstTag.build()));
        secondTag.value = 2;
        FieldDescriptors.complete(PropertyMaps.of(ProtobufTag.class, secondTag.build()));
    }

    @Override
    public final void store(Object value, Object holder) throws IOException {
        throw null;
    }
}
