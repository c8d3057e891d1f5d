/*
 * Produces a new CallViewState whose floating-reaction list has one participant added or removed.
 * The mode chosen at construction decides which, and the state passed to invoke is left as it is.
 */
package unnamed;

import io.ralravio.feature.calls.redesign.CallViewModel;

import java.util.ArrayList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function1;

public final class FloatingReactionsUpdater implements Function1 {
    public final int mode;
    public final CallParticipant participant;

    public FloatingReactionsUpdater(CallParticipant callParticipant, int i) {
        this.mode = i;
        this.participant = callParticipant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 adds the participant to the list. Any other mode removes it.
        switch (this.mode) {
            case 0:
                CallViewState viewState = (CallViewState) obj;
                int i = CallViewModel.NONE;
                CallParticipant callParticipant = this.participant;
                // The append happens even when the participant is already listed, so duplicates
                // can build up. Only the floatingReactions argument carries a new value. The other
                // arguments and the trailing mask are passed to copy for the rest of the state.
                return CallViewState.copy(viewState, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, ExtensionsKt.toPersistentList(viewState.floatingReactions).add(callParticipant), null, 1572863);
            default:
                CallViewState viewState2 = (CallViewState) obj;
                Iterable iterable = viewState2.floatingReactions;
                CallParticipant callParticipant2 = this.participant;
                ArrayList arrayList = new ArrayList();
                // Entries are matched by id, not by object identity, so every entry for that
                // participant goes. For example, [A, B, A] with A removed becomes [B], and a
                // participant that isn't listed leaves the list's contents as they were.
                for (Object obj2 : iterable) {
                    if (((CallParticipant) obj2).id != callParticipant2.id) {
                        arrayList.add(obj2);
                    }
                }
                return CallViewState.copy(viewState2, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, ExtensionsKt.toImmutableList(arrayList), null, 1572863);
        }
    }
}
