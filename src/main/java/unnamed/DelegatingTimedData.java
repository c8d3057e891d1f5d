/*
 * TimedData that forwards every query except getClock to an optional delegate. With no delegate it
 * answers UNKNOWN, or a fallback timestamp; the clock always comes from this object.
 */
package unnamed;

public class DelegatingTimedData
implements TimedData {
    public final TimedData delegate;
    public final Clock clock;
    /**
     * -1 marks "no fallback", which is why the constructor that takes a delegate passes it.
     */
    public final long fallbackTimestamp;

    public DelegatingTimedData(Clock clock, TimedData timedData) {
        this(timedData, clock, -1L);
    }

    public DelegatingTimedData(Clock clock, long fallbackTimestamp) {
        this(null, clock, fallbackTimestamp);
    }

    public DelegatingTimedData(TimedData timedData, Clock clock, long fallbackTimestamp) {
        this.delegate = timedData;
        this.clock = clock;
        this.fallbackTimestamp = fallbackTimestamp;
    }

    @Override
    public final Source getSource() {
        return this.delegate != null ? this.delegate.getSource() : Source.UNKNOWN;
    }

    @Override
    public final Kind getKind() {
        return this.delegate != null ? this.delegate.getKind() : Kind.UNKNOWN;
    }

    @Override
    public final Confidence getConfidence() {
        return this.delegate != null ? this.delegate.getConfidence() : Confidence.UNKNOWN;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final long getTimestamp() {
        // Order: delegate first, then fallback, then a logged warning and 0. Example: built with
        // (clock, 500L) it returns 500; built with (clock, (TimedData) null) it logs and returns
        // 0.
        if (this.delegate != null) {
            return this.delegate.getTimestamp();
        }
        if (this.fallbackTimestamp != -1L) {
            return this.fallbackTimestamp;
        }
        CoroutineErrors.logWarning("No timestamp is available.");
        return 0L;
    }

    @Override
    public final Level getLevel() {
        return this.delegate != null ? this.delegate.getLevel() : Level.UNKNOWN;
    }
}
