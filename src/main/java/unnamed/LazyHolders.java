/*
 * Holds two lazily built values, each created on first access by its own Initializers instance
 * given the argument 15.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolders {
    public static final Lazy primaryLazy$delegate = LazyKt.lazy(new Initializers(15));
    public static final Lazy secondaryLazy$delegate = LazyKt.lazy(new Initializers(15));
}
