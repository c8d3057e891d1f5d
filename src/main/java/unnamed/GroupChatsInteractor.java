package unnamed;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The group chats tab's calls: the group, the chats stored locally, their rows, and the socket's
 * group events.
 */
public interface GroupChatsInteractor {
    Single<GroupInfo> getGroup(int groupId);

    Single<List<Chat>> getChats();

    Single<List<Object>> prepareChatsForRender(List<Chat> chats);

    Observable<SocketGroupEvent> socketGroupObservable();
}
