/*
 * Reports the most recent recorded exit of this app's processes as one line of text, or null when
 * there is none. A fixed table maps each ApplicationExitInfo reason code to a short name.
 * getLastExitInfo() asks ActivityManager for the newest exit record and turns any failure into no
 * result. It then formats the reason name, the local time and a shortened description.
 */
package io.ralravio.core.system.diagnostics;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ProcessExitReader
{
    public static final Companion Companion = new Companion(null);
    /**
     * Holds thirteen reason codes mapped to names. A code missing from this table is printed as
     * UNKNOWN(n) by getLastExitInfo().
     */
    public static final Map<Integer, String> reasonNames;

    static {
        Pair[] pairs = new Pair[13];

        pairs[0] =
                new Pair<>(ApplicationExitInfo.REASON_EXIT_SELF, "EXIT_SELF");

        pairs[1] =
                new Pair<>(ApplicationExitInfo.REASON_SIGNALED, "SIGNALED");

        pairs[2] =
                new Pair<>(ApplicationExitInfo.REASON_LOW_MEMORY, "LOW_MEMORY");

        pairs[3] =
                new Pair<>(ApplicationExitInfo.REASON_CRASH, "CRASH");

        pairs[4] =
                new Pair<>(ApplicationExitInfo.REASON_CRASH_NATIVE, "CRASH_NATIVE");

        pairs[5] =
                new Pair<>(ApplicationExitInfo.REASON_ANR, "ANR");

        pairs[6] =
                new Pair<>(
                        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE,
                        "INIT_FAILURE"
                );

        pairs[7] =
                new Pair<>(
                        ApplicationExitInfo.REASON_PERMISSION_CHANGE,
                        "PERMISSION_CHANGE"
                );

        pairs[8] =
                new Pair<>(
                        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
                        "EXCESSIVE_RESOURCE_USAGE"
                );

        pairs[9] =
                new Pair<>(
                        ApplicationExitInfo.REASON_USER_REQUESTED,
                        "USER_REQUESTED"
                );

        pairs[10] =
                new Pair<>(
                        ApplicationExitInfo.REASON_USER_STOPPED,
                        "USER_STOPPED"
                );

        pairs[11] =
                new Pair<>(
                        ApplicationExitInfo.REASON_DEPENDENCY_DIED,
                        "DEPENDENCY_DIED"
                );

        pairs[12] =
                new Pair<>(
                        ApplicationExitInfo.REASON_OTHER,
                        "OTHER"
                );

        reasonNames = MapsKt.mapOf(pairs);
    }

    public final Context context;
    
    @Inject
    public ProcessExitReader(Context context) {
        this.context = context;
    }
    
    public final String getLastExitInfo() {
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30 (R), so
        // older releases return null without calling them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return null;
        }
        Object execInfo;
        try {
            ActivityManager activityManager = this.context.getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // Pid 0 matches any process of the package, and a limit of 1 asks for only the
                // newest record. The list therefore holds at most one entry, and firstOrNull gives
                // null when it is empty.
                List<ApplicationExitInfo> list = activityManager.getHistoricalProcessExitReasons(this.context.getPackageName(), 0, 1);
                if (list != null) {
                    execInfo = (ApplicationExitInfo) CollectionsKt.firstOrNull(list);
                } else {
                    execInfo = null;
                }
            } else {
                execInfo = null;
            }
        } catch (Throwable e) {
            // Catching Throwable means no lookup error reaches the caller. The Failure marker is
            // kept apart from a plain null result only until the check below.
            execInfo = new Result.Failure(e);
        }
        // A failed lookup is treated as "no exit info"
        ApplicationExitInfo info = (ApplicationExitInfo) (execInfo instanceof Result.Failure ? null : execInfo);
        if (info != null) {
            int reason = info.getReason();
            long ts = info.getTimestamp();
            String ds = info.getDescription();
            ZoneId systemDefault = ZoneId.systemDefault();
            String rn = ProcessExitReader.reasonNames.get(reason);
            if (rn == null) {
                // For example, a reason code n that is not in reasonNames prints as "UNKNOWN(n)".
                rn = ("UNKNOWN(" + reason + ")");
            }
            // The epoch-millisecond timestamp is shown in the device's default time zone, to the
            // second, with no offset. Comparing times from devices in different zones needs that
            // zone known.
            String formatTs = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(systemDefault).format(Instant.ofEpochMilli(ts));
            // A null description prints "-". Otherwise each '\n' becomes a space ('\r' is left as
            // is) and only the first 120 characters are kept, so "line one\nline two" becomes
            // "line one line two".
            return "lastExit reason=" + rn + " ts=" + formatTs + " desc=" + ((ds == null) ? "-" : StringsKt.take(ds.replace('\n', ' '), 120));
        }
        return null;
    }
    
    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
