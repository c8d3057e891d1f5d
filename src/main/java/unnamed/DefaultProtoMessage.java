/*
 * A protobuf-style message with no fields of its own. A single default instance is made and
 * registered when the class loads, and dynamicMethod answers numbered requests with markers,
 * schema info, new instances, builders or that default.
 */
package unnamed;

public final class DefaultProtoMessage extends GeneratedMessageBase implements MessageView {

    private static final DefaultProtoMessage DEFAULT_INSTANCE;

    private EmptyValue unknownFields;
    private int version;
    private int bitField0;

    static {
        DEFAULT_INSTANCE = new DefaultProtoMessage();
        GeneratedMessageBase.registerDefaultInstance(DefaultProtoMessage.class, DEFAULT_INSTANCE);
    }

    public DefaultProtoMessage() {
        this.unknownFields = EmptyValue.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase arg) {
        // op is shifted down by one. So op 1 gives byte 1, op 3 gives schema info built from the
        // default instance and three empty strings, op 4 a new message, op 5 a builder and op 6
        // the default; op 2 and every other value give null.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                DefaultProtoMessage defaultInstance = DefaultProtoMessage.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", fields);
            case 3:
                return new DefaultProtoMessage();
            case 4:
                return new DefaultBuilder(2, DEFAULT_INSTANCE);
            case 5:
                return DefaultProtoMessage.DEFAULT_INSTANCE;
        }
        return null;
    }
}
