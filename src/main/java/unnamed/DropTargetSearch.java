package unnamed;

public final class DropTargetSearch implements hd4 {
    public final zy8 holder;
    public final DragTargetNode owner;
    public final DropEvent target;

    public DropTargetSearch(zy8 objectRef, DragTargetNode dragTargetNode, DropEvent event) {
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
