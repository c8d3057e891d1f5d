package unnamed

/** What LifecycleObserverDelegateImpl stands for: the holder of the background scope for lifecycle work. */
interface LifecycleObserverDelegate
