/*
 * Orders CycleKeyFrameSet key points by ascending index; Integer.compare avoids the overflow a
 * subtraction of indices could hit.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        final CycleKeyFrameSet.KeyPoint keyPoint = (CycleKeyFrameSet.KeyPoint) o;
        final CycleKeyFrameSet.KeyPoint keyPoint2 = (CycleKeyFrameSet.KeyPoint) o2;
        return Integer.compare(keyPoint.index, keyPoint2.index);
    }
}
