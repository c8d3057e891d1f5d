/*
 * Feeds the group members screen with data. It fetches a group by id from the group repository,
 * streams locally stored users for a list of ids from the users repository's DAO, and passes
 * through the websocket's group update stream. The three collaborators are final and set once in
 * the constructor, so the methods do not depend on call order.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.WebsocketClient;
import unnamed.GroupInfo;
import unnamed.UserInfo2;
import unnamed.RalravioUserEntity;
import unnamed.GroupMembersInteractor;
import unnamed.SocketGroupEvent;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class GroupMembersInteractorImpl implements GroupMembersInteractor {
    
    /**
     * Public constant with the value 8; this class does not read it.
     */
    public static final int $stable = 8;
    
    private final WebsocketClient websocketClient;
    private final GroupsRepository groupsRepository;
    private final UsersRepository usersRepository;
    
    @Inject
    public GroupMembersInteractorImpl(
    WebsocketClient websocketClient, 
    GroupsRepository groupsRepository, 
    UsersRepository usersRepository) {
        super();
        this.websocketClient = websocketClient;
        this.groupsRepository = groupsRepository;
        this.usersRepository = usersRepository;
    }
    
    @Override()
    public Single<GroupInfo> getGroup(int groupId) {
        return groupsRepository.getGroupSingle(groupId);
    }
    
    @Override()
    public Flowable<java.util.List<UserInfo2>> getLocalUsers(
    java.util.List<java.lang.Integer> ids) {
        // The local copy is what the lambda captures. The mapper is fetched from it on every
        // emission, not once up front.
        UsersRepository usersRepository = this.usersRepository;
        Flowable<List<RalravioUserEntity>> usersByIdsFlowable = usersRepository.getUserDao().getUsersByIdsFlowable(ids);
        // Each emission from the DAO is mapped through the repository's mapper before subscribers
        // see it, so callers get UserInfo2 lists rather than the DAO's entities.
        return usersByIdsFlowable.map(entities -> {
            // The output list is presized to the entity count and keeps the DAO's order. An empty
            // emission maps to an empty list.
            List<UserInfo2> users = new ArrayList<>(entities.size());
            for (RalravioUserEntity entity : entities) {
                users.add(usersRepository.getEntityToDomainMapper().toDomain(entity));
            }
            return users;
        });
    }
    
    @Override()
    public Observable<SocketGroupEvent> socketGroupObservable() {
        return websocketClient.groupUpdates();
    }
}
