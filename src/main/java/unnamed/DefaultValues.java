package unnamed;

public final class DefaultValues {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The default of a flag that has no stored value: a key's default is on only where its value
     * differs from NONE.
     */
    public static boolean resolve(DefaultKey key) {
        return key.value != NONE;
    }
}
