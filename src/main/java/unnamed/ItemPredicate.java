package unnamed;

/**
 * Single-method check that returns a boolean for one toggle key.
 */
public interface ItemPredicate {
    boolean test(StringKey value);
}
