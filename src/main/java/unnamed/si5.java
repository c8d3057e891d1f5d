/*
 * Wraps an Android KeyEvent as a value: two wrappers are equal when their events are equal, the
 * hash is the event's hash, and toString shows the wrapped event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class si5 {
    public final KeyEvent a;

    public si5(KeyEvent keyEvent) {
        this.a = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof si5) && Intrinsics.areEqual(this.a, ((si5) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.a + ')';
    }
}
