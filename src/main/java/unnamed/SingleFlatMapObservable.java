package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObservable<T, R> extends k1a<R> {
   public final wd4<? super T, ? extends u2a<? extends R>> mapper;
   public final u2a<? extends T> source;

   public SingleFlatMapObservable(u2a<? extends T> source, wd4<? super T, ? extends u2a<? extends R>> mapper) {
      this.mapper = mapper;
      this.source = source;
   }

   @Override
   public final void h(f2a<? super R> downstream) {
      // The outer source is subscribed with an observer that maps its value to a second source and
      // forwards that source's result.
      FlatMapObserver observer = new FlatMapObserver<>(downstream, this.mapper);
      this.source.b(observer);
   }

   /**
    * Acts as its own disposable for downstream; the held reference is the current upstream handle.
    */
   public static final class FlatMapObserver<T, R> extends AtomicReference<i53> implements f2a<T>, i53 {
      private static final long serialVersionUID = 3258103020495908596L;
      final f2a<? super R> downstream;
      final wd4<? super T, ? extends u2a<? extends R>> mapper;

      public FlatMapObserver(f2a<? super R> downstream, wd4<? super T, ? extends u2a<? extends R>> mapper) {
         this.downstream = downstream;
         this.mapper = mapper;
      }

      @Override
      public final void a(T value) {
         u2a nextSource;
         try {
            // Any throwable from the mapper or x17.b goes to downstream.onError, and then no inner
            // subscription happens.
            Object mapped = this.mapper.apply_2(value);
            x17.b(mapped, "The single returned by the mapper is null");
            nextSource = (u2a)mapped;
         } catch (Throwable error) {
            t03.Q(error);
            this.downstream.onError(error);
            return;
         }

         // Skips the inner subscription when this observer was disposed while the mapper ran.
         if(!this.isDisposed()) {
            nextSource.b(new InnerObserver<>(this, this.downstream));
         }
      }

      @Override
      public final void dispose() {
         q53.a(this);
      }

      @Override
      public final boolean isDisposed() {
         return q53.f(this.get());
      }

      @Override
      public final void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public final void onSubscribe(i53 disposable) {
         // Downstream is given this observer as its handle, only when q53.l accepts the
         // disposable.
         if(q53.l(this, disposable)) {
            this.downstream.onSubscribe(this);
         }

      }

      public static final class InnerObserver<R> implements f2a<R> {
         public final FlatMapObserver parent;
         public final f2a<? super R> downstream;

         public InnerObserver(FlatMapObserver parent, f2a downstream) {
            this.parent = parent;
            this.downstream = downstream;
         }

         @Override
         public final void a(R value) {
            // Inner values and errors pass straight through to the same downstream.
            this.downstream.a(value);
         }

         @Override
         public final void onError(Throwable error) {
            this.downstream.onError(error);
         }

         @Override
         public final void onSubscribe(i53 disposable) {
            // The inner disposable is handed to the parent. Downstream's onSubscribe was already
            // called once by the parent and is not repeated here.
            q53.h(this.parent, disposable);
         }
      }
   }
}
