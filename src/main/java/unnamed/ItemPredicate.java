package unnamed;

/**
 * Single-method check that returns a boolean for one ItemValue.
 */
public interface ItemPredicate {
    boolean test(StringKey value);
}
