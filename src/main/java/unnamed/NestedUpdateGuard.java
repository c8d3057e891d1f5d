package unnamed;

/**
 * Each guard records one store and links to the enclosing guard, forming a chain from inner to
 * outer.
 */
public final class NestedUpdateGuard implements oi2.a {

    public final NestedUpdateGuard parent;

    public final gq2<?> store;

    public static final String RECURSION_MESSAGE;

    static {
        new NestedUpdateGuard.Companion(null);
        RECURSION_MESSAGE = "Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.";
    }

    public NestedUpdateGuard(NestedUpdateGuard parent, gq2<?> store) {
        // A null store is rejected here with NullPointerException.
        store.getClass();
        this.parent = parent;
        this.store = store;
    }

    /**
     * Walks every ancestor and compares stores by reference. It throws if this store is already
     * being updated further out. Recursion depth equals nesting depth.
     */
    public final void assertNotNested(gq2<?> other) {
        if (this.store == other) {
            throw new IllegalStateException(RECURSION_MESSAGE.toString());
        }
        NestedUpdateGuard nestedUpdateGuard = this.parent;
        if (nestedUpdateGuard != null) {
            nestedUpdateGuard.assertNotNested(other);
        }
    }

    @Override
    public final <R> R fold(R initial, vd4<? super R, ? super oi2.a, ? extends R> operation) {
        return oi2.a.a_2.a(this, initial, operation);
    }

    @Override
    public final <E extends oi2.a> E get(oi2.b<E> key) {
        return oi2.a.a_2.b(this, key);
    }

    @Override
    public final oi2.b<?> getKey() {
        // Every instance reports the same key, so a lookup by key finds only the innermost guard.
        // Outer guards stay reachable through parent.
        return NestedUpdateGuard.Companion.Key.INSTANCE;
    }

    @Override
    public final oi2 minusKey(oi2.b<?> key) {
        return oi2.a.a_2.c(this, key);
    }

    @Override
    public final oi2 plus(oi2 context) {
        return oi2.a.a_2.d(context, this);
    }

    public static final class Companion {
        public Companion(cu2 marker) {
        }

        public static final class Key implements oi2.b<NestedUpdateGuard> {
            public static final Key INSTANCE = new Key();
        }
    }
}
