/*
 * A decoder contract that reads booleans, numbers, chars, strings, groups, messages and element
 * decoders by descriptor and index. readGroup and readMessage take a deserializer and a prior
 * value of the same type. readTag returns an int for a struct descriptor. typeResolver exposes a
 * ResolverModule.
 */
package unnamed;

public interface ValueReader {
    void bind(StructDescriptor reader);

    boolean readBoolean(ElementDescriptor tag, int index);

    byte readByte(ElementDescriptor tag, int index);

    char readChar(ElementDescriptor tag, int index);

    double readDouble(ElementDescriptor tag, int index);

    float readFloat(ElementDescriptor tag, int index);

    <T> T readGroup(StructDescriptor reader, int index, ValueDeserializer<? extends T> messageType, T r);

    int readInt(StructDescriptor reader, int index);

    long readLong(StructDescriptor reader, int index);

    <T> T readMessage(StructDescriptor reader, int index, ValueDeserializer<? extends T> messageType, T r);

    ElementDecoder readRef(ElementDescriptor tag, int index);

    short readShort(ElementDescriptor tag, int index);

    String readString(StructDescriptor reader, int index);

    int readTag(StructDescriptor reader);

    ResolverModule typeResolver();
}
