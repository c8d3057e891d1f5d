/*
 * Protobuf-lite style message with a single shared default instance, registered when the class
 * loads. It has a payload slot whose active case is tracked in payloadCase, starting at 0.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase implements LiteMessageContract {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private Object payload;
    private int payloadCase = 0;
    
    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefault(ProtoMessage2.class, instance);
    }
    
    @Override
    public final Object handleMethod(int method, GeneratedMessageBase argument) {
        Object result = null;
        // Method numbers are shifted down by one. Number 1 returns the byte 1, 2 returns null, 3
        // the schema info, 4 a new empty message, 5 a MessageWrapper around the default, and 6 the
        // default itself; any other number returns null.
        switch(method - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageSchemaInfo(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", OptionMessage.class, ChoiceMessage.class, GeneratedMessage2.class});
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new MessageWrapper(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return result;
            }
        }
    }
}
