/*
 * Runnable that acts on a ResultFuture in one of two ways, chosen by kind: kind 0 calls finish()
 * on the target, and any other kind calls cancel(true) on the target's future.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final ResultFuture target;

    public ActionRunnable2(ResultFuture resultFuture, int i) {
        this.kind = i;
        this.target = resultFuture;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ResultFuture target = this.target;
        switch (i) {
            case 0:
                target.finish();
                return;
            default:
                target.future.cancel(true);
                return;
        }
    }
}
