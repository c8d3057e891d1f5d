/*
 * Sets DEFAULT_SLOT to zero; class initialization also creates four ThreadLocal instances.
 */
package unnamed;

public final class LocalSlots {
    public static final int DEFAULT_SLOT;

    static {
        DEFAULT_SLOT = 0;
        ThreadLocal<Object>[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) slots[i] = new ThreadLocal<>();
    }
}
