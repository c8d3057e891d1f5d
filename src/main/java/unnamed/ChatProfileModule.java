/*
 * Registers, when the module is built, how a Destination.ChatProfile becomes a screen: the shared
 * factories map links its Kotlin class to a function that builds the chat profile screen from its
 * chatId.
 */
package unnamed;

import com.github.terrakok.cicerone.Screen;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ChatProfileModule extends toothpick.config.Module {
    public ChatProfileModule() {
        NavigationRegistry registry = NavigationRegistry.INSTANCE;
        Function1<Destination, Screen> chatMapper = destination -> ScreensKt.chatProfileScreen(Screens.INSTANCE, ((Destination.ChatProfile) destination).chatId);
        registry.getClass();
        ConcurrentHashMap factories = NavigationRegistry.factories;
        KClass key = Reflection.getOrCreateKotlinClass(Destination.ChatProfile.class);
        // put replaces any earlier mapping for this class.
        factories.put(key, chatMapper);
    }
}
