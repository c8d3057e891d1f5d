/*
 * Configuration that wraps a TimedDelegate built from size, duration, unit, ticker and options.
 * Every constructor chains down to the five-argument one. Where a value is left out, it is filled
 * with 5, 5 minutes, Ticker.SYSTEM or Options.DEFAULT.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimedConfig {
    public final TimedDelegate delegate;

    /**
     * Uses the default for each argument whose bit is set in {@code defaultsMask}.
     */
    public TimedConfig(int maxSize, long defaultDuration, TimeUnit defaultUnit, Ticker ticker,
                       Options defaultOptions, int defaultsMask, DefaultConstructorMarker marker) {
        // Each mask bit swaps in one default: 1 gives size 5, 2 duration 5, 4 MINUTES, 8 the
        // SYSTEM ticker, and 16 the DEFAULT options. Mask 6 keeps the given size, ticker and
        // options but uses 5 minutes.
        this((defaultsMask & 1) != 0 ? 5 : maxSize,
                (defaultsMask & 2) != 0 ? 5L : defaultDuration,
                (defaultsMask & 4) != 0 ? TimeUnit.MINUTES : defaultUnit,
                (defaultsMask & 8) != 0 ? Ticker.SYSTEM : ticker,
                (defaultsMask & 0x10) != 0 ? Options.DEFAULT : defaultOptions);
    }

    public TimedConfig(TimedDelegate delegate) {
        this.delegate = delegate;
    }

    public TimedConfig(int maxSize, long defaultDuration, TimeUnit defaultUnit, Ticker ticker,
                       Options defaultOptions) {
        // The delegate takes the ticker first, ahead of size, duration, unit and options.
        this(new TimedDelegate(ticker, maxSize, defaultDuration, defaultUnit, defaultOptions));
    }

    /**
     * Uses the default for each argument whose bit is set in {@code defaultsMask}.
     */
    public TimedConfig(int maxSize, long defaultDuration, TimeUnit defaultUnit, Options defaultOptions,
                       int defaultsMask, DefaultConstructorMarker marker) {
        // With no ticker parameter, bit 8 here selects the default options, and the ticker becomes
        // SYSTEM through the four-argument constructor.
        this((defaultsMask & 1) != 0 ? 5 : maxSize,
                (defaultsMask & 2) != 0 ? 5L : defaultDuration,
                (defaultsMask & 4) != 0 ? TimeUnit.MINUTES : defaultUnit,
                (defaultsMask & 8) != 0 ? Options.DEFAULT : defaultOptions);
    }

    public TimedConfig(int maxSize, long defaultDuration, TimeUnit defaultUnit, Options defaultOptions) {
        this(maxSize, defaultDuration, defaultUnit, Ticker.SYSTEM, defaultOptions);
    }

    public TimedConfig(int maxSize, long defaultDuration, TimeUnit defaultUnit) {
        this(maxSize, defaultDuration, defaultUnit, Ticker.SYSTEM, Options.DEFAULT);
    }

    /**
     * Initialize with default values.
     */
    public TimedConfig() {
        // The int 5 widens to a long duration.
        this(5, 5, TimeUnit.MINUTES);
    }

}
