package unnamed;

public final class PlaceholderHolder {
    // Instances are not meant to be compared or hashed; both methods always throw.
    @Override
    public final boolean equals(Object other) {
        // throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
