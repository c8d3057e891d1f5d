/*
 * Blocking reads of users (all, by id list, or by unique name), a Flow and a Flowable form of the
 * by-id read, and insert and update of rows.
 */
package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the users table (pararamuserentity).
 */
public interface RalravioUserDao {
    List<RalravioUserEntity> getAll();

    List<RalravioUserEntity> getLocalUsers();

    /**
     * Returns those of the given ids that have a row.
     */
    List<Integer> loadExistIds(List<Integer> ids);

    List<RalravioUserEntity> loadUsersByIds(List<Integer> ids);

    Flow<List<RalravioUserEntity>> loadUsersByIdsFlow(List<Integer> ids);

    Flowable<List<RalravioUserEntity>> loadUsersByIdsFlowable(List<Integer> ids);

    List<RalravioUserEntity> getUsersByUnique(List<String> uniqueNames);

    void insertUsers(List<RalravioUserEntity> users);

    void update(RalravioUserEntity user);
}
