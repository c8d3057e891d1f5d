package unnamed;

public final class CancelableAction implements m31 {
    public final ed4<zfb> cancelAction;
    public final zt state;

    public CancelableAction(ed4<zfb> cancelAction) {
        this.cancelAction = cancelAction;
        this.state = new zt(0);
    }

    @Override
    public final void cancel() {
        // cancelAction runs whenever compareAndSet(1, 1) returns false. The state starts at 0.
        if (!this.state.compareAndSet(1, 1)) {
            this.cancelAction.invoke();
        }
    }
}
