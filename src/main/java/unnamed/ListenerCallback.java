package unnamed;

public final class ListenerCallback implements ed4 {
    public final int kind;
    public final Listener listener;

    public ListenerCallback(Listener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // kind 0 means complete; every other value, negatives included, cancels.
        switch (this.kind) {
            case 0: {
                this.listener.onComplete();
                return zfb.a;
            }
            default:
                this.listener.onCancel();
                return zfb.a;
        }
    }
}
