package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public interface ProtoParser<MessageType> {
    /**
     * Implementations throw InvalidProtocolBufferException when byteString cannot be parsed.
     */
    com.google.crypto.tink.shaded.protobuf.o parseFrom(com.google.crypto.tink.shaded.protobuf.j byteString, ExtensionRegistry extensionRegistryLite) throws InvalidProtocolBufferException;
}
