/*
 * Handles a thread's uncaught exception by writing a crash report to the log store and then
 * passing the same exception on to the delegate handler, if there is one. The report gets a
 * timestamp from the clock, is formatted by CrashReportFormatter and is queued as a LogEntry. The
 * store's lock is then held for at most 500 ms to drain the queue and flush to disk. Any error
 * while logging is swallowed, so the delegate is still called.
 */
package io.ralravio.core.logger;

import java.time.Instant;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.CrashReportFormatter;
import unnamed.LogEntry;
import unnamed.LogFileStore;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
   public static final Companion Companion = new Companion(null);
   public final LogFileStore logWriter;
   public final CrashReportFormatter reportFormatter;
   public final Thread.UncaughtExceptionHandler delegateHandler;
   /**
    * Returns epoch milliseconds, read once per crash and turned into an Instant for the timestamp.
    */
   public final Function0<Long> clock;

   public UncaughtExceptionLogger(LogFileStore logWriter, CrashReportFormatter reportFormatter, Thread.UncaughtExceptionHandler delegateHandler, Function0<Long> clock) {
      this.logWriter = logWriter;
      this.reportFormatter = reportFormatter;
      this.delegateHandler = delegateHandler;
      this.clock = clock;
   }

   // Без своих часов берётся System.currentTimeMillis
   public UncaughtExceptionLogger(LogFileStore logWriter, CrashReportFormatter reportFormatter, Thread.UncaughtExceptionHandler delegateHandler, Function0 clock, int mask, DefaultConstructorMarker marker) {
      this(logWriter, reportFormatter, delegateHandler, (mask & 8) != 0 ? (Function0) CurrentTimeSupplier.INSTANCE : clock);
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      CrashReportFormatter formatter = this.reportFormatter;
      LogFileStore writer = this.logWriter;
      try {
         long now = ((Number) this.clock.invoke()).longValue();
         String formattedTimestamp = formatter.timeFormatter.format(Instant.ofEpochMilli(now));
         String threadName = thread.getName();
         String report = String.join("\n", CrashReportFormatter.formatCrash(threadName, throwable));
         writer.enqueue(new LogEntry(formattedTimestamp, report, true));
         // Записать на диск, пока процесс не завершился, но не ждать дольше 500 мс
         ReentrantLock lock = writer.lock;
         // If the lock is not acquired within 500 ms, the entry stays queued and nothing is
         // flushed here.
         boolean locked = lock.tryLock(500L, TimeUnit.MILLISECONDS);
         if (locked) {
            try {
               writer.drainQueue();
               writer.writeRepeatSummary();
               writer.flushWriter();
            } finally {
               lock.unlock();
            }
         }
      } catch (Throwable error) {
         // Errors are dropped here, including an interrupt during tryLock; the Result only wraps
         // them.
         new Result.Failure(error);
      }

      // The delegate runs after logging, whether logging worked or not; with a null delegate the
      // exception stops here.
      Thread.UncaughtExceptionHandler delegate = this.delegateHandler;
      if (delegate != null) {
         delegate.uncaughtException(thread, throwable);
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
