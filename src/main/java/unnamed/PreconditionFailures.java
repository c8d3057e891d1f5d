package unnamed;

public final class PreconditionFailures {
    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}
