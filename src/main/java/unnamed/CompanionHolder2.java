package unnamed;

/**
 * Holds one shared COMPANION, created during class init with a null marker.
 */
public final class CompanionHolder2 {
    public static final ConstructorMarker COMPANION = new ConstructorMarker(null);

    public static final class ConstructorMarker {
        public ConstructorMarker(cu2 marker) {
        }
    }
}
