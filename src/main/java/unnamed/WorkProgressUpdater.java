/*
 * Implements ProgressReporter holding only a WorkTaskExecutor; loading the class calls
 * WorkLogger.prefixedTag once with the class name.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater implements ProgressReporter
{
   public final WorkTaskExecutor mTaskExecutor;
   
   static {
      WorkLogger.prefixedTag("WorkProgressUpdater");
   }
   
   public WorkProgressUpdater(final WorkDatabase mWorkDatabase, final WorkTaskExecutor mTaskExecutor) {
      this.mTaskExecutor = mTaskExecutor;
   }
}
