/*
 * Declares a clock that reports a position, a duration, an adjusted value for a given position and
 * an int status. UnsetClock is a fixed implementation: positions are always 0, the duration is -1
 * and the status is -Integer.MAX_VALUE.
 */
package unnamed;

public interface Clock2 extends yl9 {

    class UnsetClock extends yl9.b implements Clock2 {
        public UnsetClock() {
            // Duration is unset
            super(-9223372036854775807L);
        }

        @Override
        public final long getPosition() {
            return 0L;
        }

        @Override
        public final long getDuration() {
            return -1L;
        }

        @Override
        public final long getAdjusted(long position) {
            // The argument is not read, so every input gives 0.
            return 0L;
        }

        @Override
        public final int getStatus() {
            return -Integer.MAX_VALUE;
        }
    }

    long getPosition();

    long getDuration();

    long getAdjusted(long positionUs);

    int getStatus();
}
