package unnamed;

public final class yd2 {

    /**
     * Tag built once at class load from the name ConstraintTracker.
     */
    public static final String a = o16.g("ConstraintTracker");
}
