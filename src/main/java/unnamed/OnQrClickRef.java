package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

public final class OnQrClickRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        // QR sign-in is added as a secondary step. Back, by contrast, uses addDefaultStep.
        PolicyChain router = ((DevicesViewModel) this.receiver).router;
        EventFactory eventFactory = EventFactory.INSTANCE;
        Screens.QrSignIn qrSignIn = Screens.QrSignIn.INSTANCE;
        // createEvent is static, so this line only fails on a null INSTANCE.
        eventFactory.getClass();
        router.addSecondaryStep(EventFactory.createEvent(qrSignIn));
        return zfb.a;
    }

    public OnQrClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
