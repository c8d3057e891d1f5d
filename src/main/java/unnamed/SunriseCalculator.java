/*
 * Fills riseTime, setTime and status for a position and time; the static instance field lets
 * callers share one calculator, whose results each call overwrites.
 */
package unnamed;

public final class SunriseCalculator {
    public static SunriseCalculator instance;
    public long riseTime;
    public long setTime;
    public int status;

    // Computes the solar transit and hour angle for the given position and time.
    public final void computeSunTimes(double latitude, double longitude, long time) {
        // days is the offset from 946728000000 in units of 8.64E07; for example, time =
        // 946728000000 + 8.64E07 gives days = 1.
        float days = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * days + 6.24006F;
        double anomaly = meanAnomaly;
        double firstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondTerm = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + firstTerm;
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + secondTerm + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // Rounds to a whole cycle and re-adds the offsets: at longitude 0 and days = 1.3, cycle =
        // 1 + 0.0009 = 1.0009.
        double cycle = Math.round(days - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double partialTransit = Math.sin(anomaly) * 0.0053 + cycle;
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + partialTransit;
        double sinLongitude = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        // A cosine outside -1..1 gives no hour angle, so both times become -1; status is 1 at or
        // above 1 and 0 at or below -1.
        if (cosHourAngle >= 1.0d) {
            this.status = 1;
            this.riseTime = -1;
            this.setTime = -1;
        } else if (cosHourAngle <= -1.0d) {
            this.status = 0;
            this.riseTime = -1;
            this.setTime = -1;
        } else {
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            // Converting back reverses the days scaling, so riseTime and setTime share the time
            // base of the input.
            this.riseTime = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
            this.setTime = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
            // status is 0 only when time falls strictly between riseTime and setTime, otherwise 1.
            if (this.riseTime >= time || this.setTime <= time) {
                this.status = 1;
            } else {
                this.status = 0;
            }
        }
    }
}
