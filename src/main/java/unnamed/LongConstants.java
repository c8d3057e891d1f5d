package unnamed;

/**
 * INVALID_ID is fixed at -1L, after p85 has been touched.
 */
public final class LongConstants {
    public static final long INVALID_ID;

    static {
        // reading the companion makes sure p85 is initialized first
        p85.a companion = p85.b;
        INVALID_ID = -1L;
    }
}
