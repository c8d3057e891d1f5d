/*
 * Modifier element that describes pointer-input handling. It holds a target, an enabled flag, a
 * block and a key. createNode builds a SuspendPointerInputNode from the target, flag and block,
 * and update copies those three into an existing node instead of making a new one. equals and
 * hashCode cover the target, the flag and the key, but not the block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class SuspendPointerInputElement extends ModifierNodeElement {

    public static final Companion FACTORY = new Companion(null);

    public final InteractionTarget target;

    public final boolean isEnabled;

    public final Function2<PointerInputScope, Bounds, IntOffset> block;

    public final Object key;

    public SuspendPointerInputElement(InteractionTarget interactionTarget, boolean isEnabled, Function2<? super PointerInputScope, ? super Bounds, IntOffset> block, Object key, String str) {
        this.target = interactionTarget;
        this.isEnabled = isEnabled;
        this.block = (Function2<PointerInputScope, Bounds, IntOffset>) block;
        this.key = key;
    }

    /**
     * Builds the node once; later changes reach it through update rather than through a new node.
     */
    @Override
    public final Modifier.Node createNode() {
        boolean enabled = this.isEnabled;
        return new SuspendPointerInputNode(this.target, enabled, this.block);
    }

    @Override
    public final void update(Modifier.Node node) {
        SuspendPointerInputNode suspendPointerInputNode = (SuspendPointerInputNode) node;
        suspendPointerInputNode.target = this.target;
        suspendPointerInputNode.enabled = this.isEnabled;
        suspendPointerInputNode.block = this.block;
    }

    /**
     * Exact class match is required. The target is compared by identity, and the key by value,
     * with two null keys counting as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        return SuspendPointerInputElement.class == other.getClass() && (this.target == ((SuspendPointerInputElement) other).target) && this.isEnabled == ((SuspendPointerInputElement) other).isEnabled && Intrinsics.areEqual(this.key, ((SuspendPointerInputElement) other).key);
    }

    /**
     * The key's hash is added last, and a null key adds 0.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.hash(this.target.hashCode() * 31, 31, this.isEnabled);
        return (this.key == null ? 0 : this.key.hashCode()) + hash;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
