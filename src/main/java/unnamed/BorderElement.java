/*
 * Describes a modifier node by a target and a float size. create builds a new
 * FractionalSizeModifier from both values, and update copies them onto an existing node so that
 * node can be reused instead of rebuilt. equals and hashCode cover the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BorderElement extends ModifierNodeElement {
    public static final Companion Companion = new Companion(null);
    public final float size;
    public final InteractionTarget shape;

    public BorderElement(InteractionTarget interactionTarget, float f, String str) {
        this.shape = interactionTarget;
        this.size = f;
    }

    @Override
    public final Modifier.Node create() {
        return new FractionalSizeModifier(this.shape, this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderElement)) {
            return false;
        }
        BorderElement borderElement = (BorderElement) obj;
        // The target is compared by identity, so two equal but distinct instances make the
        // elements unequal.
        if (this.shape != borderElement.shape) {
            return false;
        }
        return this.size == borderElement.size;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size) + (this.shape.hashCode() * 31);
    }

    @Override
    public final void update(Modifier.Node node) {
        // Assumes the node came from create; any other node type throws ClassCastException.
        FractionalSizeModifier fractionalSizeModifier = (FractionalSizeModifier) node;
        fractionalSizeModifier.orientation = this.shape;
        fractionalSizeModifier.fraction = this.size;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
