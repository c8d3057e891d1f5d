/*
 * Holds one static raw HashSet shared by every user in the process.
 */
package unnamed;

import java.util.HashSet;

public class SharedSurfaces {
    public static final HashSet entries = new HashSet();
}
