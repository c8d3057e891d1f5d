/*
 * Supplies fixed fallback settings. Each call returns a fresh AppSettings whose expiry is one hour
 * after the current time.
 */
package unnamed;

import org.json.JSONObject;

public final class DefaultSettingsProvider implements SettingsSource {
    private static final long DEFAULT_SETTINGS_EXPIRATION_MILLIS = 3600000; // 1 hour in milliseconds
    private static final int DEFAULT_SPI_TIMEOUT_SECONDS = 3600;
    private static final double DEFAULT_TCF_TIMEOUT_SECONDS = 10.0;
    private static final double DEFAULT_TCF_BACKOFF_MULTIPLIER = 1.2;
    private static final int DEFAULT_TCF_BACKOFF_INITIAL_INTERVAL_SECONDS = 60;

    /**
     * Neither argument affects the result. Because every call builds a new object, two calls a
     * minute apart produce expiries a minute apart.
     */
    @Override
    public final AppSettings getSettings(SettingsContext context, JSONObject cachedSettings) {
        return createDefaultSettings(context);
    }

    public static AppSettings createDefaultSettings(SettingsContext context) {
        AppSettings.SessionData caMetricsBecSettings = new AppSettings.SessionData(8, 4);
        AppSettings.FeatureFlagData commonAuctionMetricsBecSettings = new AppSettings.FeatureFlagData(true, false, false);
        // Wall-clock time plus 3,600,000 ms. For example, a call at 1,000,000 ms expires at
        // 4,600,000 ms.
        long defaultExpiration = System.currentTimeMillis() + DEFAULT_SETTINGS_EXPIRATION_MILLIS;
        int defaultSpiTimeoutSeconds = DEFAULT_SPI_TIMEOUT_SECONDS;
        double defaultTcfTimeoutSeconds = DEFAULT_TCF_TIMEOUT_SECONDS;
        double defaultTcfBackoffMultiplier = DEFAULT_TCF_BACKOFF_MULTIPLIER;
        int defaultTcfBackoffInitialIntervalSeconds = DEFAULT_TCF_BACKOFF_INITIAL_INTERVAL_SECONDS;
        // Arguments follow the AppSettings constructor order: expiry, session data, flag data, a
        // literal 0, then the SPI timeout of 3600 s, and finally the TCF values 10.0 s, 1.2 and 60
        // s.
        return new AppSettings(
                defaultExpiration,
                caMetricsBecSettings,
                commonAuctionMetricsBecSettings,
                0,
                defaultSpiTimeoutSeconds,
                defaultTcfTimeoutSeconds,
                defaultTcfBackoffMultiplier,
                defaultTcfBackoffInitialIntervalSeconds);
    }
}
