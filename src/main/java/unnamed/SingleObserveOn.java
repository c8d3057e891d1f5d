/*
 * Wraps a SingleSource so its success or error reaches the downstream observer from a task
 * scheduled on qg9, rather than directly from the source's callback. Subscribing creates an
 * ObserveOnObserver. That observer stores the result, schedules itself through scheduler.c and
 * delivers it in run. It is its own Disposable, holding first the upstream subscription and later
 * the scheduled task in the same reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleObserveOn<T> extends Single<T> {
    public final SingleSource<T> source;
    public final qg9 scheduler;

    public SingleObserveOn(SingleSource<T> source, qg9 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void h(SingleObserver<? super T> observer) {
        ObserveOnObserver<T> parent = new ObserveOnObserver<>(observer, scheduler);
        source.b(parent);
    }

    public static final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;

        final SingleObserver<? super T> downstream;
        final qg9 scheduler;
        T value;
        Throwable error;

        public ObserveOnObserver(SingleObserver<? super T> downstream, qg9 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSuccess(T t) {
            a(t);
        }

        public final void a(T t) {
            this.value = t;
            // The value is stored before scheduling so run can read it. Replacing the upstream
            // disposable with the scheduled one means a later dispose reaches the pending task.
            DisposableHelper.replace(this, this.scheduler.c(this));
        }

        @Override
        public final void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, this.scheduler.c(this));
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream disposable, so downstream gets onSubscribe
            // at most once.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void run() {
            Throwable e = this.error;
            // The error is checked first, so a stored error is never reported as a success.
            if (e != null) {
                this.downstream.onError(e);
            } else {
                this.downstream.onSuccess(this.value);
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
