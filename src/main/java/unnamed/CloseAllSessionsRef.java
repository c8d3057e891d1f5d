package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class CloseAllSessionsRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // Only applies StateUpdate(7). The close-all job itself starts in ConfirmCloseAllRef.
        StateUpdate update = new StateUpdate(7);
        devicesViewModel.state.updateState(update);
        return zfb.a;
    }

    public CloseAllSessionsRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
