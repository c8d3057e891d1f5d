/*
 * Two-kind Runnable: kind 0 re-posts the same owner as a kind-1 task on the executor from im7.t(),
 * and any other kind calls owner.e() unless owner.n is set.
 */
package unnamed;

public final class SlaTask implements Runnable {
    public final int kind;
    public final sla owner;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                im7.t().execute(new SlaTask(this.owner, 1));
                return;
            default:
                if (!this.owner.n) {
                    this.owner.e();
                    return;
                }
                return;
        }
    }
    public SlaTask(sla owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
