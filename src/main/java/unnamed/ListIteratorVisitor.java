/*
 * Callback that receives a ListIterator over TreeNode items.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator<TreeNode> listIterator);
}
