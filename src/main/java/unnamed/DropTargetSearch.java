/*
 * Visitor that DragTargetNode.onMove passes to NodeTraversal.traverseDescendants to find the
 * descendant that should receive a drag event.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DropTargetSearch implements Function1 {
    /**
     * Result slot shared with the caller, which reads it after the traversal returns; it stays
     * null if nothing matched.
     */
    public final Ref.ObjectRef holder;
    public final DragTargetNode owner;
    public final DropEvent target;

    public DropTargetSearch(Ref.ObjectRef objectRef, DragTargetNode dragTargetNode, DropEvent event) {
        this.holder = objectRef;
        this.owner = dragTargetNode;
        this.target = event;
    }

    @Override
    public final Object invoke(Object obj) {
        TraversalNode node = (TraversalNode) obj;
        DragTargetNode dragTargetNode = (DragTargetNode) node;
        int flag = DragTargetNode.FLAG;
        DragTargetNode dragTargetNode2 = this.owner;
        dragTargetNode2.getClass();
        // Stop at the first registered node that contains the event.
        if (NodeOwners.ownerOf(dragTargetNode2).getDragAndDropManager().isRegistered(dragTargetNode) && DropTargetBounds.contains(dragTargetNode, NodeTraversal.eventPosition(this.target))) {
            this.holder.element = node;
            return TraversalDecision.CancelTraversal;
        }
        return TraversalDecision.ContinueTraversal;
    }
}
