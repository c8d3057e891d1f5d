/*
 * Tracks, inside a coroutine context, which stores already have an update running, so that a
 * nested update on one of them throws. Each guard holds one store and a link to the guard that was
 * active before it, forming a chain that assertNotNested walks from the newest guard up to the
 * outermost one. Because getKey returns one shared Key, a context holds at most one guard, so a
 * new guard must receive the current one as its parent to keep the earlier stores checked.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NestedUpdateGuard implements CoroutineContext.Element {

    public final NestedUpdateGuard parent;

    public final gq2<?> store;

    public static final String RECURSION_MESSAGE;

    static {
        new NestedUpdateGuard.Companion(null);
        RECURSION_MESSAGE = "Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.";
    }

    public NestedUpdateGuard(NestedUpdateGuard parent, gq2<?> store) {
        // Fails fast with a NullPointerException when store is null; parent may be null, which
        // marks the outermost guard.
        store.getClass();
        this.parent = parent;
        this.store = store;
    }

    public final void assertNotNested(gq2<?> other) {
        // Compares by reference, not equals, so two distinct stores never match each other; the
        // first match anywhere up the chain throws, and the walk ends at a guard whose parent is
        // null.
        if (this.store == other) {
            throw new IllegalStateException(RECURSION_MESSAGE.toString());
        }
        NestedUpdateGuard nestedUpdateGuard = this.parent;
        if (nestedUpdateGuard != null) {
            nestedUpdateGuard.assertNotNested(other);
        }
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // fold, get, minusKey and plus all use the default single-element behaviour, which relies
        // on the key returned by getKey.
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return NestedUpdateGuard.Companion.Key.INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static final class Key implements CoroutineContext.Key<NestedUpdateGuard> {
            public static final Key INSTANCE = new Key();
        }
    }
}
