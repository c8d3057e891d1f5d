package unnamed;

/**
 * Schedules syncs of calls and of single chats.
 */
public interface SyncRepository {
    void enqueueCallsSync();

    void scheduleChatSync(int chatId);
}
