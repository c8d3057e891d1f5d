/*
 * Modifier element holding a config, a mode, an enabled flag and a scope. create builds a
 * StateSpecNode from all four values, and update copies all four into an existing node, so no
 * change can leave a node half updated. equals compares config and mode with areEqual, and
 * compares enabled and scope with ==.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class StateSpec extends ModifierNodeElement {

    public final SpecConfig config;

    public final IntervalList mode;

    public final boolean enabled;

    public final Orientation scope;

    public StateSpec(SpecConfig config, IntervalList mode, boolean enabled, Orientation scope) {
        this.config = config;
        this.mode = mode;
        this.enabled = enabled;
        this.scope = scope;
    }

    @Override // unnamed.ModifierNodeElement
    public final ElementModifier.Node create() {
        return new StateSpecNode(this.config, this.mode, this.enabled, this.scope);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ElementModifier.Node node) {
        StateSpecNode specNode = (StateSpecNode) node;
        specNode.config = this.config;
        specNode.mode = this.mode;
        specNode.enabled = this.enabled;
        specNode.scope = this.scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateSpec)) {
            return false;
        }
        StateSpec stateSpec = (StateSpec) obj;
        return Intrinsics.areEqual(this.config, stateSpec.config) && Intrinsics.areEqual(this.mode, stateSpec.mode) && this.enabled == stateSpec.enabled && this.scope == stateSpec.scope;
    }

    @Override
    public final int hashCode() {
        // Folds config, mode and enabled into HashUtils.hash with multiplier 31, then adds the
        // scope's hash. Every field that equals checks is used, so equal specs hash alike.
        return this.scope.hashCode() + HashUtils.hash((this.mode.hashCode() + (this.config.hashCode() * 31)) * 31, 31, this.enabled);
    }
}
