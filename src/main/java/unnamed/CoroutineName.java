package unnamed;

/**
 * All instances share Key, so a coroutine context holds at most one name. Equality and hash depend
 * only on name.
 */
public final class CoroutineName extends ContextElement {
    public static final Key Key = new Key((cu2) null);
    public final String name;

    public static final class Key implements oi2.b<CoroutineName> {
        public Key(cu2 marker) {
        }
    }

    public CoroutineName(String str) {
        super(Key);
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineName)) {
            return false;
        }
        if (!Objects2.equal(this.name, ((CoroutineName) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Example: new CoroutineName("io") prints as CoroutineName(io).
     */
    @Override
    public final String toString() {
        return ToStringAppender.append(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
