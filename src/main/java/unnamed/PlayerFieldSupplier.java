/*
 * Zero-argument function that reads or builds a value from a PlayerHost, chosen by kind. Kind 0
 * returns currentValue. Kind 1 returns the styler if it is a HostScreenStyler and null otherwise.
 * Kind 2 returns controller.getValue(). Kind 3 builds a new PlayerHostController. Any other kind
 * pairs a kind-0 supplier with a kind-0 setter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlayerFieldSupplier implements Function0 {
    public final int kind;
    public final PlayerHost owner;

    public PlayerFieldSupplier(PlayerHost playerHost, int i) {
        this.kind = i;
        this.owner = playerHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.currentValue;
            case 1:
                ScreenStyler<Object> screenStyler = this.owner.styler;
                if (screenStyler instanceof HostScreenStyler) {
                    return (HostScreenStyler) screenStyler;
                }
                return null;
            case 2:
                int i = PlayerHost.staticFlags;
                return (HostController) this.owner.controller.getValue();
            case 3:
                int i2 = PlayerHost.staticFlags;
                // Each call builds a new instance.
                return new PlayerHostController(this.owner);
            default:
                int i3 = PlayerHost.staticFlags;
                // The pair reads the host's value through kind 0 and writes it through
                // PlayerHostSetter on the same host.
                return new ProviderCallbackPair(new PlayerFieldSupplier(this.owner, 0), new PlayerHostSetter(this.owner, 0));
        }
    }
}
