/*
 * Pointer-icon node that accepts only stylus and eraser pointer types and reports a fixed
 * traversal key string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StylusHoverIconModifier extends DelegatingNode {
    public final String iconName;

    public StylusHoverIconModifier(PointerEvent2 pointerEvent, boolean z, PointerIconSpec iconSpec) {
        super(pointerEvent, z, iconSpec);
        // Fixed string returned by getTraverseKey, so every instance reports the same key.
        this.iconName = "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final void attachTo(PointerEvent2 pointerEvent2) {
        // Looks up the pointer icon service from composition locals and, if present, removes
        // pointerEvent2 as an observer. With no service, nothing happens.
        StateObserver stateObserver = (StateObserver) ComposeLocalsKt.currentValueOf(this, LocalClickable.pointerIconService);
        if (stateObserver != null) {
            stateObserver.removeObserver(pointerEvent2);
        }
    }

    @Override
    public final Object getTraverseKey() {
        return this.iconName;
    }

    // Only stylus and eraser pointers are handled.
    @Override
    public final boolean isIconValid(int i) {
        PointerIconType.Companion companion = PointerIconType.Companion;
        companion.getClass();
        if (i != PointerIconType.STYLUS) {
            companion.getClass();
            if (i != PointerIconType.ERASER) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mask bit 2 makes z default to false and bit 4 makes iconSpec default to null. pointerEvent
     * has no default.
     */
    public StylusHoverIconModifier(PointerEvent2 pointerEvent, boolean z, PointerIconSpec iconSpec, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(pointerEvent, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : iconSpec);
    }
}
