/*
 * Lets the fragment pass the view model's tag click as a one-argument function taking the clicked
 * tag's id.
 */
package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TagClickFunction extends FunctionReferenceImpl implements Function1 {

    public TagClickFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        final String tagId;
        // The argument must be a String or null; anything else throws ClassCastException, and the
        // id is used as given, with no lookup or check here.
        tagId = (String) p0;
        final ChatsAndTagsViewModel receiver = (ChatsAndTagsViewModel) this.receiver;
        // Opens the clicked tag's settings.
        receiver.router.navigateTo(NavigationRegistry.createScreen(new Destination.ChatTagSettings(tagId)));
        return Unit.INSTANCE;
    }
}
