/*
 * Function reference on a DevicesViewModel that DevicesFragment remembers under the name
 * onCloseAllSessionsClick; invoking it turns on the close-all dialog flag in the view model's
 * state.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseAllSessionsRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // Only the seventh copy argument, the one other references fill from
        // getShowCloseAllDialog, is set, to true; DismissCloseAllDialogRef writes false there.
        devicesViewModel.state.updateState((Function1<DevicesState, DevicesState>) state -> state.copy(state.isLoading(), state.getCurrentSession(), state.getOtherSessions(), state.isError(), state.sessionToClose, state.getShowInfoPopup(), true));
        return Unit.INSTANCE;
    }

    public CloseAllSessionsRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
