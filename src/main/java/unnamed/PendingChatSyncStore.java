package unnamed;

import java.util.Map;

/**
 * Chats whose sync is still due, kept across restarts.
 */
public interface PendingChatSyncStore {
    Map<Integer, Long> load();

    void save(Map<Integer, Long> pendingMap);
}
