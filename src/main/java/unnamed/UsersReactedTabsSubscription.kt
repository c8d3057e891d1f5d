package unnamed

/**
 * Emits [TabsSubscriptionStarted] into [collector].
 */
suspend fun UsersReactedTabsSubscription(collector: u14<in TabsSubscriptionStarted>) {
    // Emits exactly one value, the same object on every call.
    collector.emit(TabsSubscriptionStarted)
}
