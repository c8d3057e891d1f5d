/*
 * Keeps a growable list of Interval values in an ObjectVector created over a 16-slot Interval
 * array and 0. Each Interval is a pair of start and end indexes that is checked when built and
 * compared by value.
 */
package unnamed;

public final class IntervalList {
    public final ObjectVector<Interval> intervals = new ObjectVector<>(new Interval[16], 0);

    public static final class Interval {
        public final int start;

        public final int end;

        public Interval(int start, int end) {
            this.start = start;
            this.end = end;
            // Both checks run after the fields are set and pass failures to InlineChecks.fail.
            // start must be non-negative and end at least start, so (3, 3) passes and (3, 2) fails
            // the second check.
            if ((start >= 0 ? 1 : 0) == 0) {
                InlineChecks.fail("negative start index");
            }
            if ((end >= start ? 1 : 0) == 0) {
                InlineChecks.fail("end index greater than start");
            }
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Interval)) {
                return false;
            }
            Interval interval = (Interval) other;
            if (this.start != interval.start || this.end != interval.end) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Gives 31 × start + end, since Integer.hashCode returns the value itself. For
            // example, (2, 5) hashes to 67.
            return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
        }

        public String toString() {
            return CommonOutlines.formatPair("Interval(start=", this.start, ", end=", this.end, ")");
        }
    }
}
