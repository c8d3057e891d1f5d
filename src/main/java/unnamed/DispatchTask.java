/*
 * Packs the arguments for one call on dispatchOwner.this$0.i into a Runnable. The id fixed at
 * construction selects V for 0 or Y for any other value.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final int $r8$classId;
    public final androidx.media3.exoplayer.l.a owner;
    /**
     * first must be an Integer and second a source j.b, or run throws ClassCastException.
     */
    public final Pair periodId;
    public final androidx.media3.exoplayer.source.f info;
    public final EventCallback event;

    public DispatchTask(androidx.media3.exoplayer.l.a dispatchOwner, Pair pair, androidx.media3.exoplayer.source.f mediaSourceInfo, EventCallback eventCallback, int i) {
        this.$r8$classId = i;
        this.owner = dispatchOwner;
        this.periodId = pair;
        this.info = mediaSourceInfo;
        this.event = eventCallback;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        EventCallback eventCallback = this.event;
        androidx.media3.exoplayer.source.f mediaSourceInfo = this.info;
        Pair pair = this.periodId;
        androidx.media3.exoplayer.l.a dispatchOwner = this.owner;
        // Both branches pass the same four values in the same order; only the target method
        // differs.
        switch (i) {
            case 0:
                dispatchOwner.this$0.i.V((Integer) pair.first, (androidx.media3.exoplayer.source.j.b) pair.second, mediaSourceInfo, eventCallback);
                return;
            default:
                dispatchOwner.this$0.i.Y((Integer) pair.first, (androidx.media3.exoplayer.source.j.b) pair.second, mediaSourceInfo, eventCallback);
                return;
        }
    }
}
