/*
 * Runnable that hands one captured payload to a RequestDispatcher.RequestListener, together with
 * its RequestMetadata and timestamp, on whichever thread runs it.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final RequestDispatcher.RequestListener target;
    public final RequestMetadata event;
    public final long timestamp;
    public final Payload payload;

    public DispatchRunnable2(RequestDispatcher.RequestListener target, RequestMetadata event, long timestamp, Payload payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = event;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind 0 delivers an ExtensionFailure, and every other value, such as 1, delivers
        // ResponseData. A payload of the other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                this.target.onExtensionFailure(this.event, this.timestamp, (ExtensionFailure) this.payload);
                return;
            }
            default: {
                this.target.onResponse(this.event, this.timestamp, (ResponseData) this.payload);
                return;
            }
        }
    }
}
