/*
 * Function reference on a DevicesViewModel that turns the info popup flag on; OnDismissInfoRef
 * turns it back off.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnInfoClickRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // getClass() throws NullPointerException if the bound receiver is null, before any state
        // update.
        devicesViewModel.getClass();
        // Only the sixth copy argument changes, to true; the other fields are copied from the
        // current state.
        devicesViewModel.state.updateState((Function1<DevicesState, DevicesState>) state -> state.copy(state.isLoading(), state.getCurrentSession(), state.getOtherSessions(), state.isError(), state.sessionToClose, true, state.getShowCloseAllDialog()));
        return Unit.INSTANCE;
    }

    public OnInfoClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
