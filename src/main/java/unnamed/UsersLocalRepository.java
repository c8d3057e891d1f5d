/*
 * Gives stored users as lists found by ids or unique names, either once or as a coroutine Flow or
 * RxJava Flowable, and also saves and updates users.
 */
package unnamed;

import io.reactivex.Flowable;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored users, as the local repository offers them.
 */
public interface UsersLocalRepository {
    List<Integer> getExistsInLocalBaseUsersIds(List<Integer> usersIds);

    List<RalravioUserEntity> getUsers();

    List<RalravioUserEntity> getUsersByIds(List<Integer> ids);

    Flow<List<RalravioUserEntity>> getUsersByIdsFlow(List<Integer> ids);

    Flowable<List<RalravioUserEntity>> getUsersByIdsFlowable(List<Integer> ids);

    List<RalravioUserEntity> getUsersByUnique(List<String> unique);

    List<RalravioUserEntity> getUsersSuspend();

    void saveUsers(List<RalravioUserEntity> users);

    void updateUser(RalravioUserEntity user);
}
