/*
 * Takes part in composition on behalf of a ManagedValuesStore. Unless the store is externally
 * managed, construction prepares it and marks it as in composition, and fails if it already was.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ManagedValuesStoreHandle implements CompositionParticipant {
    public final ManagedValuesStore store;

    public ManagedValuesStoreHandle(ManagedValuesStore store) {

        this.store = store;
        if (store.externallyManaged) {
            return;
        }
        if (store.inComposition) {
            ComposeRuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
        }
        store.prepare();
        store.inComposition = true;
    }

    public ManagedValuesStoreHandle() {
        this(null, 1, null);
    }

    public ManagedValuesStoreHandle(ManagedValuesStore managedValuesStore, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 means the store was omitted and a new one is made; the no-argument
        // constructor passes mask 1.
        this((mask & 1) != 0 ? new ManagedValuesStore() : managedValuesStore);
    }
}
