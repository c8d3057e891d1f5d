/*
 * Completion node tied to a Subscriber: invoke registers this node's job with the subscriber
 * through addListener, and childCancelled passes the cause on to that same job and returns its
 * answer.
 */
package unnamed;

public final class ContinuationObserver extends CompletionHandlerNode implements ChildCancellationHandle {
    public final Subscriber continuation;

    public ContinuationObserver(Subscriber subscriber) {
        this.continuation = subscriber;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        this.continuation.addListener(getJob());
    }
}
