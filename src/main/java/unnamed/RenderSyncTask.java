/*
 * Runnable that calls one of two static RenderSynchronizer methods on a held synchronizer, chosen
 * by kind: 0 calls b, and any other value calls c.
 */
package unnamed;

import org.webrtc.RenderSynchronizer;

public final class RenderSyncTask implements Runnable {
    public final int kind;
    public final RenderSynchronizer synchronizer;

    public RenderSyncTask(RenderSynchronizer synchronizer2, int kind2) {
        this.kind = kind2;
        this.synchronizer = synchronizer2;
    }

    @Override
    public final void run() {
        int kind2 = this.kind;
        RenderSynchronizer renderSynchronizer = this.synchronizer;
        switch (kind2) {
            case 0:
                RenderSynchronizer.b(renderSynchronizer);
                return;
            default:
                RenderSynchronizer.c(renderSynchronizer);
                return;
        }
    }
}
