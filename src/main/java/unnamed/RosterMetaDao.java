package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the rostermeta table.
 */
public interface RosterMetaDao {
    Flowable<List<RosterEntry>> getRosterMeta();

    Flow<List<RosterEntry>> getRosterMetaFlow();

    /**
     * Replaces the whole roster meta with the given list.
     */
    void setRosterMeta(List<RosterEntry> list);
}
