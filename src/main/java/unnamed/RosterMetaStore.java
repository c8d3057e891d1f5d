/*
 * Stores lists of roster entries and exposes them as an RxJava Flowable or a coroutine Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import io.reactivex.Flowable;
import java.util.List;

public interface RosterMetaStore {
    void insertRosterMeta(List<RosterEntry> list);

    Flowable<List<RosterEntry>> getRosterMeta();

    Flow<List<RosterEntry>> getRosterMetaFlow();
}
