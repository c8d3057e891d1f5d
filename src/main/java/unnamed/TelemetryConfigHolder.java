/*
 * Lazily creates one shared holder for a RootTelemetryConfiguration; config starts null and is not
 * set here.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static TelemetryConfigHolder instance;
    public RootTelemetryConfiguration config;

    /**
     * Both the synchronized modifier and the inner block lock the class monitor, so concurrent
     * first calls cannot create two holders.
     */
    public static synchronized TelemetryConfigHolder getInstance() {
        TelemetryConfigHolder result;
        synchronized (TelemetryConfigHolder.class) {
            if (instance == null) {
                instance = new TelemetryConfigHolder();
            }
            result = instance;
        }
        return result;
    }
}
