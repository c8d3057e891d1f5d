/*
 * Walks a tree of modifier nodes to collect focus event nodes tied to a key, and folds repeated
 * invalidation requests into one scheduled owner action. The walk is depth-first over an explicit
 * stack, so deep trees do not grow the Java call stack. For each popped node, it scans the chain
 * below it for nodes carrying bit 0x20, unpacking delegating nodes into their own matching
 * delegates.
 */
package unnamed;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class NodeTreeTraverser {
    public ObserverSet<FocusEventNode> focusNodes;
    public ObserverSet<ProviderHolder<?>> providers;
    public ObserverSet<SemanticsObserver> observers;
    public ObserverSet<ProviderHolder<?>> pendingProviders;
    public boolean scheduled;
    public final ComposeOwner owner;

    public NodeTreeTraverser(ComposeOwner owner) {
        this.owner = owner;
    }

    // Walks the subtree below start; branches whose key inputs hold key are not descended further.
    public static void collectMatchingNodes(Modifier.Node start, ProviderHolder key, HashSet set) {
        // Requires start's node to be attached; otherwise throwIllegalState is called before any
        // traversal.
        if (!start.node.isAttached) {
            Intrinsics.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector<>(new Modifier.Node[16], 0);
        Modifier.Node root = start.node;
        Modifier.Node firstChild = root.child;
        // With no child, DrawModifierNodes.push seeds the stack from root instead of a child being
        // added directly.
        if (firstChild == null) {
            DrawModifierNodes.push(stack, root);
        } else {
            stack.add(firstChild);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node current = (Modifier.Node) stack.removeAt(size);
            // Only nodes whose aggregateChildKindSet has bit 0x20 get their chain scanned; the
            // others go straight to the push at the end.
            if ((current.aggregateChildKindSet & 0x20) != 0) {
                for (Modifier.Node segment = current; segment != null && segment.isAttached; segment = segment.child) {
                    if ((segment.kindSet & 0x20) != 0) {
                        Modifier.Node candidate = segment;
                        MutableVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof KeyInputNode) {
                                KeyInputNode keyNode = (KeyInputNode) candidate;
                                if (keyNode instanceof FocusEventNode) {
                                    FocusEventNode focusNode = (FocusEventNode) keyNode;
                                    // A focus node is collected only if its focusState is a
                                    // FocusableNode and its targets contain key. The HashSet keeps
                                    // each node once.
                                    if (focusNode.focusState instanceof FocusableNode && focusNode.targets.contains(key)) {
                                        set.add(keyNode);
                                    }
                                }
                                // Leaving through continue outer skips the final push of current.
                                if (keyNode.getKeyInputs().contains(key)) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof BaseModifierNode) {
                                Modifier.Node delegate = ((BaseModifierNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        // Worked example: for delegates A and B that both have the
                                        // bit, A becomes the candidate at count 1. At count 2, A
                                        // and then B go into pending and the candidate is cleared,
                                        // so both are later popped in turn.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector<>(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is examined next directly, without
                                // touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next candidate comes from pending, and the inner loop
                            // ends once that is null.
                            candidate = DrawModifierNodes.pop(pending);
                        }
                    }
                }
            }
            DrawModifierNodes.push(stack, current);
        }
    }

    public final void invalidate() {
        // While scheduled is true, further calls return without scheduling, so repeated
        // invalidations before it is cleared queue one ActionDispatcher3.
        if (!this.scheduled) {
            this.scheduled = true;
            ActionDispatcher3 action = new ActionDispatcher3(this, 9);
            this.owner.scheduleAction(action);
        }
    }
}
