/*
 * Captures the arguments of one call so it can run later as a Runnable. run() looks up the
 * listener through the owner when it executes, not at construction. It passes the pair's Integer
 * first element and its second element, then the media source, load info and index.
 */
package unnamed;

import android.util.Pair;

public final class PeriodRunnable implements Runnable {
    public final androidx.media3.exoplayer.l.a owner;
    public final Pair pair;
    public final androidx.media3.exoplayer.source.f mediaSource;
    public final LoadInfo loadInfo;
    public final int index;

    public PeriodRunnable(androidx.media3.exoplayer.l.a owner, Pair pair, androidx.media3.exoplayer.source.f mediaSource, LoadInfo loadInfo, int index) {
        this.owner = owner;
        this.pair = pair;
        this.mediaSource = mediaSource;
        this.loadInfo = loadInfo;
        this.index = index;
    }

    @Override
    public final void run() {
        androidx.media3.exoplayer.source.k listener = this.owner.this$0.i;
        Pair eventPair = this.pair;
        listener.U((Integer) eventPair.first, (androidx.media3.exoplayer.source.j.b) eventPair.second, this.mediaSource, this.loadInfo, this.index);
    }
}
