package unnamed;

/**
 * Emits true when every source item matches the predicate and false at the first miss. An empty
 * source yields true.
 */
public final class FilterSingle<T> extends k1a<Boolean> implements se4<Boolean> {
    public final d77<T> source;
    public final a98<? super T> predicate;

    public FilterSingle(d77<T> source, a98<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final l27<Boolean> a() {
        return new m27<>(this.source, this.predicate);
    }

    @Override
    public final void h(f2a<? super Boolean> observer) {
        // Each subscription gets its own AllMatchObserver, so no state is shared between
        // subscribers.
        this.source.subscribe(new AllMatchObserver<>(observer, this.predicate));
    }

    public static final class AllMatchObserver<T> implements c97<T>, i53 {
        /**
         * Set once a result or error is delivered. Every later event is ignored after that.
         */
        public boolean done;
        public final f2a<? super Boolean> downstream;
        public final a98<? super T> predicate;
        public i53 upstream;

        public AllMatchObserver(f2a<? super Boolean> downstream, a98<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
            if (this.done) {
                return;
            }
            this.done = true;
            // Completing without any miss means every item matched.
            this.downstream.a(Boolean.TRUE);
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                // A late error goes to xd9.b, because downstream has already received its one
                // result.
                xd9.b(error);
            } else {
                this.done = true;
                this.downstream.onError(error);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean matches;
                try {
                    matches = this.predicate.test(t);
                } catch (Throwable error) {
                    // A throwing predicate cancels the source and ends with that error instead of
                    // a result.
                    t03.Q(error);
                    this.upstream.dispose();
                    onError(error);
                    return;
                }
                if (!matches) {
                    // done is set before disposing, so items or completion still in flight are
                    // dropped.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.a(Boolean.FALSE);
                }
            }
        }

        @Override
        public final void onSubscribe(i53 disposable) {
            // Only the first valid disposable is stored and passed downstream; q53.n rejects a
            // second subscription.
            if (q53.n(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
