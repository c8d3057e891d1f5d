/*
 * Protocol buffer message on Tink's shaded protobuf runtime, with an int keySize field (number 1)
 * and a KeyParams params field (number 2). A static initializer creates the single default
 * instance, which newBuilder, parseFrom, Builder and n all start from. n answers the runtime's
 * requests by ordinal.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends o<KeyFormat, KeyFormat.Builder> implements MessageLike {
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile ProtoParser<KeyFormat> PARSER;
    /**
     * Bit 1 records that params_ was set; keySize_ has no presence bit.
     */
    private int bitField0_;
    private int keySize_;
    private KeyParams params_;

    public static final class Builder extends o.a<KeyFormat, Builder> implements MessageLike {
        public Builder() {
            super(KeyFormat.getDefaultInstance());
        }

        @Override // com.google.crypto.tink.shaded.protobuf.o.a
        public final o.a clone() {
            return k_3();
        }

        @Override // com.google.crypto.tink.shaded.protobuf.o.a
        public final o f() {
            return this.a;
        }

        @Override // com.google.crypto.tink.shaded.protobuf.o.a
        public final o i0() {
            return j();
        }
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        o.z(KeyFormat.class, keyFormat);
    }

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes keySize_ directly without touching bitField0_.
     */
    public static void setKeySize(KeyFormat format, int i) {
        format.keySize_ = i;
    }

    /**
     * Stores params and sets presence bit 1.
     */
    public static void setParams(KeyFormat format, KeyParams params) {
        format.getClass();
        format.params_ = params;
        format.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.m();
    }

    public static KeyFormat parseFrom(j registry, ProtoBytes bytes) throws InvalidProtocolBufferException {
        return o.w(DEFAULT_INSTANCE, bytes, registry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * An unset or null params_ yields KeyParams.getDefaultInstance() rather than null.
     */
    public final KeyParams getParams() {
        KeyParams params = this.params_;
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.o
    public final Object n(o.f method) {
        // Ordinal 2 lists the field names in field-number order. Ordinals 3 and 4 create a fresh
        // message and a fresh Builder, and 5 returns the shared default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "keySize_", "params_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without a lock and read
                // again under the class lock, so concurrent first calls create only one parser.
                ProtoParser<KeyFormat> protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (KeyFormat.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new o.b<>(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                EmptyHandler.unreachable();
                return null;
        }
    }

    @Override // com.google.crypto.tink.shaded.protobuf.o
    public final o.a d() {
        return u();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.o
    public final o f() {
        return p();
    }
}
