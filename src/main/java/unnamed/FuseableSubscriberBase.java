/*
 * A base for a subscriber that sits between an upstream subscription and a downstream subscriber,
 * and hands itself down as the downstream's fused subscription. onSubscribe must run first: it
 * stores the upstream subscription, and the queue view when that subscription is fusable. cancel,
 * request, clear and isEmpty then forward to those stored references. The done flag lets only the
 * first terminal signal reach downstream.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class FuseableSubscriberBase<T, R> implements FlowSubscriber<T>, FusedSubscription<R> {
    public final FlowSubscriber<? super R> downstream;
    public boolean done;
    /**
     * Set only when the upstream subscription is itself a FusedSubscription, so clear and isEmpty
     * depend on fusion having happened.
     */
    public FusedSubscription<T> queue;
    public FlowSubscription subscription;

    public FuseableSubscriberBase(FlowSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        this.subscription.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onSubscribe(FlowSubscription s) {
        // Nothing is stored or passed downstream unless SubscriptionValidation.validate accepts s
        // against the current subscription.
        if (SubscriptionValidation.validate(this.subscription, s)) {
            this.subscription = s;
            if (s instanceof FusedSubscription) {
                this.queue = (FusedSubscription) s;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R v) {
        // Callers never push values into this queue from outside, so offer always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error that arrives after completion or an earlier error goes to
        // RxJavaPlugins.onError, not downstream.
        if (this.done) {
            RxJavaPlugins.onError(throwable);
        } else {
            this.done = true;
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void request(long n) {
        this.subscription.request(n);
    }
}
