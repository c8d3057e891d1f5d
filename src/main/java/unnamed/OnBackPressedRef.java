package unnamed;

import io.ralravio.feature.devices.DevicesViewModel;

/**
 * Invoking this calls router.addDefaultStep on the view model and returns zfb.a.
 */
public final class OnBackPressedRef extends pe4 implements ed4 {
    @Override
    public final Object invoke() {
        ((DevicesViewModel) this.receiver).router.addDefaultStep();
        return zfb.a;
    }

    public OnBackPressedRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
