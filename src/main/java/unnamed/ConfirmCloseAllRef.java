/*
 * Function reference on a DevicesViewModel that DevicesFragment remembers under the name
 * onConfirmCloseAllSessions; invoking it calls closeAllSessions on the receiver and returns Unit.
 */
package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmCloseAllRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // getClass() throws NullPointerException on a null receiver before closeAllSessions is
        // reached.
        devicesViewModel.getClass();
        devicesViewModel.closeAllSessions();
        return Unit.INSTANCE;
    }

    public ConfirmCloseAllRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
