/*
 * Creates and updates RequesterNode instances bound to a RequesterHandle. create makes a node for
 * the held handle. update rebinds an existing node, moving it out of the old handle's node set and
 * into the new one when either is a RequesterImpl. Equality and hashing follow the handle alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StateNodeElement extends NodeElement {
    public final RequesterHandle state;

    public StateNodeElement(RequesterHandle requesterHandle) {
        this.state = requesterHandle;
    }

    @Override
    public final UiModifier.Node create() {
        return new RequesterNode(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final void update(UiModifier.Node node) {
        RequesterNode requesterNode = (RequesterNode) node;
        RequesterHandle previous = requesterNode.requester;
        // Removing before adding keeps the node registered with one RequesterImpl at a time; when
        // old and new are the same, it is removed and added back.
        if (previous instanceof RequesterImpl) {
            ((RequesterImpl) previous).nodes.remove(requesterNode);
        }
        RequesterHandle current = this.state;
        if (current instanceof RequesterImpl) {
            ((RequesterImpl) current).nodes.add(requesterNode);
        }
        requesterNode.requester = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StateNodeElement) && Intrinsics.areEqual(this.state, ((StateNodeElement) obj).state);
        }
        return true;
    }
}
