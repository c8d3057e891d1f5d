/*
 * Lets the fragment pass the view model's sections click as a zero-argument function that opens
 * the chat sections screen.
 */
package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SectionsClickFunction extends FunctionReferenceImpl implements Function0 {

    public SectionsClickFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The shared ChatSections destination is turned into a screen by NavigationRegistry and given
     * to the view model's router.
     */
    @Override
    public final Object invoke() {
        ((ChatsAndTagsViewModel) this.receiver).router.navigateTo(NavigationRegistry.createScreen(Destination.ChatSections.INSTANCE));
        return Unit.INSTANCE;
    }
}
