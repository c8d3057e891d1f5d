/*
 * Maps connectivity to a sync budget, reading NetworkMonitor afresh on each call: FAST when
 * connected, SLOW otherwise.
 */
package io.ralravio.core.network.budget;

import javax.inject.Inject;

import unnamed.SyncBudget;
import unnamed.NetworkMonitor;
import unnamed.SyncBudgetProvider;

public final class SyncBudgetProviderImpl implements SyncBudgetProvider {

    private final NetworkMonitor networkMonitor;

    @Inject
    public SyncBudgetProviderImpl(NetworkMonitor networkMonitor) {
        this.networkMonitor = networkMonitor;
    }

    @Override
    public SyncBudget current() {
        // Only the connected flag of the current snapshot decides the result.
        final boolean connected = networkMonitor.current().connected;
        if (connected) {
            return SyncBudget.FAST;
        } else {
            return SyncBudget.SLOW;
        }
    }

}
