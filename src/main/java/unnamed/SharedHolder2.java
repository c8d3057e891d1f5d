/*
 * Holds two shared static instances: a Helper and a Caches.Cache built from Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class SharedHolder2 {
    public static final Helper helper = new Helper();
    public static final Caches.Cache<Unit> unitCache = new Caches.Cache<>(Unit.INSTANCE);
}
