package unnamed;

import java.util.Objects;

/**
 * One step of a data class hashCode: the hash so far plus the next field's hash, times the
 * multiplier (31). For example hash(hash(a.hashCode() * 31, 31, b), 31, c) + d.hashCode() is the
 * hash of the fields a, b, c, d.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hash(int acc, int multiplier, int value) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hash(int acc, int multiplier, float value) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hash(int acc, int multiplier, double value) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int hash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }
}
