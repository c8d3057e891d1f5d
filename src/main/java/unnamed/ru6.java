/*
 * Orders Comparable values by their own compareTo as one shared Ordering instance that prints as
 * Ordering.natural().
 */
package unnamed;

import java.io.Serializable;
import com.google.common.collect.Ordering;

public final class ru6 extends Ordering implements Serializable {
    public static final ru6 a = new ru6();
    private static final long serialVersionUID = 0;

    /**
     * Deserializing returns the singleton a instead of a new copy, so identity checks against a
     * still hold.
     */
    private Object readResolve() {
        return a;
    }

    @Override
    public final int compare(Object o, Object o1) {
        Comparable comparable = (Comparable) o;
        Comparable comparable2 = (Comparable) o1;
        // A null argument throws NullPointerException before compareTo runs, and a non-Comparable
        // argument has already failed the cast with ClassCastException.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Ordering a() {
        return k99.a;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
