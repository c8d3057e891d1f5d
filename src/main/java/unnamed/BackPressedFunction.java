/*
 * Lets ChatsAndTagsFragment hand the view model's back handling to the screen content as a
 * zero-argument Kotlin function.
 */
package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to ChatsAndTagsViewModel.onBackPressed; invoke forwards the call and returns
 * Unit.INSTANCE.
 */
public final class BackPressedFunction extends FunctionReferenceImpl implements Function0 {

    /**
     * The receiver must be a ChatsAndTagsViewModel, since invoke casts it before calling.
     */
    public BackPressedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ChatsAndTagsViewModel) this.receiver).onBackPressed();
        return Unit.INSTANCE;
    }
}
