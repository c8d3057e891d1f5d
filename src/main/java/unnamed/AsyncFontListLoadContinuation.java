/*
 * Holds the suspended state of AsyncFontListLoader.load between resumptions: two ints, two
 * objects, the label and the last result outlive each suspension, and invokeSuspend feeds the
 * result back into load with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.text.font.AsyncFontListLoader", f = "FontListFontFamilyTypefaceAdapter.kt", l = {281, 295}, m = "load", v = 1)
public final class AsyncFontListLoadContinuation extends ContinuationImpl {
    int intState0;
    int intState1;
    Object objectState0;
    Object objectState1;
    int label;
    Object result;
    final AsyncFontListLoader loader;

    public AsyncFontListLoadContinuation(AsyncFontListLoader asyncFontListLoader, Continuation continuation) {
        super(continuation);
        this.loader = asyncFontListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets load tell a resumption through this object apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
