/*
 * A message type holding a bit field, a sub-message and a name, whose default instance is
 * registered with GeneratedMessageBase when the class loads. dynamicMethod switches on method
 * minus one: 0 returns byte 1, 2 returns SchemaInfo over the default instance, 3 a new instance, 4
 * a MessageWrapper over the default instance, 5 the default instance itself, and anything else
 * null.
 */
package unnamed;

public final class GeneratedMessage extends GeneratedMessageBase implements LiteMessageOrBuilder {

    private static final GeneratedMessage DEFAULT_INSTANCE = new GeneratedMessage();

    private int bitField;

    private SubMessage subMessage;

    private String name = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(GeneratedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Schema data for the message runtime
                Object[] objects = {"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GeneratedMessage();
            }
            case 4: {
                return new MessageWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
