/*
 * Wraps a call on an ActionHost as a Runnable so it can be queued and run later. Action 0 runs the
 * primary static operation, and every other value runs the secondary one.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final ActionHost target;

    public ActionRunnable(ActionHost target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        ActionHost target = this.target;
        switch (action) {
            case 0:
                ActionHost.performPrimaryAction(target);
                return;
            default:
                ActionHost.performSecondaryAction(target);
                return;
        }
    }
}
