/*
 * Holds the dv6 delegate set by a() and cleared by b(). On attach, every queued m22[] array in
 * pendingCalls is handed to the new delegate in order, and the queue is then emptied.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class DeferredBinder implements ev6 {
    public final ArrayList pendingCalls = new ArrayList();
    public dv6 delegate;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void a(dv6 delegate) {
        delegate.getClass();
        this.delegate = delegate;
        ArrayList arrayList = this.pendingCalls;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            delegate.a((m22[]) obj);
        }
        arrayList.clear();
    }

    @Override
    public final void b() {
        this.delegate = null;
    }
}
