/*
 * Callback pair that receives a set of o01 values once when they are added and once when they are
 * removed.
 */
package unnamed;

import java.util.Set;

public interface SurfaceChangeListener {
    void onSurfacesAdded(Set<o01> surfaces);

    void onSurfacesRemoved(Set<o01> surfaces);
}
