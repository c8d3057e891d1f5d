package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmCloseSessionRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // The session is read from the current state when invoked, not passed in as an argument.
        UserSession sessionToClose = devicesViewModel.state.getState().getValue().sessionToClose;
        // If there is no pending session, or the session has no id, nothing is started and Unit.INSTANCE
        // is still returned.
        if (sessionToClose != null) {
            String sessionId = sessionToClose.getSessionId();
            if (sessionId != null) {
                devicesViewModel.closeSession(sessionId);
            }
        }
        return Unit.INSTANCE;
    }

    public ConfirmCloseSessionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
