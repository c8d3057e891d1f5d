/*
 * Maps a CallViewState to the result of CallViewState.copy, filling values from a CallState2 and
 * from a CallViewModel. Which update runs is chosen by classId, which the two constructors set
 * through their parameter order. View model first gives 0, which rebuilds the call item list
 * through BuildCallItemsUseCase. State first gives 1, which sets pm, a true flag, the background
 * URL and outgoingCallPm, and replaces two list slots with empty persistent lists.
 */
package unnamed;

import io.ralravio.core.domain.call.BuildCallItemsUseCase;
import io.ralravio.feature.calls.redesign.CallViewModel;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;

public final class CallStateUpdater implements Function1 {
    /**
     * 0 goes to the default branch of invoke and 1 to case 1. Any other value would also take the
     * default branch.
     */
    public final int classId;
    public final CallViewModel this$0;
    public final CallState2 $this_buildNewState;
    /**
     * Putting the view model first selects classId 0, the item-list rebuild.
     */
    public CallStateUpdater(final CallViewModel callViewModel, final CallState2 callState2) {
        this.classId = 0;
        this.this$0 = callViewModel;
        this.$this_buildNewState = callState2;
    }
    
    /**
     * Putting the state first selects classId 1.
     */
    public CallStateUpdater(final CallState2 callState2, final CallViewModel callViewModel) {
        this.classId = 1;
        this.$this_buildNewState = callState2;
        this.this$0 = callViewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int classId = this.classId;
        switch (classId) {
            // classId 0 lands here because only 1 has its own case label.
            default: {
                final CallViewState callViewState = (CallViewState)o;
                final int none = CallViewModel.NONE;
                final int chatId = this.$this_buildNewState.getChatId();
                final List<CallUserViewModel> users2 = this.$this_buildNewState.getUsers();
                final Map<String, Integer> map = this.this$0.nameToIndex;
                final List<UserInfo2> notInCallUsers2 = this.$this_buildNewState.getNotInCallUsers();
                // isFirstRender and isInitialState are read from the view model when invoke runs,
                // not when this object is built. The items therefore reflect the flags at update
                // time.
                final boolean isFirstRender = this.this$0.isFirstRender;
                final boolean isInitialState = this.this$0.isInitialState;
                // The final int is the mask for copy. Change it together with the
                // arguments passed explicitly.
                return CallViewState.copy(callViewState, null, 0, null, false, false, null, false, false, false, false, null, false, ExtensionsKt.toImmutableList(BuildCallItemsUseCase.buildCallItems(chatId, users2, map, notInCallUsers2, isFirstRender, isInitialState)), null, null, null, false, false, null, null, null, 2093055);
            }
            case 1: {
                final CallViewState callViewState = (CallViewState)o;
                final int none = CallViewModel.NONE;
                final boolean pm = this.$this_buildNewState.getPm();
                final String backgroundUrl = this.$this_buildNewState.getBackgroundUrl();
                final CallViewModel this$2 = this.this$0;
                // Both list arguments become fresh empty persistent lists, and outgoingCallPm is
                // read from the view model at invoke time. The mask differs from the other
                // branch's because a different set of arguments is passed explicitly.
                return CallViewState.copy(callViewState, null, 0, null, pm, true, backgroundUrl, this$2.outgoingCallPm, false, false, false, null, false, ExtensionsKt.persistentListOf(), ExtensionsKt.persistentListOf(), null, null, false, false, null, null, null, 2035589);
            }
        }
    }
}
