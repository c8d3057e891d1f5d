package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOn<T> extends k1a<T> {
    public final u2a<T> source;
    public final qg9 scheduler;

    public SingleObserveOn(u2a<T> source, qg9 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void h(f2a<? super T> observer) {
        ObserveOnObserver<T> parent = new ObserveOnObserver<>(observer, scheduler);
        source.b(parent);
    }

    /**
     * One object serves as the upstream observer, the downstream disposable and the task run on
     * the scheduler.
     */
    public static final class ObserveOnObserver<T> extends AtomicReference<i53> implements f2a<T>, i53, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;

        final f2a<? super T> downstream;
        final qg9 scheduler;
        T value;
        Throwable error;

        public ObserveOnObserver(f2a<? super T> downstream, qg9 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public final void a(T t) {
            // The value is stored before scheduling so run() sees it.
            this.value = t;
            q53.h(this, this.scheduler.c(this));
        }

        @Override
        public final void onError(Throwable e) {
            this.error = e;
            q53.h(this, this.scheduler.c(this));
        }

        @Override
        public final void onSubscribe(i53 d) {
            // this is handed to downstream only when q53.l accepts d.
            if (q53.l(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void run() {
            // A non-null error takes precedence over the stored value.
            Throwable e = this.error;
            if (e != null) {
                this.downstream.onError(e);
            } else {
                this.downstream.a(this.value);
            }
        }

        @Override
        public final void dispose() {
            q53.a(this);
        }

        @Override
        public final boolean isDisposed() {
            // The disposed state comes from the reference currently held.
            return q53.f(get());
        }
    }
}
