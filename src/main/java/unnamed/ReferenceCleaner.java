/*
 * Background loop that drains a ReferenceQueue for as long as the references set still has
 * entries.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final ReferenceQueue referenceQueue;
    public final Set references;

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        this.referenceQueue = referenceQueue;
        this.references = set;
    }

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.referenceQueue;
        Set set = this.references;
        // remove blocks until a reference is enqueued. A reference is cleared only if removing it
        // from its owners set succeeds, so one already dropped is skipped. Interrupts are
        // swallowed and the loop waits again; it exits only once the set is empty at the top of
        // the loop.
        while (!set.isEmpty()) {
            try {
                TrackedReference reference = (TrackedReference) referenceQueue.remove();
                if (reference.owners.remove(reference)) {
                    reference.clear();
                    reference.payload.getClass();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
