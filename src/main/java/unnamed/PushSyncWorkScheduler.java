package unnamed;

/**
 * Schedules the background sync that a push asks for.
 */
public interface PushSyncWorkScheduler {
    void schedule();

    void cancel();
}
