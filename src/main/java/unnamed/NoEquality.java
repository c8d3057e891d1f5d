/*
 * Both equals and hashCode throw a NullPointerException instead of returning a value.
 */
package unnamed;

public final class NoEquality {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
