package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class ConfirmCloseAllRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        // A null receiver fails with NullPointerException before any job is created.
        devicesViewModel.getClass();
        // The close-all job starts only here, after confirmation. CloseAllSessionsRef only changes
        // state.
        nrd.w(psb.a(devicesViewModel), null, null, new CloseAllSessionsJob(devicesViewModel, null), 3);
        return zfb.a;
    }

    public ConfirmCloseAllRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
