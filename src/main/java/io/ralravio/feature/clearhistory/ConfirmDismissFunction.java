/*
 * Function reference for the confirm dialog's dismiss action: invoking it on a
 * ClearChatHistoryViewModel receiver sets isConfirmShown to false and keeps the range, preset and
 * isClearing as they were.
 */
package io.ralravio.feature.clearhistory;

import unnamed.ClearChatHistoryState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmDismissFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ClearChatHistoryViewModel receiver = (ClearChatHistoryViewModel) this.receiver;
        Function1<ClearChatHistoryState, ClearChatHistoryState> it = s -> s.copy(s.from, s.to, s.preset, s.isClearing, false);
        receiver.stateHolder.updateState(it);
        return Unit.INSTANCE;
    }

    public ConfirmDismissFunction(int $arity, Object receiver, Class owner, String name, String signature, int xi) {
        super($arity, receiver, owner, name, signature, xi);
    }
}
