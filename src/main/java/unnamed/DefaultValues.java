package unnamed;

public final class DefaultValues {
    public static final int NONE;

    static {
        NONE = 0;
        new ValueHolder<>(0);
    }
}
