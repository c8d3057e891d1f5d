/*
 * Data-access contract for cached rich-status rows of one user, returned as one-shot lists or as
 * an observable Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import java.util.List;

public interface RichStatusCacheDao {
    void insertRichStatusCache(UserRichStatusEntity o);

    List<UserRichStatusEntity> getRichStatusCache(int userId);

    List<UserRichStatusEntity> getRichStatusCacheById(int userId);

    Flow<List<UserRichStatusEntity>> getRichStatusCacheFlow(int userId);
}
