package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class OnDismissCloseDialogRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // StateUpdate(8) is a different update from BoundStateUpdate(..., 8) used by
        // OnInfoClickRef.
        StateUpdate update = new StateUpdate(8);
        devicesViewModel.state.updateState(update);
        return zfb.a;
    }

    public OnDismissCloseDialogRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
