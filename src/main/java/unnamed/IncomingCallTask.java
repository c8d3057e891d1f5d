package unnamed;

import android.app.KeyguardManager;
import android.os.PowerManager;

import io.ralravio.platform.IncomingCallNotifier;

/**
 * Mode 0 checks later whether the call UI appeared for this session. Any other mode dismisses a
 * session that is still ringing.
 */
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
                int i = IncomingCallNotifier.UNSET;
                // Holding the notifier's monitor keeps the session and ringing fields from
                // changing mid-check.
                synchronized (incomingCallNotifier) {
                    boolean zAreEqual = ObjectAccess.areEqual(incomingCallNotifier.currentSession, str);
                    boolean zAreEqual2 = incomingCallNotifier.ringing && ObjectAccess.areEqual(incomingCallNotifier.ringingSession, str);
                    // Warns only when the session still rings but is not current, and the device
                    // is locked or not interactive. Every other case just logs both flags.
                    if (!zAreEqual && zAreEqual2) {
                        Object systemService = incomingCallNotifier.getContext().getSystemService("power");
                        // getClass makes a missing system service throw right away, not later in
                        // the cast.
                        systemService.getClass();
                        PowerManager powerManager = (PowerManager) systemService;
                        Object systemService2 = incomingCallNotifier.getContext().getSystemService("keyguard");
                        systemService2.getClass();
                        if (((KeyguardManager) systemService2).isKeyguardLocked() || !powerManager.isInteractive()) {
                            Logger2.Channel channel = Logger2.INSTANCE;
                            LogTagging.tag(channel, LogCategory.CALL);
                            channel.warn("13. fsi not launched after ms=1500");
                            return;
                        }
                    }
                    Logger2.Channel channel2 = Logger2.INSTANCE;
                    LogTagging.tag(channel2, LogCategory.CALL);
                    channel2.debug(("13. fsi check skip shown=" + zAreEqual) + " relevant=" + zAreEqual2);
                    return;
                }
            // No break is needed: every path in case 0 returns inside the synchronized block.
            default:
                IncomingCallNotifier incomingCallNotifier2 = this.notifier;
                String str2 = this.sessionId;
                int i2 = IncomingCallNotifier.UNSET;
                synchronized (incomingCallNotifier2) {
                    // Returns if ringing stopped or another session now rings, so an old timeout
                    // cannot dismiss a newer call.
                    if (!incomingCallNotifier2.ringing || !ObjectAccess.areEqual(incomingCallNotifier2.ringingSession, str2)) {
                        return;
                    }
                    Logger2.Channel channel3 = Logger2.INSTANCE;
                    LogTagging.tag(channel3, LogCategory.CALL);
                    channel3.info("ring timeout ms=35000 session=".concat(str2));
                    incomingCallNotifier2.dismiss();
                    return;
                }
        }
    }
}
