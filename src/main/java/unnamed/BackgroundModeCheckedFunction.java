/*
 * Applies a background-mode toggle: the flag is written through the view model's settings
 * repository, then only the fourth state field is replaced and the other four are copied over.
 */
package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackgroundModeCheckedFunction extends FunctionReferenceImpl implements Function1 {

    public BackgroundModeCheckedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        // The argument must be a non-null Boolean; both writes happen even when the state already
        // holds that value.
        final boolean checked = (Boolean) p0;
        ((ChatsAndTagsViewModel) this.receiver).setBackgroundModeUseCase.settingsRepository.setBackgroundMode(checked);
        ((ChatsAndTagsViewModel) this.receiver).stateStore.updateState((Function1<ChatsAndTagsState, ChatsAndTagsState>) state -> state.copy(state.getShowSections(), state.getShowTags(), state.getSectionCount(), checked, state.getTags()));
        return Unit.INSTANCE;
    }
}
