/*
 * Function reference on a DevicesViewModel that clears the pending session to close and keeps
 * every other state field.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnDismissCloseDialogRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // Passing null as sessionToClose means a later ConfirmCloseSessionRef call finds no
        // session and returns without closing anything.
        devicesViewModel.state.updateState((Function1<DevicesState, DevicesState>) state -> state.copy(state.isLoading(), state.getCurrentSession(), state.getOtherSessions(), state.isError(), null, state.getShowInfoPopup(), state.getShowCloseAllDialog()));
        return Unit.INSTANCE;
    }

    public OnDismissCloseDialogRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
