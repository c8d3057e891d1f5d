/*
 * Press-and-release click node that tracks two gesture streams in parallel: TouchChange lists from
 * onTouchEvent in trackedItem, and PointerInputChange events from onPointerEvent in trackedSwipe.
 * On the Main pass a down starts tracking, consuming the first change and, when enabled, setting
 * PRESSED and starting a press; when every change is a clean release it sets RELEASED, ends the
 * press and calls performAction; a consumed change or one past the slop or bounds cancels through
 * resetTracking. On the Final pass a consumed change other than the tracked one cancels, and
 * RELEASED settles to IDLE.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SwipeSelectionHandler extends PressableNode {
    /**
     * Set while a touch press is in progress and null otherwise; cleared by resetTracking(true) or
     * a release.
     */
    public TouchChange trackedItem;
    /**
     * Pointer-stream counterpart, cleared by resetTracking(false), onDetach or a release.
     */
    public PointerInputChange trackedSwipe;

    public SwipeSelectionHandler(InteractionSource interactionSource, IndicationFactory indicationFactory, boolean enabled, boolean indicationEnabled, String label, Role role, Function0 onClick, DefaultConstructorMarker marker) {
        super(interactionSource, indicationFactory, enabled, indicationEnabled, label, role, onClick, null);
    }

    @Override
    public final boolean shouldConsumeKey(KeyEvent keyEvent) {
        // Keys are never consumed here, yet onKeyAction still performs the click.
        return false;
    }

    @Override
    public final void onCancel() {
        // Only the touch stream is cancelled; a pointer press in progress stays tracked.
        resetTracking(true);
    }

    @Override
    public final void onKeyAction(KeyEvent keyEvent) {
        performAction();
    }

    /**
     * true cancels the touch stream and false the pointer stream; the flag is also passed to
     * cancelPress, and state returns to IDLE either way.
     */
    public final void resetTracking(boolean z) {
        if (z) {
            this.trackedItem = null;
        } else {
            this.trackedSwipe = null;
        }
        cancelPress(z);
        PressStates.INSTANCE.getClass();
        state = PressStates.IDLE;
    }

    @Override
    public final void onTouchEvent(PointerEventChanges pointerEventChanges, PointerEventPassEnum pointerEventPassEnum) {
        List list = pointerEventChanges.changes;
        super.onTouchEvent(pointerEventChanges, pointerEventPassEnum);
        if (pointerEventPassEnum == PointerEventPassEnum.Main) {
            // No press yet: if any change is down, the list's first change is consumed and
            // tracked, even when disabled, so the later release is still consumed.
            if (this.trackedItem == null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    if (TouchChanges.isDown((TouchChange) list.get(i))) {
                        TouchChange first = (TouchChange) list.get(0);
                        first.consumed = true;
                        this.trackedItem = first;
                        if (enabled) {
                            PressStates.INSTANCE.getClass();
                            state = PressStates.PRESSED;
                            pressTouch(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size2 = list.size();
            int i2 = 0;
            while (true) {
                // Reached only when every change passed the test below, meaning each is
                // unconsumed, no longer pressed and was pressed before.
                if (i2 >= size2) {
                    ((TouchChange) list.get(0)).consumed = true;
                    if (enabled) {
                        PressStates.INSTANCE.getClass();
                        state = PressStates.RELEASED;
                        TouchChange tracked = this.trackedItem;
                        tracked.getClass();
                        releasePress(tracked.position, true);
                        performAction();
                    }
                    this.trackedItem = null;
                    return;
                }
                TouchChange change = (TouchChange) list.get(i2);
                // Not a clean release yet, so check for cancellation instead.
                if (change.consumed || change.pressed || !change.previousPressed) {
                    // touchSlop comes from the ClickableContext composition local; with slop 8, a
                    // distance of 10 from trackedItem cancels while exactly 8 does not.
                    float touchSlop = ((ClickableContext) ComposeLocalsKt.currentValueOf(this, LocalClickable.CLICKABLE_CONTEXT)).touchSlop();
                    int size3 = list.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        TouchChange other = (TouchChange) list.get(i3);
                        long position = other.position;
                        TouchChange tracked = this.trackedItem;
                        tracked.getClass();
                        // Cancel when another change was consumed or moved beyond the touch slop.
                        if (other.consumed || Math.abs(Offset.getDistance(Offset.minus(position, tracked.position))) > touchSlop) {
                            resetTracking(true);
                            return;
                        }
                    }
                    return;
                }
                i2++;
            }
        } else {
            if (pointerEventPassEnum == PointerEventPassEnum.Final) {
                if (this.trackedItem != null) {
                    int size4 = list.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        TouchChange change = (TouchChange) list.get(i4);
                        // Another handler consumed some change in this pass, so the press is
                        // abandoned.
                        if (change.consumed && change != this.trackedItem) {
                            resetTracking(true);
                            break;
                        }
                    }
                }
                String str = state;
                PressStates.INSTANCE.getClass();
                // RELEASED lasts until the Final pass of the same event, then settles to IDLE.
                if (Intrinsics.areEqual(str, PressStates.RELEASED)) {
                    state = PressStates.IDLE;
                }
            }
        }
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPassEnum pointerEventPassEnum, long bounds) {
        super.onPointerEvent(pointerEvent, pointerEventPassEnum, bounds);
        List list = pointerEvent.changes;
        if (pointerEventPassEnum == PointerEventPassEnum.Main) {
            if (this.trackedSwipe != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Any change not yet up means the gesture continues; otherwise all are up and
                    // the press completes below.
                    if (!PointerChanges.changedToUp((PointerInputChange) list.get(i))) {
                        // touchPadding(bounds) supplies the extra margin passed to the
                        // out-of-bounds test.
                        long padding = touchPadding(bounds);
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            PointerInputChange change = (PointerInputChange) list.get(i2);
                            if (change.isConsumed() || PointerChanges.isOutOfBounds(change, bounds, padding)) {
                                resetTracking(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputChange) list.get(0)).consume();
                if (enabled) {
                    PressStates.INSTANCE.getClass();
                    state = PressStates.RELEASED;
                    PointerInputChange tracked = this.trackedSwipe;
                    tracked.getClass();
                    releasePress(tracked.position, false);
                    performAction();
                }
                this.trackedSwipe = null;
                return;
            }
            // A down event starts the pointer stream, tracking and consuming its first change.
            if (PointerEvents.isDown(pointerEvent, true)) {
                PointerInputChange first = (PointerInputChange) pointerEvent.changes.get(0);
                first.consume();
                this.trackedSwipe = first;
                if (enabled) {
                    PressStates.INSTANCE.getClass();
                    state = PressStates.PRESSED;
                    pressPointer(first);
                    return;
                }
                return;
            }
            return;
        }
        if (pointerEventPassEnum == PointerEventPassEnum.Final) {
            if (this.trackedSwipe != null) {
                int size3 = list.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PointerInputChange change = (PointerInputChange) list.get(i3);
                    // Mirrors the touch Final pass for the pointer stream.
                    if (change.isConsumed() && change != this.trackedSwipe) {
                        resetTracking(false);
                        break;
                    }
                }
            }
            String str = state;
            PressStates.INSTANCE.getClass();
            if (Intrinsics.areEqual(str, PressStates.RELEASED)) {
                state = PressStates.IDLE;
            }
        }
    }

    @Override
    public final void onDetach() {
        // Detaching cancels only the pointer stream; trackedItem is left as it is.
        super.onDetach();
        resetTracking(false);
    }
}
