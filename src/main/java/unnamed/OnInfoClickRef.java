package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class OnInfoClickRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // A null receiver fails with NullPointerException before state is updated.
        devicesViewModel.getClass();
        // BoundStateUpdate kind 8 carries the view model itself. That is not the same as
        // StateUpdate(8).
        BoundStateUpdate update = new BoundStateUpdate(devicesViewModel, 8);
        devicesViewModel.state.updateState(update);
        return zfb.a;
    }

    public OnInfoClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
