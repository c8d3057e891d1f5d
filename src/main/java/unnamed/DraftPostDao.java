package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the draftpostentity table: one draft a chat.
 */
public interface DraftPostDao {
    void insert(DraftPostEntity draft);

    void update(DraftPostEntity draft);

    void delete(DraftPostEntity draft);

    List<DraftPostEntity> getAllDrafts();

    Flow<List<DraftPostEntity>> getAllFlow();

    Flowable<List<DraftPostEntity>> getAllFlowable();

    DraftPostEntity getByChatId(long chatId);

    List<DraftPostEntity> loadDraftsByIds(List<Integer> ids);
}
