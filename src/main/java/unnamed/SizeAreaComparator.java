/*
 * Orders android Size objects by pixel area, ascending by default or descending when built with
 * true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    public SizeAreaComparator() {
        this(false);
    }

    @Override
    public final int compare(Object any1, Object any2) {
        Size item1 = (Size) any1;
        Size item2 = (Size) any2;

        // Widening to long first keeps 50000 x 50000 = 2,500,000,000 from overflowing int.
        long area1 = (long) item1.getWidth() * item1.getHeight();
        long area2 = (long) item2.getWidth() * item2.getHeight();

        int result = Long.signum(area1 - area2);
        // Negating the sign reverses the order, and equal areas stay 0.
        return this.descending ? result * -1 : result;
    }

}
