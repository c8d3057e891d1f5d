/*
 * Modifier element carrying a pointer icon, an overrideDescendants flag and an optional
 * touch-bounds expansion. create builds a StylusHoverIconModifier from these three values, update
 * copies them onto an existing node, and equals and hashCode compare all three.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StylusHoverIconElement extends NodeElement {
  public final PointerEvent2 icon;
  public final boolean overrideDescendants;
  public final BoundsExpansion touchBoundsExpansion;

  // Applies the default values for the parameters flagged in mask.
  public StylusHoverIconElement(
      PointerEvent2 pointerEvent, boolean overrideDescendants,
      BoundsExpansion touchBoundsExpansion, int mask, DefaultConstructorMarker marker) {
    // Bit 2 forces overrideDescendants to false and bit 4 forces the expansion to null; for
    // example, mask 6 yields the icon with false and null. The icon is always taken as given.
    this(pointerEvent, (mask & 2) != 0 ? false : overrideDescendants, (mask & 4) != 0 ? null : touchBoundsExpansion);
  }

  @Override
  public final Modifier2.Node create() {
    return new StylusHoverIconModifier(
        this.icon, this.overrideDescendants, this.touchBoundsExpansion);
  }

  @Override
  public final void update(Modifier2.Node node) {
    HoverIconNode pointerIconModifierNode = (StylusHoverIconModifier) node;
    // The icon is reassigned only when it differs, and the node refreshes it only while hovering,
    // so an unchanged icon causes no refresh.
    if (!Intrinsics.areEqual(pointerIconModifierNode.icon, this.icon)) {
      pointerIconModifierNode.icon = this.icon;
      if (pointerIconModifierNode.hovering) {
        pointerIconModifierNode.refreshIcon();
      }
    }
    // The flag and the expansion are applied on every update without comparison.
    pointerIconModifierNode.setOverrideDescendants(this.overrideDescendants);
    pointerIconModifierNode.touchBoundsExpansion = this.touchBoundsExpansion;
  }

  @Override
  public final boolean equals(Object obj) {
    Object obj2 = obj;
    if (this == obj2) {
      return true;
    }
    if (!(obj2 instanceof StylusHoverIconElement)) {
      return false;
    }

    StylusHoverIconElement element2 = (StylusHoverIconElement) obj2;
    if (!Intrinsics.areEqual(this.icon, element2.icon)) {
      return false;
    }

    if (this.overrideDescendants != element2.overrideDescendants) {
      return false;
    }

    return Intrinsics.areEqual(this.touchBoundsExpansion, element2.touchBoundsExpansion);
  }

  @Override
  public final int hashCode() {
    // The icon's hash is taken directly, so hashing needs a non-null icon; a null expansion
    // contributes 0.
    int hashCode = HashUtils.hash(this.icon.hashCode() * 31, 31, this.overrideDescendants);
    BoundsExpansion touchBoundsExpansion = this.touchBoundsExpansion;
    return hashCode + (touchBoundsExpansion == null ? 0 : touchBoundsExpansion.hashCode());
  }

  @Override
  public final String toString() {
    return "StylusHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=" + this.overrideDescendants
        + ", touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
  }

  public StylusHoverIconElement(
      PointerEvent2 pointerEvent, boolean overrideDescendants,
      BoundsExpansion touchBoundsExpansion) {
    this.icon = pointerEvent;
    this.overrideDescendants = overrideDescendants;
    this.touchBoundsExpansion = touchBoundsExpansion;
  }
}
