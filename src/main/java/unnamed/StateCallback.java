/*
 * Function1 with three behaviors selected by mode, sharing a callback and a MutableState. The
 * two-argument constructor sets mode 0. Mode 0 applies new text to the state's TextFieldValue and
 * passes the result on. Mode 1 stores a TextLayoutResult and forwards it. Any other mode maps a
 * tapped position to a character offset through the stored layout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final MutableState state;

    public StateCallback(Function1 callback, MutableState state) {
        this.mode = 0;
        this.callback = callback;
        this.state = state;
    }

    public StateCallback(MutableState state, Function1 callback, int mode) {
        this.mode = mode;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String text = (String) obj;
                text.getClass();
                // The state itself is not updated here. The callback receives the current value
                // with the new text applied.
                this.callback.invoke(LongArrays.withText((TextFieldValue) this.state.getValue(), text));
                return Unit.INSTANCE;
            case 1:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // The layout is stored before the callback runs, so a tap handled afterwards sees
                // it.
                this.state.setValue(textLayoutResult);
                this.callback.invoke(textLayoutResult);
                return Unit.INSTANCE;
            default:
                Offset offset = (Offset) obj;
                TextLayoutResult textLayoutResult2 = (TextLayoutResult) this.state.getValue();
                // Before any layout has been stored the state holds null, and the tap is dropped
                // without calling back.
                if (textLayoutResult2 != null) {
                    long position = offset.packedValue;
                    this.callback.invoke(textLayoutResult2.multiParagraph.offsetForPosition(position));
                }
                return Unit.INSTANCE;
        }
    }
}
