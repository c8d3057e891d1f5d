/*
 * Factory helpers that wrap an initial value in a typed value holder, each paired with the shared
 * default marker.
 */
package unnamed;

public final class ValueFactory {
    public static final <T> ObjectValue<T> createObject(T initialValue) {
        BaseMarker.DefaultMarker marker = BaseMarker.DefaultMarker.instance;
        // A null shared marker fails here with a NullPointerException before any holder is built.
        marker.getClass();
        return new ObjectValue<>(initialValue, marker);
    }

    public static final IntValue createInt(int initialValue) {
        BaseMarker.DefaultMarker marker = BaseMarker.DefaultMarker.instance;
        marker.getClass();
        return new IntValue(initialValue, marker);
    }

    /**
     * The long holder always starts at 0; unlike the others it takes no initial value.
     */
    public static final LongValue createLong() {
        BaseMarker.DefaultMarker marker = BaseMarker.DefaultMarker.instance;
        marker.getClass();
        return new LongValue(0L, marker);
    }

    public static final BooleanValue createBoolean(boolean initialValue) {
        BaseMarker.DefaultMarker marker = BaseMarker.DefaultMarker.instance;
        marker.getClass();
        return new BooleanValue(initialValue, marker);
    }
}
