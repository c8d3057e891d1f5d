package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final ed4<zfb> onStart;
    public final hd4<Float, zfb> onDrag;
    public final bs6 scope;

    public PointerInputHandler(ed4<zfb> onStart, hd4<? super Float, zfb> onDrag, bs6 scope) {
        this.onStart = onStart;
        this.onDrag = (hd4<Float, zfb>) onDrag;
        this.scope = scope;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, vg2<? super zfb> continuation) {
        // Every pass restarts drag detection. onStart is wrapped in one adapter, and onDrag
        // together with scope in another. The two null slots stay unset.
        return DragGestures.detect(pointerScope, null, new SwitchLambda(17, this.onStart), null, new TooltipClickHandler(19, this.onDrag, this.scope), continuation, 5);
    }

}
