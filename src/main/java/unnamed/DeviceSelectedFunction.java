/*
 * Bound function reference that, given a session id, finds that session in the loaded picker list
 * and makes that device the share target. An unknown id, or a picker that is not Loaded, leaves
 * the state untouched.
 */
package unnamed;

import io.ralravio.feature.encryptionkey.sharekey.SessionPickerState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyViewModel;

import java.util.Iterator;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeviceSelectedFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object p) {
        String sessionId = (String) p;
        sessionId.getClass();
        ShareKeyViewModel receiver = (ShareKeyViewModel) this.receiver;
        receiver.getClass();
        StateHolder store = receiver.store;
        SessionPickerState picker = ((ShareKeyUiState) store.getState().getValue()).picker;
        SessionPickerState.Loaded sessionsPicker = null;
        if (picker instanceof SessionPickerState.Loaded) {
            sessionsPicker = (SessionPickerState.Loaded) picker;
        }
        if (sessionsPicker != null) {
            Iterator iterator = sessionsPicker.sessions.iterator();
            SessionUi session = null;
            // Linear search that stops at the first session whose id equals the argument, so with
            // duplicate ids the earliest entry wins.
            while (iterator.hasNext()) {
                SessionUi item = (SessionUi) iterator.next();
                if (item.sessionId.equals(sessionId)) {
                    session = item;
                    break;
                }
            }
            // No matching session means no update at all.
            if (session != null) {
                // The lambda below can only capture effectively final variables, and session is
                // reassigned in the loop, so it is copied into this local first.
                SessionUi chosen = session;
                // This uses the same mask as AllDevicesSelectedFunction, 1790. The first field
                // becomes Device(sessionId, title) and the ninth becomes null. For example,
                // picking "b" from sessions "a" and "b" uses the title of "b".
                store.updateState((Function1<ShareKeyUiState, ShareKeyUiState>) state -> ShareKeyUiState.copy(state, new ShareKeyTarget.Device(chosen.sessionId, chosen.title), null, false, null, null, null, null, false, null, null, false, 1790));
            }
        }
        return Unit.INSTANCE;
    }
    public DeviceSelectedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
