package unnamed;

/**
 * Mutable holder for an int value.
 */
public class Holder {

    /**
     * The value contained in the holder.
     */
    public int value = 0;
}
