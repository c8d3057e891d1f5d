/*
 * Routes drag-and-drop events through a tree of nodes. Each node sends events either to its own
 * leafNode target or to childNode, the registered descendant whose bounds currently contain the
 * event position. onMove chooses childNode by searching descendants with DropTargetSearch and
 * issues the matching enter, move and exit calls. onEnter, onChange, onDrop and onExit then follow
 * that choice, and onDetach drops both references.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DragTargetNode extends UiModifier.BaseNode implements TraversalNode, DropTarget, LayoutAwareNode {
    public static final int FLAG;

    public final BiCallback<Object, ? super DropInfo, Unit> callback;

    public final Function1<DropEvent, DropTarget> factory;

    public final Companion.EmptyState initialState;
    public long timestamp;

    /**
     * Descendant that currently receives events; null means events go to leafNode instead. Only
     * onMove sets it, and onExit and onDetach clear it.
     */
    public DragTargetNode childNode;

    public DropTarget leafNode;

    static {
        FLAG = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static final class EmptyState {

            public static final EmptyState INSTANCE = new EmptyState();
        }
    }

    public DragTargetNode() {
        this(null, null, 3, null);
    }

    public DragTargetNode(BiCallback<Object, ? super DropInfo, Unit> callback, Function1<? super DropEvent, ? extends DropTarget> factory) {
        this.callback = callback;
        this.factory = (Function1<DropEvent, DropTarget>) factory;
        this.initialState = Companion.EmptyState.INSTANCE;
        PackedSize.companion.getClass();
        this.timestamp = 0L;
    }

    /**
     * Bit 1 of mask replaces callback with null and bit 2 replaces factory, so the no-argument
     * constructor's mask 3 leaves both null.
     */
    public DragTargetNode(BiCallback callback, Function1 factory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : callback, (mask & 2) != 0 ? null : factory);
    }

    /**
     * Both leafNode and childNode are told, then childNode is cleared so the next onMove starts a
     * fresh search.
     */
    @Override
    public final void onExit(DropEvent event) {
        DropTarget leaf = this.leafNode;
        if (leaf != null) {
            leaf.onExit(event);
        }
        DragTargetNode dragTargetNode = this.childNode;
        if (dragTargetNode != null) {
            dragTargetNode.onExit(event);
        }
        this.childNode = null;
    }

    @Override
    public final void onMove(DropEvent event) {
        TraversalNode found;
        DragTargetNode nextChild;
        DragTargetNode dragTargetNode = this.childNode;
        // Keep the current child while the event stays inside it, otherwise look for a new one.
        if (dragTargetNode != null && DropTargetBounds.contains(dragTargetNode, NodeTraversal.eventPosition(event))) {
            nextChild = dragTargetNode;
        } else {
            // Descendants are searched only while attached; a detached node finds no child, which
            // the branches below handle like leaving the old child.
            if (context.isAttached) {
                Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                NodeTraversal.traverseDescendants(this, new DropTargetSearch(objectRef, this, event));
                found = (TraversalNode) objectRef.element;
            } else {
                found = null;
            }
            nextChild = (DragTargetNode) found;
        }
        // Moving from this node's own area into a child: the child gets enter, then move, and then
        // leafNode gets exit.
        if (nextChild != null && dragTargetNode == null) {
            nextChild.onEnter(event);
            nextChild.onMove(event);
            DropTarget leaf = this.leafNode;
            if (leaf != null) {
                leaf.onExit(event);
            }
        } else if (nextChild == null && dragTargetNode != null) {
            // Leaving the old child back to this node: leafNode gets enter and move before the old
            // child exits.
            DropTarget leaf2 = this.leafNode;
            if (leaf2 != null) {
                leaf2.onEnter(event);
                leaf2.onMove(event);
            }
            dragTargetNode.onExit(event);
        } else if (!Intrinsics.areEqual(nextChild, dragTargetNode)) {
            // Switching between two different children: the new one gets enter and move before the
            // old one gets exit.
            if (nextChild != null) {
                nextChild.onEnter(event);
                nextChild.onMove(event);
            }
            if (dragTargetNode != null) {
                dragTargetNode.onExit(event);
            }
        } else if (nextChild != null) {
            // Same child as before, so only a move is passed on.
            nextChild.onMove(event);
        } else {
            // No child before or after, so the move stays with leafNode.
            DropTarget leaf3 = this.leafNode;
            if (leaf3 != null) {
                leaf3.onMove(event);
            }
        }
        this.childNode = nextChild;
    }

    /**
     * Every instance returns the same EmptyState singleton, so all DragTargetNodes share one
     * traversal key.
     */
    @Override
    public final Object traversalKey() {
        return this.initialState;
    }

    /**
     * An active child takes the drop and its answer is returned. Without one, the result is
     * leafNode's answer, or false when leafNode is null.
     */
    @Override
    public final boolean onDrop(DropEvent event) {
        DragTargetNode dragTargetNode = this.childNode;
        if (dragTargetNode == null) {
            DropTarget leaf = this.leafNode;
            return leaf != null && leaf.onDrop(event);
        }
        return dragTargetNode.onDrop(event);
    }

    /**
     * Unlike onDrop, leafNode is preferred here: childNode is told only when leafNode is null.
     */
    @Override
    public final void onEnter(DropEvent event) {
        DropTarget leaf = this.leafNode;
        if (leaf != null) {
            leaf.onEnter(event);
            return;
        }
        DragTargetNode dragTargetNode = this.childNode;
        if (dragTargetNode != null) {
            dragTargetNode.onEnter(event);
        }
    }

    /**
     * DragEventAction runs on this node first; descendants are visited with the same action only
     * when that first call answers ContinueTraversal.
     */
    @Override
    public final void dispatchToDescendants(DropEvent event) {
        DragEventAction action = new DragEventAction(event, 12);
        Object decision = action.invoke(this);
        TraversalDecision continueTraversal = TraversalDecision.ContinueTraversal;
        if (decision != continueTraversal) {
            return;
        }
        NodeTraversal.traverseDescendants(this, action);
    }

    /**
     * Stores the reported size value in timestamp unchanged.
     */
    @Override
    public final void onSizeChanged(long j) {
        this.timestamp = j;
    }

    @Override
    public final void onDetach() {
        this.leafNode = null;
        this.childNode = null;
    }

    /**
     * Same preference as onEnter: leafNode first, childNode only when leafNode is null.
     */
    @Override
    public final void onChange(DropEvent event) {
        DropTarget leaf = this.leafNode;
        if (leaf != null) {
            leaf.onChange(event);
            return;
        }
        DragTargetNode dragTargetNode = this.childNode;
        if (dragTargetNode != null) {
            dragTargetNode.onChange(event);
        }
    }
}
