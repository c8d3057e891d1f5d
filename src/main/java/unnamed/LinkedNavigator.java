/*
 * Implements IntTransform on two abstract index steps, where -1 means no index. scaleUp and
 * offsetEnd return a neighbour only when a second step in the same direction also exists.
 * scaleDown and offsetStart return the single step.
 */
package unnamed;

public abstract class LinkedNavigator implements IntTransform {
    public abstract int nextIndex(int i);

    public abstract int previousIndex(int i);

    @Override
    public final int scaleUp(int i) {
        int iNextIndex = nextIndex(i);
        // If 4's next is 5 but 5 has no next, scaleUp(4) is -1.
        if (iNextIndex == -1 || nextIndex(iNextIndex) == -1) {
            return -1;
        }
        return iNextIndex;
    }

    @Override
    public final int scaleDown(int i) {
        return previousIndex(i);
    }

    @Override
    public final int offsetStart(int i) {
        return nextIndex(i);
    }

    @Override
    public final int offsetEnd(int i) {
        int iPreviousIndex = previousIndex(i);
        if (iPreviousIndex == -1 || previousIndex(iPreviousIndex) == -1) {
            return -1;
        }
        return iPreviousIndex;
    }
}
