/*
 * Modifier node that passes a pointer icon and an override flag to a DelegatingNode and reports a
 * fixed inspector name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointerHoverIconNode extends DelegatingNode {
    public final String inspectorName;

    public PointerHoverIconNode(PointerEvent2 pointerIcon, boolean overrideDescendants) {
        super(pointerIcon, overrideDescendants, null, 4, null);
        inspectorName = "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final Object getInspectableValue() {
        return inspectorName;
    }

    @Override
    public final void applyPointerIcon(PointerEvent2 pointerIcon) {
        // Looks up the POINTER_ICON modifier local from this node. If no value is found, the icon
        // is not passed on.
        StateObserver observer = (StateObserver) ModifierLocalUtils.readModifierLocal(this, ModifierLocalKey.POINTER_ICON);
        if (observer != null) {
            observer.addObserver(pointerIcon);
        }
    }

    @Override
    public final boolean isIconOverridable(int currentIcon) {
        PointerIconType.companion.getClass();
        // Returns false for HIDDEN and TRANSPARENT and true for any other icon type.
        if (currentIcon != PointerIconType.HIDDEN) {
            PointerIconType.companion.getClass();
            return currentIcon == PointerIconType.TRANSPARENT ? false : true;
        }
        return false;
    }

    public PointerHoverIconNode(PointerEvent2 pointerIcon, boolean overrideDescendants, int defaults, DefaultConstructorMarker marker) {
        // Bit 2 of defaults replaces overrideDescendants with false. Other bits are ignored.
        this(pointerIcon, (defaults & 2) != 0 ? false : overrideDescendants);
    }
}
