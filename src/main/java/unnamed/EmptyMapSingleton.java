/*
 * Provides one shared instance whose field holds the JDK's immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapSingleton {
   public static final EmptyMapSingleton INSTANCE = new EmptyMapSingleton();
   public final Map map = Collections.EMPTY_MAP;
}
