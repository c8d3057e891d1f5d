package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class OnDismissInfoRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // StateUpdate kinds in this screen are distinct: 6, 7, 8 and 9. Changing a number changes
        // which update is applied.
        StateUpdate update = new StateUpdate(6);
        devicesViewModel.state.updateState(update);
        return zfb.a;
    }

    public OnDismissInfoRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
