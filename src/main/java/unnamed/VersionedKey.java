/*
 * Protocol buffer lite message with three fields: an int version (field 1), key bytes (field 2)
 * and a params submessage (field 3). A single default instance is built and registered when the
 * class loads, and newBuilder, parser and parseFrom all start from it. The runtime reaches
 * construction, schema and parser lookups through n. Bit 0 of bitField0_ records whether params
 * has been set.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKey extends GeneratedMessageLite<VersionedKey, VersionedKey.Builder> implements ProtoMessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile ProtoParser<VersionedKey> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;

    private static final VersionedKey DEFAULT_INSTANCE;

    static {
        VersionedKey versionedKey = new VersionedKey();
        DEFAULT_INSTANCE = versionedKey;
        GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, versionedKey);
    }

    /**
     * Bit 0 is set by setParams; the version and key bytes have no presence bit.
     */
    private int bitField0_;
    private KeyParams params_;
    /**
     * Starts as the empty byte block, so an unset key reads as empty rather than null.
     */
    private ByteBlock keyValue_ = ByteBlock.EMPTY;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKey, Builder> implements ProtoMessageOrBuilder {
        /**
         * Starts from the shared default instance.
         */
        public Builder() {
            super(VersionedKey.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite f() {
            return a;
        }

        @Override
        public final GeneratedMessageLite.Builder clone() {
            return k_3();
        }

        @Override
        public final GeneratedMessageLite i0() {
            return j();
        }
    }

    public static VersionedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(VersionedKey versionedKey, ByteBlock.Literal keyValue) {
        // A null message throws NullPointerException here.
        versionedKey.getClass();
        versionedKey.keyValue_ = keyValue;
    }

    public static void setParams(VersionedKey versionedKey, KeyParams params) {
        versionedKey.getClass();
        versionedKey.params_ = params;
        versionedKey.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

    public static VersionedKey parseFrom(ExtensionRegistryLite registry, ByteBlock bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.w(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ProtoParser<VersionedKey> parser() {
        return DEFAULT_INSTANCE.e();
    }

    public final ByteBlock getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset params reads as the params default instance, never null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final GeneratedMessageLite.Builder d() {
        return u();
    }

    @Override
    public final GeneratedMessageLite f() {
        return p();
    }

    @Override
    public final Object n(GeneratedMessageLite.MethodToInvoke method) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 2 describes the schema, 3 and 4
        // create a fresh message or builder, 5 gives the default instance and 6 gives the shared
        // parser.
        switch (method.ordinal()) {
            case 3:
                return new VersionedKey();
            case 4:
                return new Builder();
            case 2:
                Object[] objArr = new Object[4];
                // These names must match the private fields, with bitField0_ first and the other
                // fields in field-number order.
                objArr[0] = "bitField0_";
                objArr[1] = "version_";
                objArr[2] = "keyValue_";
                objArr[3] = "params_";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser<VersionedKey> protoParser = PARSER;
                // Double-checked creation: the volatile read skips the lock once PARSER exists,
                // and the second read under the class lock keeps two threads from each building a
                // parser.
                if (protoParser == null) {
                    synchronized (VersionedKey.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 0:
                // Ordinal 0 always answers 1, and ordinal 1 returns null without storing anything.
                return (byte) 1;
            case 1:
                return null;
            default:
                EmptyHandler.handleUnknown();
                return null;
        }
    }
}
