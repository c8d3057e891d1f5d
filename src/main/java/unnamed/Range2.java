/*
 * Immutable triple of kind, min and max, built either from a mutable Builder or through a
 * deprecated direct constructor. Equality compares all three fields.
 */
package unnamed;

public final class Range2 {
    public final int kind;

    public final int min;

    public final int max;

    public static final class Builder {
        public final int kind;

        public int max;

        public int min;

        public Builder(int kind) {
            this.kind = kind;
        }
    }

    /** Default instance, built from a builder of kind 0. */
    public static final Range2 EMPTY;

    static {
        Builder builder = new Builder(0);
        // A new Builder leaves min and max at 0, so the check passes and EMPTY has kind 0, min 0
        // and max 0.
        CommonUtils.checkArgument(builder.min <= builder.max);
        EMPTY = new Range2(builder);
        FieldKeys.keyOf(0);
        FieldKeys.keyOf(1);
        FieldKeys.keyOf(2);
        FieldKeys.keyOf(3);
    }

    public Range2(Builder builder) {
        this.kind = builder.kind;
        this.min = builder.min;
        this.max = builder.max;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Range2)) {
            return false;
        } else {
            Range2 that = (Range2) o;
            return kind == that.kind && min == that.min && max == that.max;
        }
    }

    @Override
    public int hashCode() {
        // Worked example for EMPTY: 17 becomes 527, then 16337, then 506447, and the final
        // multiply gives 15699857.
        int result = 17;
        result = 31 * result + kind;
        result = 31 * result + min;
        result = 31 * result + max;
        result = 31 * result;
        return result;
    }

    @Deprecated
    public Range2(int kind, int lower, int upper) {
        this.kind = kind;
        this.min = lower;
        this.max = upper;
    }
}
