package unnamed;

/**
 * Keys of the defaults that DefaultValues resolves, each with its value (NONE = off).
 */
public enum DefaultKey {
    KEY(DefaultValues.NONE);

    public final int value;

    DefaultKey(int value) {
        this.value = value;
    }
}
