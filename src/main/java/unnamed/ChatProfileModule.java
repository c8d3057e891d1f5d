package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ChatProfileModule extends toothpick.config.Module {
    public ChatProfileModule() {
        NavigationRegistry registry = NavigationRegistry.INSTANCE;
        ChatMapper chatMapper = new ChatMapper(6);
        registry.getClass();
        ConcurrentHashMap factories = NavigationRegistry.factories;
        // Registers chatMapper as the ChatProfile factory. put replaces any factory already under
        // that key.
        KClassRef key = ClassRef.of(Destination.ChatProfile.class);
        FunctionArity.check(1, chatMapper);
        factories.put(key, chatMapper);
    }
}
