/*
 * Arity-1 function reference on a DevicesViewModel. It stores the given UserSession in the state's
 * sessionToClose field and copies every other field unchanged; ConfirmCloseSessionRef later reads
 * that field.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnCloseSessionRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        UserSession userSession = (UserSession) obj;
        // getClass() throws NullPointerException for a null session, and an argument that is not a
        // UserSession has already failed the cast above.
        userSession.getClass();
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        devicesViewModel.getClass();
        devicesViewModel.state.updateState((Function1<DevicesState, DevicesState>) state -> state.copy(state.isLoading(), state.getCurrentSession(), state.getOtherSessions(), state.isError(), userSession, state.getShowInfoPopup(), state.getShowCloseAllDialog()));
        return Unit.INSTANCE;
    }

    public OnCloseSessionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
