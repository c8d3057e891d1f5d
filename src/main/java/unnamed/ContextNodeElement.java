/*
 * Modifier element that links a node to the holder supplied by an optional ContextSource. create
 * builds a node with that holder, update moves an existing node from its old holder to the new
 * one, and equality and hashing follow the source alone, with a null source meaning no holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ContextNodeElement extends NodeElement {
    public final ContextSource source;

    public ContextNodeElement(ContextSource contextSource) {
        this.source = contextSource;
    }

    @Override
    public final Modifier2.Node create() {
        NodeHolder holder;
        ContextSource source2 = this.source;
        if (source2 != null) {
            holder = source2.getHolder();
        } else {
            holder = null;
        }
        return new ContextNode(holder);
    }

    @Override
    public final void update(Modifier2.Node node) {
        ContextNode contextNode = (ContextNode) node;
        NodeHolder attachedHolder = null;
        NodeHolder holder;
        ContextSource source = this.source;
        if (source != null) {
            holder = source.getHolder();
        } else {
            holder = null;
        }
        // The old holder is always detached first, even when the new holder is the same object.
        NodeHolder previous = contextNode.holder;
        if (previous != null) {
            contextNode.detachHolder(previous);
        }
        contextNode.holder = holder;
        // The new holder is attached and kept only while its node is not attached yet.
        if (holder != null) {
            Modifier2.Node holderNode = holder.getNode();
            if (holderNode != null && !holderNode.attached) {
                attachedHolder = contextNode.holder;
                contextNode.attachHolder(attachedHolder);
            }
        }
        // For example, a new holder whose node is already attached, or that has no node, leaves
        // the node's holder null after this line.
        contextNode.holder = attachedHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = obj;
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof ContextNodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.source, ((ContextNodeElement) obj2).source);
    }

    @Override
    public final int hashCode() {
        // A null source hashes to 0, which matches equals treating two null sources as equal.
        ContextSource source = this.source;
        return source != null ? source.hashCode() : 0;
    }
}
