/*
 * Singleton that exposes the shared immutable empty map; any attempt to write to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder instance = new EmptyMapHolder();
    public final Map map = Collections.EMPTY_MAP;
}
