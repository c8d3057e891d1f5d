/*
 * Applies a show-tags toggle: the flag is written through the tag repository of the view model's
 * use case, then only the second state field is replaced.
 */
package unnamed;

import io.ralravio.feature.chattags.overview.ChatsAndTagsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowTagsCheckedFunction extends FunctionReferenceImpl implements Function1 {

    public ShowTagsCheckedFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p0) {
        // A null or non-Boolean argument fails here; unlike the sections handler, there is no
        // check against the current state, so both writes always happen.
        final boolean checked = (Boolean) p0;
        ((ChatsAndTagsViewModel) this.receiver).setDisplayTagsEnabledUseCase.tagRepository.setDisplayEnabled(checked);
        ((ChatsAndTagsViewModel) this.receiver).stateStore.updateState((Function1<ChatsAndTagsState, ChatsAndTagsState>) state -> state.copy(state.getShowSections(), checked, state.getSectionCount(), state.getMessageBackgroundMode(), state.getTags()));
        return Unit.INSTANCE;
    }
}
