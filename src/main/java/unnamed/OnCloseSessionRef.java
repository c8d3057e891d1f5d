package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class OnCloseSessionRef extends pe4 implements hd4 {
    @Override
    public final Object invoke(Object obj) {
        UserSession userSession = (UserSession) obj;
        // A null session fails with NullPointerException before state is touched.
        userSession.getClass();
        DevicesViewModel devicesViewModel = (DevicesViewModel) this.receiver;
        devicesViewModel.getClass();
        // Kind 7 belongs to BoundStateUpdate and carries the session. It is separate from the
        // close-all StateUpdate(7).
        BoundStateUpdate update = new BoundStateUpdate(userSession, 7);
        devicesViewModel.state.updateState(update);
        return zfb.a;
    }

    public OnCloseSessionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
