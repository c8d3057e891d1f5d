package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The group info screen's calls: the group by id and the socket's group events.
 */
public interface GroupInfoInteractor {
    Single<GroupInfo> getGroup(int groupId);

    Observable<SocketGroupEvent> socketGroupObservable();
}
