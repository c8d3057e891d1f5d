/*
 * Contract for parsing a message from an okio ByteString with an extension registry; parsing may
 * throw InvalidProtocolBufferException.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public interface ProtoParser<MessageType> {
    GeneratedMessageLite parseFrom(okio.ByteString byteString, ExtensionRegistry extensionRegistryLite) throws InvalidProtocolBufferException;
}
