package unnamed;

/**
 * Two separate lazy values, each with its own Initializers(15) instance.
 */
public final class LazyHolders {
    public static final LazyValue primaryLazy$delegate = LazyValues.of(new Initializers(15));
    public static final LazyValue secondaryLazy$delegate = LazyValues.of(new Initializers(15));
}
