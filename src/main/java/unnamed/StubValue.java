/*
 * Calling hashCode or equals on an instance always throws NullPointerException.
 */
package unnamed;

public final class StubValue {
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }
}
