/*
 * Answers message-info requests by asking two wrapped factories in order and delegating to the
 * first that supports the type. If neither does, messageInfoFor reports the type as unsupported,
 * giving its class name.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... messageInfoFactoryArr) {
        this.factories = messageInfoFactoryArr;
    }

    @Override // unnamed.MessageInfoFactory
    public final MessageInfo messageInfoFor(Class cls) {
        // Only indices 0 and 1 are consulted, so the array needs at least two entries and any
        // entries after the second are ignored.
        for (int i = 0; i <= 1; i++) {
            MessageInfoFactory messageInfoFactory = this.factories[i];
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.messageInfoFor(cls);
            }
        }
        ExceptionHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override // unnamed.MessageInfoFactory
    public final boolean isSupported(Class cls) {
        for (int i = 0; i <= 1; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
