package unnamed;

/**
 * Abstract get and set over an mx1 target, where set returns a FieldLens. The constructor ignores
 * its argument.
 */
public abstract class FieldLens {
    public FieldLens(cu2 marker) {
    }

    public abstract Object get(mx1 target);

    public abstract FieldLens set(mx1 target, Object value);
}
