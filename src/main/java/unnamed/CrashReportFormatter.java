package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The crash report that UncaughtExceptionLogger writes to the log file: the time prefix of its
 * entry, and its lines (the thread, then the throwable's stack trace with its causes).
 */
public final class CrashReportFormatter {
    public final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault());

    public static List<String> formatCrash(String threadName, Throwable throwable) {
        List<String> lines = new ArrayList<>();
        lines.add("A CRASH [" + threadName + "]");
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        for (String line : trace.toString().split("\n")) {
            if (!line.isBlank()) lines.add(line.stripTrailing());
        }
        return lines;
    }
}
