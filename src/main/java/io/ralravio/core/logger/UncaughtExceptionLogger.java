package io.ralravio.core.logger;

import java.time.Instant;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ConstructorMarker;
import unnamed.CrashReportFormatter;
import unnamed.LogEntry;
import unnamed.LogText;
import unnamed.LogWriter2;
import unnamed.Outcome;
import unnamed.Producer;

/**
 * Writes a crash report to the log, then always passes the crash on to the delegate handler.
 */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
   public static final Companion Companion = new Companion(null);
   public final LogWriter2 logWriter;
   public final CrashReportFormatter reportFormatter;
   public final Thread.UncaughtExceptionHandler delegateHandler;
   public final Producer<Long> clock;

   public UncaughtExceptionLogger(LogWriter2 logWriter, CrashReportFormatter reportFormatter, Thread.UncaughtExceptionHandler delegateHandler, Producer<Long> clock) {
      this.logWriter = logWriter;
      this.reportFormatter = reportFormatter;
      this.delegateHandler = delegateHandler;
      this.clock = clock;
   }

   // Без своих часов берётся System.currentTimeMillis
   public UncaughtExceptionLogger(LogWriter2 logWriter, CrashReportFormatter reportFormatter, Thread.UncaughtExceptionHandler delegateHandler, Producer clock, int mask, ConstructorMarker marker) {
      // Bit 8 of the mask means no clock was given.
      this(logWriter, reportFormatter, delegateHandler, (mask & 8) != 0 ? (Producer) CurrentTimeSupplier.INSTANCE : clock);
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      CrashReportFormatter formatter = this.reportFormatter;
      LogWriter2 writer = this.logWriter;
      // Any failure while logging is swallowed, so the delegate still runs.
      try {
         int marker = Outcome.marker;
         long now = ((Number) this.clock.invoke()).longValue();
         String formattedTimestamp = formatter.timeFormatter.format(Instant.ofEpochMilli(now));
         List<String> lines = LogText.lines;
         String threadName = thread.getName();
         String report = LogText.join(CrashReportFormatter.formatCrash(threadName, throwable));
         writer.enqueue(new LogEntry(formattedTimestamp, report, true));
         // Записать на диск, пока процесс не завершился, но не ждать дольше 500 мс
         ReentrantLock lock = writer.lock;
         // Waits at most 500 ms for the writer lock. If another thread holds it longer, the crash
         // entry stays queued and is not written. An interrupt during the wait is caught below.
         boolean locked = lock.tryLock(500L, TimeUnit.MILLISECONDS);
         if (locked) {
            try {
               // Order matters: the queued entries, including this crash, are drained before the
               // summary and the flush.
               writer.drainQueue();
               writer.writeRepeatSummary();
               writer.flushToDisk();
            } finally {
               lock.unlock();
            }
         }
      } catch (Throwable error) {
         int marker = Outcome.marker;
         new Outcome.Failure(error);
      }

      // The delegate runs last, after the log is flushed. When it is null, the crash is not
      // forwarded.
      Thread.UncaughtExceptionHandler delegate = this.delegateHandler;
      if (delegate != null) {
         delegate.uncaughtException(thread, throwable);
      }
   }

   public static final class Companion {
      public Companion(ConstructorMarker marker) {
      }
   }
}
