/*
 * Function reference on a DevicesViewModel that turns the info popup flag off, the opposite of
 * OnInfoClickRef.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnDismissInfoRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // The sixth copy argument is the one filled from getShowInfoPopup elsewhere; false is
        // written there and the other six are passed through.
        devicesViewModel.state.updateState((Function1<DevicesState, DevicesState>) state -> state.copy(state.isLoading(), state.getCurrentSession(), state.getOtherSessions(), state.isError(), state.sessionToClose, false, state.getShowCloseAllDialog()));
        return Unit.INSTANCE;
    }

    public OnDismissInfoRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
