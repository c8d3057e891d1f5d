package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;

public final class ShowSectionsCheckedFunction extends BoundFunctionReference implements Action1 {

    public ShowSectionsCheckedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        final boolean checked = (Boolean) p0;
        final ChatsAndTagsViewModel receiver = (ChatsAndTagsViewModel) this.receiver;
        final StateHolder stateStore = receiver.stateStore;

        // Only a real change of showSections updates state and launches work, so passing the
        // current value again does nothing.
        if (((ChatsAndTagsState) stateStore.getState().getValue()).showSections != checked) {
            stateStore.updateState(new BindingUpdater(checked, 24));
            LaunchScope viewModelScope = ViewModelScopeKt.getViewModelScope(receiver);
            CoroutineContext2 main = DefaultValues2.Main;
            // State is updated before SectionsToggleWork starts on the IO dispatcher in the view
            // model scope.
            CoroutineLauncher.launch(viewModelScope, DispatcherObject.IO, null, new SectionsToggleWork(receiver, checked, null), 2);
        }
        return UnitValue.INSTANCE;
    }
}
