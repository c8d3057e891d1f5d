/*
 * Completes the TaskImpl in source with a result or an exception; the token constructor also
 * registers a cancel listener bound to this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class TaskCompletion<TResult> {

   public final TaskImpl source = new TaskImpl<>();

   public TaskCompletion(CancelToken token) {
      token.addCancelListener(new JsonFields(this, 27));
   }

   public final void setException(Exception exception) {
      this.source.setException(exception);
   }

   public final void setResult(TResult result) {
      this.source.setResult(result);
   }

   /**
    * Completes at most once: under the task lock it returns false if already complete, otherwise
    * records the exception, then flushes listeners after releasing the lock.
    */
   public final boolean trySetException(Exception exception) {
      TaskImpl task = this.source;
      Intrinsics.checkNotNull(exception, "Exception must not be null");
      synchronized (task.lock) {
         if (task.complete) {
            return false;
         }
         task.complete = true;
         task.exception = exception;
      }

      task.listeners.flush(task);
      return true;
   }

   public final void trySetResult(Object result) {
      this.source.trySetResult(result);
   }

   public TaskCompletion() {
   }
}
