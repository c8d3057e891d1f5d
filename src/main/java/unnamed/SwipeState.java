/*
 * A two-state model for tracking a swipe: either the shared Idle instance or an InProgress value
 * holding the latest event and a direction integer. The base constructor takes a
 * DefaultConstructorMarker, and both nested subclasses pass null to it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwipeState {
    /**
     * No swipe gesture is being tracked.
     */
    public static final class Idle extends SwipeState {

        /**
         * Idle has no fields, so code should use INSTANCE. Its toString prints Idle(), and because
         * equals is not overridden, equality is by identity.
         */
        public Idle(DefaultConstructorMarker marker) {
            super(marker);
        }

        @Override
        public final String toString() {
            return "Idle()";
        }

        public static final SwipeState.Idle INSTANCE = new SwipeState.Idle(null);
    }

    /**
     * A swipe gesture is in progress.
     *
     * @see #latestEvent
     * @see #direction
     */
    public static final class InProgress extends SwipeState {

        /** The most recent event of the swipe. */
        public final GestureEvent latestEvent;
        /** The direction of the swipe. */
        public final int direction;

        public InProgress(GestureEvent latestEvent, int direction) {
            super(null);
            this.latestEvent = latestEvent;
            this.direction = direction;
        }

        @Override
        public final String toString() {
            return "InProgress(latestEvent=" + latestEvent + ", direction=" + direction + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            // Compares exact classes rather than using instanceof. Since the class is final, the
            // two give the same result for non-null values.
            if (obj == null || InProgress.class != obj.getClass()) return false;

            SwipeState.InProgress that = (SwipeState.InProgress) obj;
            if (direction != that.direction) return false;
            // Intrinsics.areEqual treats two null events as equal.
            if (!Intrinsics.areEqual(latestEvent, that.latestEvent)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = direction;
            // Unlike equals, this line dereferences latestEvent, so a null event throws
            // NullPointerException. For example, direction 1 with an event hash of 5 gives 31 + 5
            // = 36.
            result = (31 * result) + latestEvent.hashCode();
            return result;
        }
    }

    static {
        new Companion(null);
    }

    public SwipeState(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
