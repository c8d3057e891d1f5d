/*
 * Message type with one shared default instance that is created and registered when the class
 * loads. dispatchMethod answers numbered requests from the base class by returning a marker byte,
 * schema info, a fresh instance, a wrapper around the default, or the default itself.
 */
package unnamed;

public final class GeneratedMessage2 extends GeneratedMessageBase implements MessageContract {

    private static final GeneratedMessage2 DEFAULT_INSTANCE;

    private int bitField;
    private MessageMetadata metadata;
    private EmptyValue value = EmptyValue.EMPTY;
    private int mode = 1;
    private float scale = 0.75f;
    private boolean enabled = true;

    static {
        // The default instance must exist before it is registered, and the schema and wrapper
        // branches below read it.
        DEFAULT_INSTANCE = new GeneratedMessage2();
        GeneratedMessageBase.registerDefaultInstance(GeneratedMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToCall, GeneratedMessageBase arg) {
        // Request codes are shifted down by one. Code 1 gives byte 1, 3 the schema info, 4 a new
        // message, 5 a wrapper, and 6 the default instance. Code 2 and any other value return
        // null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;

            case 2:
                final var objects = new Object[]{"", "", "", "", "", ""};
                final var defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);

            case 3:
                return new GeneratedMessage2();

            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }
}
