/*
 * Cumulative and density functions that split at mode, with one rational curve below it and a
 * mirrored one above. Both cdf branches give mode at x equal to mode.
 */
package unnamed;

public final class PiecewiseSkewDistribution extends Distribution {
    public double skew;
    public double mode;

    @Override
    public final double cdf(double x) {
        double mode = this.mode;
        double skew = this.skew;
        if (x < mode) {
            // With mode 0.5 and skew 1 this reduces to x, a uniform cdf.
            return mode * x / (((mode - x) * skew) + x);
        } else {
            return 1 + (x - 1) * (1 - mode) / (1 - x - ((mode - x) * skew));
        }
    }

    @Override
    public final double pdf(double x) {
        double mode = this.mode;
        double skew = this.skew;
        if (x < mode) {
            double x1 = ((mode - x) * skew) + x;
            return skew * mode * mode / (x1 * x1);
        } else {
            double m1 = mode - 1;
            double x2 = (((mode - x) * (-skew)) - x) + 1;
            return m1 * skew * m1 / (x2 * x2);
        }
    }
}
