/*
 * Applies a show-sections toggle from the screen: the state is updated first and the new value is
 * then saved through the view model, both only when it differs from the current state.
 */
package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSectionsCheckedFunction extends FunctionReferenceImpl implements Function1 {

    public ShowSectionsCheckedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        final boolean checked = (Boolean) p0;
        final ChatsAndTagsViewModel receiver = (ChatsAndTagsViewModel) this.receiver;
        final StateHolder stateStore = receiver.stateStore;

        // With showSections already true and checked true nothing happens; with checked false the
        // first field becomes false, the rest is copied, and saveSectionsEnabled(false) follows.
        if (((ChatsAndTagsState) stateStore.getState().getValue()).getShowSections() != checked) {
            stateStore.updateState((Function1<ChatsAndTagsState, ChatsAndTagsState>) state -> state.copy(checked, state.getShowTags(), state.getSectionCount(), state.getMessageBackgroundMode(), state.getTags()));
            receiver.saveSectionsEnabled(checked);
        }
        return Unit.INSTANCE;
    }
}
