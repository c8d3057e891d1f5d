/*
 * Runnable that defers one of two static EglThread operations to whichever executor runs it: when
 * n is 0 it calls d, and for any other value it calls c, each on the stored thread.
 */
package unnamed;

import org.webrtc.EglThread;

public final class EglThreadTask implements Runnable {
    public final int n;
    public final EglThread thread;

    public EglThreadTask(EglThread eglThread, int i) {
        this.n = i;
        this.thread = eglThread;
    }

    @Override
    public final void run() {
        int i = this.n;
        EglThread eglThread = this.thread;
        switch (i) {
            case 0:
                EglThread.d(eglThread);
                return;
            default:
                EglThread.c(eglThread);
                return;
        }
    }
}
