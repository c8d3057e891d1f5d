/*
 * Combines two tests into a code from 0 to 3. Bit 0 is set when level is at or above
 * Level.THRESHOLD, and bit 1 is set when n equals Kind.MATCH. Example: a match below the threshold
 * returns 2, and a match at the threshold returns 3.
 */
package unnamed;

public final class StateClassifier
{
    public static final int classify(final int n, final Level level) {
        Level.COMPANION.getClass();
        int n2;
        if (level.compareTo(Level.THRESHOLD) >= 0) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        Kind.COMPANION.getClass();
        int n3;
        if (n == Kind.MATCH) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        if (n3 != 0 && n2 != 0) {
            return 3;
        }
        if (n2 != 0) {
            return 1;
        }
        if (n3 != 0) {
            return 2;
        }
        return 0;
    }
}
