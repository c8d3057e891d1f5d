/*
 * Forwards Timber calls at priority 4 and above to the object returned by uy3.a(). A message that
 * LogFilter does not skip is recorded through b() as one tagged line. At priority 5 and above a
 * throwable is passed to c(), unless the root found by walking its causes is a cancellation, I/O
 * or IgnoredException.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import timber.log.Timber;

public final class ErrorLogTree extends Timber.Tree {
    @Override
    public final boolean isLoggable(int priority) {
        // 4 and 5 are android.util.Log's INFO and WARN, so verbose and debug calls never reach
        // log.
        return priority >= 4;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable th) {
        // getClass() on a null message throws NullPointerException before anything is recorded.
        message.getClass();
        if (LogFilter.verdict(priority, tag) != LogVerdict.SKIP) {
            uy3 crashlytics = uy3.a();
            List<String> entries = CrashLogFormatter.ENTRIES;
            if (tag == null) {
                tag = "ERR";
            }
            // Only the first element is recorded. An empty sequence goes to zab.y and returns,
            // which also skips the throwable reporting below.
            gx5 lines = (gx5) new xha(message).iterator();
            if (!lines.hasNext()) {
                zab.y("Sequence is empty.");
                return;
            }
            crashlytics.b(CrashLogFormatter.format(tag + " " + lines.next()));
        }
        if (th != null && priority >= 5) {
            Iterator it = lr9.g(hr9.b(th, new CauseLambda(4)), 16).iterator();
            Object candidate;
            Throwable cause;
            // Walk down the cause chain past wrapper exceptions
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                cause = (Throwable) candidate;
            } while (LogFilter.WRAPPER_TYPES.contains(cause.getClass()) && cause.getCause() != null);
            Throwable root = (Throwable) candidate;
            if (root == null) {
                root = th;
            }
            if (!(root instanceof CancellationException) && !(root instanceof IOException) && !(root instanceof IgnoredException)) {
                // The original th is reported, not the root that was used for the check.
                uy3.a().c(th);
            }
        }
    }
}
