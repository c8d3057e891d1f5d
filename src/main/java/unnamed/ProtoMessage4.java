/*
 * Message type with title and subtitle strings and a bit field; the static block registers the
 * single DEFAULT_INSTANCE with GeneratedMessageBase.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0_;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageBase message) {
        // Switches on i - 1: i = 1 returns (byte) 1, i = 3 the MessageInfo, 4 a new instance, 5 a
        // MessageWrapper on the default, 6 the default itself; 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage4 protoMessage4 = DEFAULT_INSTANCE;
                return new MessageInfo(protoMessage4, "", objArr);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
