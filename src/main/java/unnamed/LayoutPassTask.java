/*
 * Three layout-pass actions for one MeasurePassDelegate, packed as a Function0 and chosen by kind:
 * 0 measures the outer coordinator with the stored constraints, 1 lays out and places the node's
 * children, and any other value places the node itself. Case 1 runs in phases over the children:
 * reset placement state, place them through the measure result, then compare old and new place
 * orders to invalidate drawing order and mark unplaced subtrees.
 */
package unnamed;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LayoutPassTask implements Function0 {
    /**
     * Selects the action; only 0 and 1 are special, every other value places.
     */
    public final int kind;
    public final MeasurePassDelegate owner;

    public LayoutPassTask(MeasurePassDelegate delegate, int i) {
        this.kind = i;
        this.owner = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MeasurePassDelegate measureDelegate = this.owner;
                // Uses measureConstraints as last stored on the delegate, so they must be set
                // before this runs.
                measureDelegate.layoutDelegate.getOuterCoordinator().measure(measureDelegate.measureConstraints);
                return Unit.INSTANCE;
            case 1:
                MeasurePassDelegate parentDelegate = this.owner;
                LayoutNodeLayoutDelegate layoutDelegate = parentDelegate.layoutDelegate;
                layoutDelegate.nextChildPlaceOrder = 0;
                LayoutNode layoutNode = layoutDelegate.layoutNode;
                MutableVector children = layoutNode.getChildrenVector();
                Object[] childArray = children.content;
                int size = children.size;
                for (int i = 0; i < size; i++) {
                    MeasurePassDelegate childDelegate = ((LayoutNode) childArray[i]).layoutDelegate.measurePassDelegate;
                    // Saves the old order and writes Integer.MAX_VALUE as the not-yet-placed mark;
                    // the later comparison treats a child still reporting Integer.MAX_VALUE as not
                    // placed in this pass.
                    childDelegate.previousPlaceOrder = childDelegate.placeOrder;
                    childDelegate.placeOrder = Integer.MAX_VALUE;
                    childDelegate.isPlaced = false;
                    // A child measured from within the layout block loses that usage here, so it
                    // keeps it only if measured that way again in this pass.
                    if (childDelegate.measuredByParent == LayoutNode.UsageByParent.InLayoutBlock) {
                        childDelegate.measuredByParent = LayoutNode.UsageByParent.NotUsed;
                    }
                }
                MutableVector children2 = layoutNode.getChildrenVector();
                Object[] childArray2 = children2.content;
                int size2 = children2.size;
                // Alignment-line use is cleared before placement so the final loop can record what
                // this pass used.
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LayoutNode) childArray2[i2]).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentLayout = false;
                }
                // Remembers which children were placed under a motion frame of reference.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                // This loop saves each child's own placedUnderMotionFrame in the set and gives it
                // the parent's value during placeChildren; the loop after placement restores it.
                // Example: a child true under a parent false is seen as false during placement and
                // true again after; a child false under a parent true is true during and false
                // after.
                Collection childList = layoutNode.getChildList();
                int size3 = childList.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    LayoutNode child = (LayoutNode) ((MutableVector.VectorList) childList).get(i3);
                    if (child.nodes.innerCoordinator.placedUnderMotionFrame) {
                        MutableScatterSet placedSet = (MutableScatterSet) objectRef.element;
                        if (placedSet == null) {
                            // The set is created only when the first flagged child appears, so a
                            // pass with none allocates nothing and the restore loop sees null and
                            // writes false.
                            placedSet = new MutableScatterSet<>(0, 1, null);
                            objectRef.element = placedSet;
                        }
                        objectRef.element = placedSet;
                        placedSet.add(child);
                    }
                    child.nodes.innerCoordinator.placedUnderMotionFrame = parentDelegate.getInnerCoordinator().placedUnderMotionFrame;
                }
                parentDelegate.getInnerCoordinator().getMeasureResult().placeChildren();
                Collection childList2 = layoutNode.getChildList();
                int size4 = childList2.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    LayoutNode child2 = (LayoutNode) ((MutableVector.VectorList) childList2).get(i4);
                    MutableScatterSet placedSet2 = (MutableScatterSet) objectRef.element;
                    child2.nodes.innerCoordinator.placedUnderMotionFrame = placedSet2 != null && placedSet2.contains(child2);
                }
                MutableVector children3 = layoutNode.getChildrenVector();
                Object[] childArray3 = children3.content;
                int size5 = children3.size;
                for (int i5 = 0; i5 < size5; i5++) {
                    LayoutNode child3 = (LayoutNode) childArray3[i5];
                    LayoutNodeLayoutDelegate childLayoutDelegate = child3.layoutDelegate;
                    // Any change in a child's order invalidates z-sorting and the layer, since the
                    // drawing order may differ.
                    if (childLayoutDelegate.measurePassDelegate.previousPlaceOrder != child3.getPlaceOrder()) {
                        layoutNode.onZSortedChildrenInvalidated();
                        layoutNode.invalidateLayer();
                        // A child still at Integer.MAX_VALUE was not placed this pass, so its
                        // subtree is marked not placed; the lookahead side is marked too when the
                        // child is detached from the lookahead pass or is the outermost lookahead
                        // root.
                        if (child3.getPlaceOrder() == Integer.MAX_VALUE) {
                            if (childLayoutDelegate.detachedFromLookaheadPass || Preconditions.isOutermostLookaheadRoot(child3)) {
                                LookaheadPassDelegate lookaheadPassDelegate = childLayoutDelegate.lookaheadPassDelegate;
                                // Throws NullPointerException if that child has no lookahead
                                // delegate.
                                lookaheadPassDelegate.getClass();
                                lookaheadPassDelegate.markNodeAndSubtreeAsNotPlaced(false);
                            }
                            childLayoutDelegate.measurePassDelegate.markSubtreeNotPlaced();
                        }
                    }
                }
                MutableVector children4 = layoutNode.getChildrenVector();
                Object[] childArray4 = children4.content;
                int size6 = children4.size;
                for (int i6 = 0; i6 < size6; i6++) {
                    AlignmentLines alignmentLines = ((LayoutNode) childArray4[i6]).layoutDelegate.measurePassDelegate.alignmentLines;
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
                }
                return Unit.INSTANCE;
            default:
                LayoutNodeLayoutDelegate placeDelegate = this.owner.layoutDelegate;
                LookaheadDelegate lookaheadDelegate = placeDelegate.getOuterCoordinator().lookaheadDelegate;
                // Uses the lookahead delegate's placement scope when there is one, else the
                // owner's scope from requireOwner.
                Placeable.PlacementScope scope = lookaheadDelegate == null ? null : lookaheadDelegate.placementScope;
                if (scope == null) {
                    scope = LayoutNodeOwners.requireOwner(placeDelegate.layoutNode).getPlacementScope();
                }
                MeasurePassDelegate placingDelegate = this.owner;
                Function1 layerBlock = placingDelegate.layerBlock;
                GraphicsLayer graphicsLayer = placingDelegate.graphicsLayer;
                // The three placements differ only in layer: an explicit graphicsLayer wins over
                // layerBlock, and with neither the node is placed with a null block. Each position
                // is lastPosition shifted by the coordinator's apparentToRealOffset, placed at
                // lastZIndex.
                if (graphicsLayer != null) {
                    NodeCoordinator coordinator = placeDelegate.getOuterCoordinator();
                    long position = placingDelegate.lastPosition;
                    float zIndex = placingDelegate.lastZIndex;
                    // Throws NullPointerException before any placement if neither source gave a
                    // scope.
                    scope.getClass();
                    Placeable.PlacementScope.handlePlacement(scope, coordinator);
                    coordinator.placeWithGraphicsLayer(IntOffset.plus(position, coordinator.apparentToRealOffset), zIndex, graphicsLayer);
                }
                else if (layerBlock == null) {
                    NodeCoordinator coordinator2 = placeDelegate.getOuterCoordinator();
                    long position2 = placingDelegate.lastPosition;
                    float zIndex2 = placingDelegate.lastZIndex;
                    scope.getClass();
                    Placeable.PlacementScope.handlePlacement(scope, coordinator2);
                    coordinator2.placeWithLayerBlock(IntOffset.plus(position2, coordinator2.apparentToRealOffset), zIndex2, null);
                }
                else {
                    NodeCoordinator coordinator3 = placeDelegate.getOuterCoordinator();
                    long position3 = placingDelegate.lastPosition;
                    float zIndex3 = placingDelegate.lastZIndex;
                    scope.getClass();
                    Placeable.PlacementScope.handlePlacement(scope, coordinator3);
                    coordinator3.placeWithLayerBlock(IntOffset.plus(position3, coordinator3.apparentToRealOffset), zIndex3, layerBlock);
                }
                return Unit.INSTANCE;
        }
    }
}
