/*
 * Holds one static LinkedHashMap for the whole process; iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Registry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
