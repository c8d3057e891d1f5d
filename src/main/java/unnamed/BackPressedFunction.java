package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

/**
 * Bound reference to ChatsAndTagsViewModel.onBackPressed; invoke forwards the call and returns
 * UnitValue.INSTANCE.
 */
public final class BackPressedFunction extends BoundFunctionReference implements Action0 {

    public BackPressedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ChatsAndTagsViewModel) this.receiver).onBackPressed();
        return UnitValue.INSTANCE;
    }
}
