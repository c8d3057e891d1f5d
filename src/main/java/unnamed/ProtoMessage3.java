/*
 * Protobuf lite message with a repeated items list and a name string, built around a single
 * default instance created at class load.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite implements MessageOrBuilder {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    // The following fields are accessed reflectively by the protobuf runtime.
    private int bitField0_;
    private ProtobufArrayList items_ = ProtobufListImpl.EMPTY;
    private String name_ = "";

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        // Registers the default instance under this class so the runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        // method is shifted down by one before matching; e.g. method 4 gives index 3 and a fresh
        // instance, and unmatched values return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (index == 3) {
            return new ProtoMessage3();
        }
        if (index == 4) {
            return new Builder(DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }
}
