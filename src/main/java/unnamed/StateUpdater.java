/*
 * Bundles three two-argument callbacks, chosen by variant, that wire a SlotStateHolder's layout
 * state into a TreeNode. Variant 0 attaches or creates the node's SlotLayoutState and stores it in
 * the holder. Variant 1 sets that state's composition context, and any other variant gives the
 * node a SlotMeasurePolicy built from it. Variants other than 0 read the state through
 * getLayoutState, so they depend on the value variant 0 stores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdater implements Function2 {
    public final int variant;
    public final SlotStateHolder $measureState;
    
    public StateUpdater(SlotStateHolder measureState, int variant) {
        this.variant = variant;
        this.$measureState = measureState;
    }
    
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        SlotStateHolder holder = this.$measureState;
        switch(variant) {
            case 0: {
                ReusePolicy policy = holder.policy;
                TreeNode node = (TreeNode)first;
                SlotStateHolder other = (SlotStateHolder)second;
                SlotLayoutState layoutState = node.slotState;
                // A node keeps its SlotLayoutState across calls, so a second call with the same
                // node reuses that state instead of building a new one.
                if(layoutState == null) {
                    layoutState = new SlotLayoutState(node, policy);
                    node.slotState = layoutState;
                }
                holder.layoutState = layoutState;
                holder.getLayoutState().validate();
                SlotLayoutState current = holder.getLayoutState();
                // Only a change of reuse policy triggers disposeUnused(false) and a remeasure
                // request on the state's root; with an unchanged policy the method returns at
                // once.
                if(current.reusePolicy != policy) {
                    current.reusePolicy = policy;
                    current.disposeUnused(false);
                    TreeNode.requestRemeasure(current.root, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TreeNode node = (TreeNode)first;
                ParentContext context = (ParentContext)second;
                holder.getLayoutState().compositionContext = context;
                return Unit.INSTANCE;
            }
            default: {
                TreeNode node = (TreeNode)first;
                Function2 block = (Function2)second;
                SlotLayoutState layoutState = holder.getLayoutState();
                String label = layoutState.label;
                node.setMeasurePolicy(new SlotMeasurePolicy(layoutState, block, label));
                return Unit.INSTANCE;
            }
        }
    }
}
