package unnamed;

import java.time.Instant;
import java.util.Map;
import kotlinx.coroutines.flow.StateFlow;

/**
 * When the user last opened each chat.
 */
public interface ChatVisitsRepository {
    void recordVisit(int chatId, Instant instant);

    StateFlow<Map<Integer, Instant>> observeVisits();
}
