/*
 * Gathers every item from a stream source into a collection and delivers that collection once, as
 * the single success value. Each subscription asks collectionSupplier for a fresh collection and
 * subscribes a CollectObserver to the source. That observer adds items on onNext and passes the
 * collection downstream on onComplete. Errors from the source or the supplier reach the downstream
 * through onError.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ToCollectionSingle<T, U extends Collection<? super T>> extends AbstractSingle<U> implements ObservableFusable<U> {
    public final Callable<U> collectionSupplier;
    public final StreamSource<T> source;

    /**
     * Acts both as the source's observer and as the disposable handed downstream. dispose and
     * isDisposed read upstream, so they need onSubscribe to have run first.
     */
    public static final class CollectObserver<T, U extends Collection<? super T>> implements StreamObserver<T>, DisposableResource {
        public U collection;
        public final ResultObserver<? super U> downstream;
        public DisposableResource upstream;

        public CollectObserver(ResultObserver<? super U> downstream, U collection) {
            this.downstream = downstream;
            this.collection = collection;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            U u = this.collection;
            // Cleared before onSuccess so this observer no longer holds the collection after
            // handing it over.
            this.collection = null;
            this.downstream.onSuccess(u);
        }

        @Override
        public final void onError(Throwable th) {
            this.collection = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public final void onSubscribe(DisposableResource disposable) {
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ToCollectionSingle(StreamSource<T> source, int capacity) {
        this.source = source;
        this.collectionSupplier = new FunctionHelpers.ListSupplier<>(capacity);
    }

    @Override
    public final ObservableStream<U> fuseToObservable() {
        // The fused form shares this source and supplier but emits through an ObservableStream.
        return new ToCollectionObservable<>(this.source, this.collectionSupplier);
    }

    @Override
    public final void subscribeActual(ResultObserver<? super U> observer) {
        Collection collection;
        try {
            Object call = this.collectionSupplier.call();
            NullChecks.requireNonNull(call, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (Collection) call;
        } catch (Throwable th) {
            ThrowableUtils.throwIfFatal(th);
            // A no-op disposable goes to onSubscribe before onError, because an observer expects
            // onSubscribe first. The source is not subscribed in this case.
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        this.source.subscribe(new CollectObserver(observer, collection));
    }

    public ToCollectionSingle(StreamSource<T> source, Callable<U> callable) {
        this.source = source;
        this.collectionSupplier = callable;
    }
}
