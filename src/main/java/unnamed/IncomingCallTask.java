/*
 * Runnable tied to an IncomingCallNotifier and one call session, doing one of two checks chosen by
 * mode. Mode 0 logs a warning when the session is still ringing but is not the notifier's current
 * session while the device is locked or not interactive; in every other case it logs a debug line
 * with both checks. Any other mode acts as a ring timeout and dismisses the notifier if it is
 * still ringing for the same session. Both paths hold the notifier's monitor, so their reads of
 * the ringing and session fields agree with other code that synchronizes on it.
 */
package unnamed;

import android.app.KeyguardManager;
import android.os.PowerManager;

import io.ralravio.platform.IncomingCallNotifier;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class IncomingCallTask implements Runnable {
    public final int mode;
    public final IncomingCallNotifier notifier;
    public final String sessionId;
    public IncomingCallTask(IncomingCallNotifier incomingCallNotifier, String str, int i) {
        this.mode = i;
        this.notifier = incomingCallNotifier;
        this.sessionId = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                IncomingCallNotifier incomingCallNotifier = this.notifier;
                String str = this.sessionId;
                synchronized (incomingCallNotifier) {
                    // zAreEqual is true when this session is the notifier's current one, and
                    // zAreEqual2 when the notifier is still ringing for this session; areEqual
                    // treats two nulls as equal.
                    boolean zAreEqual = Intrinsics.areEqual(incomingCallNotifier.currentSession, str);
                    boolean zAreEqual2 = incomingCallNotifier.ringing && Intrinsics.areEqual(incomingCallNotifier.ringingSession, str);
                    // Only a ringing session that is not current reaches the device checks; for
                    // example, ringing for session A while currentSession is null.
                    if (!zAreEqual && zAreEqual2) {
                        Object systemService = incomingCallNotifier.getContext().getSystemService("power");
                        systemService.getClass();
                        PowerManager powerManager = (PowerManager) systemService;
                        Object systemService2 = incomingCallNotifier.getContext().getSystemService("keyguard");
                        systemService2.getClass();
                        // A locked keyguard or a non-interactive screen returns right after the
                        // warning, so the debug line below is not logged as well.
                        if (((KeyguardManager) systemService2).isKeyguardLocked() || !powerManager.isInteractive()) {
                            Timber.Forest channel = Timber.Forest;
                            LogCategoryKt.tag(channel, LogCategory.CALL);
                            channel.w("13. fsi not launched after ms=1500");
                            return;
                        }
                    }
                    Timber.Forest channel2 = Timber.Forest;
                    LogCategoryKt.tag(channel2, LogCategory.CALL);
                    channel2.d(("13. fsi check skip shown=" + zAreEqual) + " relevant=" + zAreEqual2);
                    return;
                }
            default:
                IncomingCallNotifier incomingCallNotifier2 = this.notifier;
                String str2 = this.sessionId;
                synchronized (incomingCallNotifier2) {
                    // A timeout for a session that has stopped ringing, or that another ringing
                    // session has replaced, does nothing.
                    if (!incomingCallNotifier2.ringing || !Intrinsics.areEqual(incomingCallNotifier2.ringingSession, str2)) {
                        return;
                    }
                    Timber.Forest channel3 = Timber.Forest;
                    LogCategoryKt.tag(channel3, LogCategory.CALL);
                    channel3.i("ring timeout ms=35000 session=".concat(str2));
                    // dismiss runs while the notifier lock is still held.
                    incomingCallNotifier2.dismiss();
                    return;
                }
        }
    }
}
