/*
 * Packs many small one-argument functions into one Function1 class, and the variant fixed at
 * construction chooses which body invoke runs. The bodies cover no-op callbacks, a position built
 * from a two-number list, state copies, key-value node walks, masked regex matches, graphics-layer
 * refresh and removal, main-flow fragment helpers and destination routes.
 */
package unnamed;

import io.ralravio.core.common.databinding.FragmentMainFlowBinding;
import io.ralravio.ui.main.flow.MainFlowFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class LambdaDispatcher2 implements Function1 {
    public final int variant;

    public LambdaDispatcher2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each variant casts p0 to the type its branch expects, so a mismatched argument fails
        // with ClassCastException; any variant above 28 or below 0 falls into the default branch.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                List list = (List) p0;
                // Needs at least two numeric elements: [3, 7] gives ItemPosition(3, 7), and a
                // shorter list throws IndexOutOfBoundsException.
                return new ItemPosition(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return LegalDocumentState.copy((LegalDocumentState) p0, null, null, 3);
            case 6: {
                KeyValueNode node = (KeyValueNode) p0;
                TreeNode parent = node.parent;
                // Returns the parent only when it is itself a KeyValueNode, so a node under any
                // other TreeNode, or one whose parent is null, yields null.
                return parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
            }
            case 7: {
                KeyValueNode node = (KeyValueNode) p0;
                return node.key + "=" + node.value;
            }
            case 8: {
                MatchResult match = (MatchResult) p0;
                Object first = match.getGroupValues().get(1);
                Object second = match.getGroupValues().get(2);
                // Returns groups 1 and 2 joined and followed by "=***", so groups "a" and "b" give
                // "ab=***".
                return "" + first + second + "=***";
            }
            case 9: {
                MatchResult match = (MatchResult) p0;
                return String.valueOf(match.getGroupValues().get(1)) + "***";
            }
            case 10:
                return "sap=***";
            case 11:
                return "/i/***";
            case 12: {
                MatchResult match = (MatchResult) p0;
                // Keeps only group 1 after a masked prefix, so a match whose group 1 is "host"
                // gives "***@host".
                return ("***@" + (match.getGroupValues().get(1)));
            }
            case 13:
                // Variants 13 to 15 differ only in the third argument of the copy, true for 13 and
                // false for 14 and 15, with the same mask 27.
                return LoginViewState.copy((LoginViewState) p0, null, null, true, null, null, 27);
            case 14:
                return LoginViewState.copy((LoginViewState) p0, null, null, false, null, null, 27);
            case 15:
                return LoginViewState.copy((LoginViewState) p0, null, null, false, null, null, 27);
            case 16: {
                LayerOwner owner = (LayerOwner) p0;
                // Layers are touched only for an attached owner whose coordinator is not released;
                // otherwise the call does nothing.
                if (owner.isAttached()) {
                    LayerCoordinator coordinator = owner.coordinator;
                    if (!coordinator.released) {
                        Function1<LayerScope, Unit> layerBlock = owner.node.getLayerBlock();
                        // With an explicit graphics layer only invalidation runs. Without a layer
                        // block, the cached params, transform and block are cleared before
                        // invalidating. Otherwise the cache is cleared, updateLayer runs, and only
                        // then is the new block stored.
                        if (owner.node.getGraphicsLayer() != null) {
                            coordinator.invalidateLayer();
                        } else if (layerBlock == null) {
                            coordinator.cachedLayerParams = null;
                            coordinator.cachedLayerTransform = null;
                            coordinator.layerBlock = null;
                            coordinator.invalidateLayer();
                        } else {
                            coordinator.cachedLayerParams = null;
                            coordinator.cachedLayerTransform = null;
                            coordinator.updateLayer(owner, Offsets.ZERO, 0L);
                            coordinator.layerBlock = layerBlock;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                LayerOwner owner = (LayerOwner) p0;
                if (owner.isAttached()) {
                    LayerKey key = owner.layerKey;
                    if (key != null) {
                        LayerCoordinator coordinator = owner.coordinator;
                        LayerCache cache = coordinator.layerCache;
                        GraphicsLayerHandle layer = null;
                        if (cache != null) {
                            // The layer is taken out of the cache first. The recycler release,
                            // detach and discard run only when a layer was found for the key, and
                            // a null key or cache skips all of them.
                            layer = (GraphicsLayerHandle) cache.remove(key);
                        }
                        if (layer != null) {
                            LayerRecycler recycler = coordinator.layerRecycler;
                            if (recycler != null) {
                                recycler.release(key);
                            }
                            coordinator.detachLayer(layer);
                            layer.discard();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Variants 19 to 22 pass the view binding to static helpers of MainFlowFragment
                // and return whatever they return.
                return MainFlowFragment.setupWarningListeners$lambda$6((FragmentMainFlowBinding) p0);
            case 20:
                return MainFlowFragment.setupUi$lambda$0((FragmentMainFlowBinding) p0);
            case 21:
                return MainFlowFragment.initBackPressed$lambda$0((FragmentMainFlowBinding) p0);
            case 22:
                return MainFlowFragment.closeDrawerOnBack$lambda$0((FragmentMainFlowBinding) p0);
            case 23:
                // Variants 23 onward map each Destination subtype to its route through
                // DestinationRoutes.
                return DestinationRoutes.forAuthFlow((Destination.AuthFlow) p0);
            case 24:
                return DestinationRoutes.forChatTagSettings((Destination.ChatTagSettings) p0);
            case 25:
                return DestinationRoutes.forAuthScreen((Destination.AuthScreen) p0);
            case 26:
                return DestinationRoutes.forPostEditors((Destination.PostEditors) p0);
            case 27:
                return DestinationRoutes.forPollCreation((Destination.PollCreation) p0);
            case 28:
                return DestinationRoutes.forPollDetailed((Destination.PollDetailed) p0);
            default:
                return DestinationRoutes.forUsersReacted((Destination.UsersReacted) p0);
        }
    }
}
