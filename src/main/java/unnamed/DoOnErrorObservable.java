/*
 * Wraps a single-result source so that an error callback runs before the error reaches the
 * downstream observer. subscribeInternal subscribes the source with an inner observer that passes
 * the subscription handle and any success value through unchanged.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class DoOnErrorObservable<T> extends SingleTask<T>
{
   public final SingleTaskSource<T> source;
   public final ThrowingConsumer<? super Throwable> onErrorAction;
   
   public DoOnErrorObservable(final SingleTaskSource<T> source, final ThrowingConsumer<? super Throwable> onErrorAction) {
      this.source = source;
      this.onErrorAction = onErrorAction;
   }
   
   @Override
   public final void subscribeInternal(final SingleTaskObserver<? super T> downstream) {
      final DoOnErrorObserver observer = new DoOnErrorObserver(downstream);
      this.source.subscribe(observer);
   }
   
   public final class DoOnErrorObserver implements SingleTaskObserver<T>
   {
      public final SingleTaskObserver<? super T> downstream;
      
      public DoOnErrorObserver(final SingleTaskObserver<? super T> downstream) {
         this.downstream = downstream;
      }
      
      @Override
      public final void onError(Throwable t) {
         try {
            // The callback gets the original throwable before downstream sees anything.
            DoOnErrorObservable.this.onErrorAction.accept(t);
         }
         catch (final Throwable t2) {
            CommonHelpers.throwIfFatal(t2);
            // If the callback throws, downstream still gets exactly one onError call. That call
            // carries a CompositeException with the source error first and the callback's
            // throwable second.
            t = new CompositeException(t, t2);
         }
         this.downstream.onError(t);
      }
      
      @Override
      public final void onSubscribe(final TaskHandle handle) {
         this.downstream.onSubscribe(handle);
      }
      
      @Override
      public final void onSuccess(final T value) {
         this.downstream.onSuccess(value);
      }
   }
}
