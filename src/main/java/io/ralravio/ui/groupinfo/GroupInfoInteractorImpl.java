/*
 * Gives the group info screen two sources of data: a one-shot group lookup by id from the group
 * repository, and the websocket's live group update stream. Both calls are plain delegations to
 * final references set in the constructor.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.group.GroupsRepository;

import javax.inject.Inject;

import unnamed.WebsocketClient;
import unnamed.GroupInfo;
import unnamed.SocketGroupEvent;
import unnamed.GroupInfoInteractor;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class GroupInfoInteractorImpl implements GroupInfoInteractor {
    
    /**
     * Public constant with the value 8; this class does not read it.
     */
    public static final int $stable = 8;
    
    private final WebsocketClient websocketClient;
    private final GroupsRepository groupsRepository;
    
    @Inject
    public GroupInfoInteractorImpl(
    WebsocketClient websocketClient, 
    GroupsRepository groupsRepository) {
        super();
        this.websocketClient = websocketClient;
        this.groupsRepository = groupsRepository;
    }
    
    @Override()
    public Single<GroupInfo> getGroup(int groupId) {
        return groupsRepository.getGroupSingle(groupId);
    }
    
    @Override()
    public Observable<SocketGroupEvent> socketGroupObservable() {
        return websocketClient.groupUpdates();
    }
}
