/*
 * Extends TreeNode with one getter that exposes an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathHolder extends TreeNode {
   Path getPath();
}
