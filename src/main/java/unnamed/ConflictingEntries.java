/*
 * Keeps one key with the two values that collided on it and builds an IllegalArgumentException
 * naming both key-value pairs; the exception is returned, not thrown.
 */
package unnamed;

public final class ConflictingEntries {
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public ConflictingEntries(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    /**
     * String.valueOf renders null as "null"; e.g. key a with values 1 and 2 yields "Multiple
     * entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        String obtain = String.valueOf(this.key);
        String obtain2 = String.valueOf(this.value);
        String obtain3 = String.valueOf(this.key);
        String obtain4 = String.valueOf(this.otherValue);
        String message = new StringBuilder("Multiple entries with same key: ").append(obtain).append("=").append(obtain2).append(" and ").append(obtain3).append("=").append(obtain4).toString();
        return new IllegalArgumentException(message);
    }
}
