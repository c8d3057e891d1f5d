/*
 * Callable that reads the owner's raw settings through SettingsReader on whichever thread calls
 * it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable {

    public final SettingsSource owner;

    public SettingsCallable(SettingsSource callable) {
        this.owner = callable;
    }

    @Override
    public final Object call() {
        this.owner.getClass();
        return SettingsReader.INSTANCE.read(this.owner.rawSettings);
    }
}
