package unnamed;

public final class TypedWrapper<T extends BaseValue> {

    public static final Companion Companion = new Companion(null);
    public final T value;

    public TypedWrapper(BaseValue value, cu2 marker) {
        // The cast is unchecked, so a mismatched T only fails where value is used.
        this.value = (T) value;
    }

    public static final class Companion {

        public Companion(cu2 marker) {
        }
    }
}
