package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

public final class BackgroundModeCheckedFunction extends BoundFunctionReference implements Action1 {

    public BackgroundModeCheckedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        // The flag is stored through the repository, then mirrored into screen state; this runs
        // even when the value is unchanged.
        final boolean checked = (Boolean) p0;
        ((ChatsAndTagsViewModel) this.receiver).setBackgroundModeUseCase.repository.setEnabled(checked);
        ((ChatsAndTagsViewModel) this.receiver).stateStore.updateState(new BindingUpdater(checked, 22));
        return UnitValue.INSTANCE;
    }
}
