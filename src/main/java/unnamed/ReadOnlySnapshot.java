/*
 * Snapshot that only allows reads. It reports itself read-only, has no write observer, rejects any
 * modification with IllegalStateException and refuses nesting on itself. Construction tells the
 * previous snapshot that a nested snapshot has become active, and dispose tells it that this one
 * has ended. Creation and dispose must therefore come in pairs, and a repeated dispose is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final Function1<Object, Unit> readObserver;
    public final SnapshotBase previousSnapshot;

    public ReadOnlySnapshot(final long id, final IdSet invalid, final Function1<Object, Unit> readObserver, final SnapshotBase previousSnapshot) {
        super(id, invalid, null);
        this.readObserver = readObserver;
        this.previousSnapshot = previousSnapshot;
        // Snapshots from takeNestedSnapshot also register with previousSnapshot and not with this
        // one, because this class's own nestedActivated is unsupported.
        this.previousSnapshot.nestedActivated();
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            // The id is released only when it differs from the previous snapshot's; an id shared
            // with the previous snapshot is left to it.
            if (this.snapshotId != this.previousSnapshot.getSnapshotId()) {
                releaseId();
            }
            this.previousSnapshot.nestedDeactivated();
            super.dispose();
        }
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(final Function1 observer) {
        // The new snapshot keeps this id and invalid set, and combines the given observer with
        // this snapshot's read observer.
        return new ReadOnlySnapshot(this.snapshotId, invalid, SnapshotSupport.mergeObservers(observer, true, this.readObserver), this.previousSnapshot);
    }

    @Override
    public final void recordModified(final StateObjectRef state) {
        LockObject lock = SnapshotSupport.lock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void nestedActivated() {
        UnsupportedOperation.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        UnsupportedOperation.unsupported();
        throw null;
    }
}
