/*
 * Subscribes to source, applies mapper to its single value, then subscribes to the SingleSource
 * mapper returns and relays that inner result or error to downstream. One FlatMapObserver serves
 * both as the outer observer and as the Disposable given to downstream. It holds the outer
 * Disposable first and then, through InnerObserver, the inner one, so dispose reaches whichever is
 * current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class SingleFlatMapObservable<T, R> extends Single<R> {
   public final Function<? super T, ? extends SingleSource<? extends R>> mapper;
   public final SingleSource<? extends T> source;

   public SingleFlatMapObservable(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
      this.mapper = mapper;
      this.source = source;
   }

   @Override
   public final void h(SingleObserver<? super R> downstream) {
      FlatMapObserver observer = new FlatMapObserver<>(downstream, this.mapper);
      this.source.b(observer);
   }

   public static final class FlatMapObserver<T, R> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
      private static final long serialVersionUID = 3258103020495908596L;
      final SingleObserver<? super R> downstream;
      final Function<? super T, ? extends SingleSource<? extends R>> mapper;

      public FlatMapObserver(SingleObserver<? super R> downstream, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
         this.downstream = downstream;
         this.mapper = mapper;
      }

      @Override
      public final void a(T value) {
         SingleSource nextSource;
         try {
            // Any non-fatal throwable from the mapper or x17.b goes to downstream.onError, and then no inner
            // subscription happens.
            Object mapped = this.mapper.apply(value);
            x17.b(mapped, "The single returned by the mapper is null");
            nextSource = (SingleSource)mapped;
         } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            this.downstream.onError(error);
            return;
         }

         // If downstream disposed while the mapper ran, the inner source is never subscribed.
         if(!this.isDisposed()) {
            nextSource.b(new InnerObserver<>(this, this.downstream));
         }
      }

      @Override
      public final void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public final boolean isDisposed() {
         return DisposableHelper.isDisposed(this.get());
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // setOnce succeeds only for the first Disposable, so downstream gets exactly one
         // onSubscribe with this observer as its handle.
         if(DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
         }

      }

      public static final class InnerObserver<R> implements SingleObserver<R> {
         public final FlatMapObserver parent;
         public final SingleObserver<? super R> downstream;

         public InnerObserver(FlatMapObserver parent, SingleObserver downstream) {
            this.parent = parent;
            this.downstream = downstream;
         }

         @Override
         public final void a(R value) {
            this.downstream.onSuccess(value);
         }

         @Override
         public final void onError(Throwable error) {
            this.downstream.onError(error);
         }

         @Override
         public final void onSubscribe(Disposable disposable) {
            // replace swaps the parent's held Disposable for the inner one without disposing the
            // old outer Disposable. A later dispose on the parent then reaches the inner
            // subscription.
            DisposableHelper.replace(this.parent, disposable);
         }
      }
   }
}
