/*
 * Disposable that unsubscribes one listener by removing it from its owner's listeners collection
 * when disposed.
 */
package unnamed;

public final class SubscriptionDisposable implements Disposable2 {
    public final SubscriptionOwner.Listener listener;
    public final SubscriptionOwner owner;

    public SubscriptionDisposable(SubscriptionOwner subscriptionOwner, SubscriptionOwner.Listener listener) {
        this.owner = subscriptionOwner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // The owner's listeners field is used directly; this class adds no locking of its own.
        this.owner.listeners.remove(this.listener);
    }
}
