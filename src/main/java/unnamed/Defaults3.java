package unnamed;

/**
 * NONE is always 0. Loading this class also loads SharedDefaults.
 */
public final class Defaults3 {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes sure SharedDefaults is initialized.
        SharedDefaults defaults = SharedDefaults.DEFAULT;
    }
}
