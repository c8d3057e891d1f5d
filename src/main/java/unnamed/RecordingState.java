/*
 * Three recording states: the Idle and Preparing singletons, and Recording, which carries an
 * elapsed time in milliseconds. Equality is by value: any Idle instance equals any other Idle
 * instance, and two Recording values are equal when their elapsedMs match.
 */
package unnamed;

public interface RecordingState {

    public static final class Idle implements RecordingState {
        public static final Idle INSTANCE = new Idle();

        /**
         * Equal to any Idle instance, not only INSTANCE, so a separately created Idle still
         * matches.
         */
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Idle;
            }
            return true;
        }

        /**
         * Every Idle shares one fixed hash, which agrees with equals treating all Idle instances
         * as equal.
         */
        public int hashCode() {
            return 371410262;
        }

        public String toString() {
            return "Idle";
        }
    }

    public static final class Preparing implements RecordingState {
        public static final Preparing INSTANCE = new Preparing();

        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Preparing;
            }
            return true;
        }

        public int hashCode() {
            return -82436158;
        }

        public String toString() {
            return "Preparing";
        }
    }

    public static final class Recording implements RecordingState {
        public final long elapsedMs;

        public Recording(long elapsedMs) {
            this.elapsedMs = elapsedMs;
        }

        /**
         * Only elapsedMs is compared, so Recording(1500) equals another Recording(1500).
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Recording)) {
                return false;
            }
            return elapsedMs == ((Recording) other).elapsedMs;
        }

        /**
         * Long.hashCode folds the high and low 32 bits, so values differing only above bit 31
         * still hash apart.
         */
        public int hashCode() {
            return Long.hashCode(elapsedMs);
        }

        public String toString() {
            return ("Recording(elapsedMs=" + elapsedMs + ")");
        }
    }
}
