/*
 * Holds a list of a35, an int and a MotionEvent; the constructor throws IllegalArgumentException
 * when the list is empty.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ye {

    public final List<a35> a;
    public final int b;
    public final MotionEvent c;

    public ye(List list, int i, int j, MotionEvent motionEvent, DefaultConstructorMarker defaultConstructorMarker) {
        this.a = list;
        this.b = j;
        this.c = motionEvent;

        // The check runs after the fields are set, but throwing still aborts construction; a null
        // list fails here with NullPointerException.
        if (((Collection) list).isEmpty()) {
            Intrinsics.throwIllegalArgument("changes cannot be empty");
            throw null;
        }
    }
}
