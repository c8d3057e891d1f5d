package unnamed

/**
 * How much background syncing the network allows now (SyncBudgetProvider): FAST when connected,
 * SLOW otherwise.
 */
enum class SyncBudget {
    FAST,
    SLOW,
}
