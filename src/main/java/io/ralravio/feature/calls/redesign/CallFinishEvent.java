/*
 * Two stateless events that end the call activity, one immediately and one after a delay. Each
 * type keeps one shared INSTANCE, equals matches by type alone, and toString gives the type name.
 */
package io.ralravio.feature.calls.redesign;

public interface CallFinishEvent {

    public static final class FinishCallActivity implements CallFinishEvent {
        public static final FinishCallActivity INSTANCE = new FinishCallActivity();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FinishCallActivity)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A fixed hash keeps to the equals contract, because every instance of this type is
            // equal to every other.
            return 352180244;
        }

        public final String toString() {
            return "FinishCallActivity";
        }
    }

    public static final class FinishCallActivityWithDelay implements CallFinishEvent {
        public static final FinishCallActivityWithDelay INSTANCE = new FinishCallActivityWithDelay();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FinishCallActivityWithDelay)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Constant for the same reason as above: equality depends only on the type.
            return -249052503;
        }

        public final String toString() {
            return "FinishCallActivityWithDelay";
        }
    }
}
