/*
 * Tracks a smoothed rate of change of a long value over time, kept between zero and the reciprocal
 * of a positive interval. update compares each sample with the previous one; reset and
 * setMinInterval discard that sample and restart the estimate at the upper bound.
 */
package unnamed;

import android.util.Range;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;

public class RateSmoother {
    public double estimate;
    public long lastTime;
    public long lastValue;
    public Range<Double> range;

    public RateSmoother(float f) {
        Assertions.checkArgument(f > 0.0f);
        Range<Double> range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / f));
        this.range = range;
        this.estimate = range.getUpper().doubleValue();
        this.lastTime = C.TIME_UNSET;
        this.lastValue = C.TIME_UNSET;
    }

    public final void update(long time, long value) {
        double rate;
        Assertions.checkArgument(time != C.TIME_UNSET);
        Assertions.checkArgument(value != C.TIME_UNSET);
        long previousTime = this.lastTime;
        // With no earlier sample or no elapsed time, the upper bound serves as the rate, which
        // also avoids dividing by zero.
        if (previousTime != C.TIME_UNSET && this.lastValue != C.TIME_UNSET && time != previousTime) {
            rate = (double) (value - this.lastValue) / (time - previousTime);
        } else {
            rate = this.range.getUpper().doubleValue();
        }
        // Exponential smoothing of the clamped rate.
        this.estimate = (this.range.clamp(Double.valueOf(rate)).doubleValue() * 0.20000000298023224d) + (this.estimate * 0.800000011920929d);
        this.lastTime = time;
        this.lastValue = value;
    }

    public final void reset() {
        this.estimate = this.range.getUpper().doubleValue();
        this.lastTime = C.TIME_UNSET;
        this.lastValue = C.TIME_UNSET;
    }

    public final void setMinInterval(float f) {
        boolean z;
        if (f > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        Assertions.checkArgument(z);
        this.range = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / f));
        reset();
    }
}
