package unnamed;

/**
 * How much syncing the current network allows.
 */
public interface SyncBudgetProvider {
    SyncBudget current();
}
