/*
 * Declares a named node whose merge works on a node list and a node stack.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    String getName();
    void merge(List<TreeNode> list, List<TreeNode> stack);
}
