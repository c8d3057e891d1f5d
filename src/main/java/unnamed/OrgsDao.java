/*
 * Lets callers read all organizations at once or as a stream, fetch one by id, and write or remove
 * them in bulk.
 */
package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the orgentity table.
 */
public interface OrgsDao {
    List<OrgEntity> getAll();

    Flow<List<OrgEntity>> getAllFlow();

    Flowable<List<OrgEntity>> getAllFlowable();

    OrgEntity getById(int id);

    void insertOrgs(List<OrgEntity> orgs);

    void deleteOrgs(List<Integer> ids);
}
