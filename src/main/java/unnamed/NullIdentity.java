/*
 * Both equals and hashCode throw a NullPointerException on every call, so instances cannot be
 * compared or hashed.
 */
package unnamed;

public final class NullIdentity {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
