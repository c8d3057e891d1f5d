package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DismissCloseAllDialogRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // Applies StateUpdate(9) and starts no job.
        StateUpdate update = new StateUpdate(9);
        devicesViewModel.state.updateState(update);
        return Unit.INSTANCE;
    }

    public DismissCloseAllDialogRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
