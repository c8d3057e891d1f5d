/*
 * Timber tree that turns each loggable message into one formatted line and enqueues it, with a
 * timestamp, to a LogFileStore. log resolves a LogMode from priority and tag and drops SKIP.
 * Otherwise it builds the line from a level letter, the thread name, the tag, the message's first
 * trimmed line and, when present, a throwable summary. Condensed mode also appends the topmost
 * frame whose class has the prefix checked below. The line is sanitized, stamped through the
 * formatter and clock, and marked as an error at priority 5 or above.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.NoSuchElementException;
import timber.log.Timber;

public final class LogWriter extends Timber.Tree {
    public final LogFileStore sink;
    public final CrashReportFormatter formatter;
    /**
     * Read once per logged message; its value goes to Instant.ofEpochMilli, so it must be epoch
     * milliseconds.
     */
    public final Function0<Long> clock;

    public LogWriter(final LogFileStore sink, final CrashReportFormatter formatter, final Function0<Long> clock) {
        sink.getClass();
        formatter.getClass();
        clock.getClass();
        this.sink = sink;
        this.formatter = formatter;
        this.clock = clock;
    }

    /**
     * When the 4 bit of mask is set, the clock argument is ignored and CurrentTimeMillisReference supplies epoch
     * milliseconds.
     */
    public LogWriter(final LogFileStore sink, final CrashReportFormatter formatter, final Function0 clock, final int mask, final DefaultConstructorMarker marker) {
        // Bits of mask other than 4 have no effect; mask 0 keeps the given clock.
        this(sink, formatter, (mask & 4) != 0 ? CurrentTimeMillisReference.instance : clock);
    }

    @Override
    public final boolean isLoggable(final int priority) {
        // Only priority 4 and above pass, which in Android log levels is INFO, WARN, ERROR and
        // ASSERT.
        return priority >= 4;
    }

    @Override
    public final void log(final int priority, final String tag, final String message, final Throwable throwable) {
        message.getClass();
        LogMode mode = LogModes.resolve(priority, tag);
        if (mode == LogMode.SKIP) {
            return;
        }
        String thread = Thread.currentThread().getName();
        thread.getClass();
        CrashReportFormatter fmt = this.formatter;
        fmt.getClass();
        mode.getClass();
        // Only the first line of message is used, and any later lines are dropped.
        Iterator<String> lines = StringsKt.lineSequence(message).iterator();
        if (lines.hasNext()) {
            String text = StringsKt.trim(lines.next()).toString();
            // When the first line just repeats throwable.toString(), it is cleared, so the
            // exception appears only once, through the ex= summary.
            if (throwable != null && Intrinsics.areEqual(text, throwable.toString())) {
                text = "";
            }
            StringBuilder sb = new StringBuilder();
            // Priority 7, like any value outside 2..6, maps to 'A'.
            char levelCode = switch (priority) {
                case 2 -> 'V';
                case 3 -> 'D';
                case 4 -> 'I';
                case 5 -> 'W';
                case 6 -> 'E';
                default -> 'A';
            };
            sb.append(levelCode);
            // Priority 6 on thread main with tag Net and text boom gives "E ERR [main] tag=Net
            // boom" in condensed mode. The other mode gives "E Net [main] boom", where a null tag
            // is printed as "null".
            if (mode == LogMode.WRITE_CONDENSED) {
                sb.append(" ERR [");
                sb.append(thread);
                sb.append(']');
                if (tag != null) {
                    sb.append(" tag=");
                    sb.append(tag);
                }
            } else {
                sb.append(' ');
                sb.append(tag);
                sb.append(" [");
                sb.append(thread);
                sb.append(']');
            }
            // Empty text, whether from a blank first line or cleared above, adds nothing, not even
            // a space.
            if (text.length() > 0) {
                sb.append(' ');
                sb.append(text);
            }
            if (throwable != null) {
                sb.append(" ex=");
                sb.append(ThrowableSummaryKt.summary(throwable));
            }
            String firstLine = null;
            if (mode == LogMode.WRITE_CONDENSED && throwable != null) {
                StackTraceElement last = null;
                // Takes the topmost frame whose class starts with io.ralravio and appends it as
                // "Class.method:line", for example "Foo.bar:42".
                for (StackTraceElement e : throwable.getStackTrace()) {
                    if (StringsKt.startsWith(e.getClassName(), "io.ralravio", false)) {
                        last = e;
                        break;
                    }
                }
                if (last != null) {
                    String cls = last.getClassName();
                    cls.getClass();
                    // substringAfterLast, with cls as the fallback, keeps the simple class name,
                    // or the whole name when it contains no dot.
                    firstLine = StringsKt.substringAfterLast(cls, '.', cls) + "." + last.getMethodName() + ":" + last.getLineNumber();
                }
                if (firstLine != null) {
                    sb.append(" @ ");
                    sb.append(firstLine);
                }
            }
            String built = sb.toString();
            // The clock is called once per entry, after the line is built.
            long now = ((Number) this.clock.invoke()).longValue();
            String pretty = fmt.timeFormatter.format(Instant.ofEpochMilli(now));
            pretty.getClass();
            String sanitized = LogSanitizer.sanitize(built);
            // Priorities 5 and above count as errors, so warnings are flagged too.
            boolean isErr = priority >= 5;
            LogEntry msg = new LogEntry(pretty, sanitized, isErr);
            this.sink.enqueue(msg);
            return;
        }
        throw new NoSuchElementException("Sequence is empty.");
    }
}
