/*
 * Equality and hash depend only on value. For example, two keys holding 3 are equal and both hash
 * to 93.
 */
package unnamed;

/**
 * Key wrapping an int value.
 */
public final class IntKey extends ContextHolderBase {

    public final int value;

    public IntKey(int integerValue) {
        super(null);
        this.value = integerValue;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value * 31;
    }
}
