/*
 * Adapts a composable call to a two-argument function: it stores the key, index, two callbacks and
 * modifier, then each invocation passes them to ContentComposables.Content along with the composer
 * it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRunner implements Function2 {
    public final int id;
    public final ComposerKey key;
    public final int index;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final ln6 modifier;

    public ContentRunner(ComposerKey composerKey, int i, Function1 callback, Function1 callback2, ln6 modifier, int i2, int i3) {
        this.id = i3;
        this.key = composerKey;
        this.index = i;
        this.firstCallback = callback;
        this.secondCallback = callback2;
        this.modifier = modifier;
    }

    @Override // unnamed.vd4
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so id does not change the result.
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                // The same fixed constant goes through fq2.c0 on every call, so nothing passed in
                // changes it.
                int c = fq2.c0(24577);
                ContentComposables.Content(this.key, this.index, this.firstCallback, this.secondCallback, this.modifier, (androidx.compose.runtime.a) obj, c);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int c2 = fq2.c0(24577);
                ContentComposables.Content(this.key, this.index, this.firstCallback, this.secondCallback, this.modifier, (androidx.compose.runtime.a) obj, c2);
                return Unit.INSTANCE;
        }
    }
}
