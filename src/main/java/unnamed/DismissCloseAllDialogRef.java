package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class DismissCloseAllDialogRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // Applies StateUpdate(9) and starts no job.
        StateUpdate update = new StateUpdate(9);
        devicesViewModel.state.updateState(update);
        return zfb.a;
    }

    public DismissCloseAllDialogRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
