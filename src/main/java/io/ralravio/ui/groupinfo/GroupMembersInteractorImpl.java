package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.List;

import javax.inject.Inject;

import unnamed.WebsocketClient;
import unnamed.GroupInfo;
import unnamed.UserInfo2;
import unnamed.ViewHolderCallbacks;
import unnamed.j44;
import unnamed.k1a;
import unnamed.UserMappingFunction;
import unnamed.EditDeferredObservable;
import unnamed.GroupMembersInteractor;
import unnamed.SocketGroupEvent;
import unnamed.MappedFlowable;

/**
 * Interactor for the group members screen. It provides group lookup, locally stored users by id,
 * and socket group events.
 */
public final class GroupMembersInteractorImpl implements GroupMembersInteractor {
    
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
    public k1a<GroupInfo> getGroup(int groupId) {
        return groupsRepository.getGroup(groupId);
    }
    
    @Override()
    public j44<java.util.List<UserInfo2>> getLocalUsers(
    java.util.List<java.lang.Integer> ids) {
        UsersRepository usersRepository = this.usersRepository;
        // Queries the repository's DAO directly instead of going through a repository method. The
        // result emits again whenever the DAO flowable does.
        j44 usersByIdsFlowable = usersRepository.usersDao.getUsersByIdsFlowable(ids);
        // Stored users are mapped through the repository before being emitted
        UserMappingFunction userMapping = new UserMappingFunction(usersRepository, 1);
        ViewHolderCallbacks mapper = new ViewHolderCallbacks(userMapping, 15);
        // Each emission from the DAO passes through the mapper before subscribers see it, so
        // callers get mapped UserInfo2 lists rather than the DAO's direct output.
        return new MappedFlowable<>(usersByIdsFlowable, mapper);
    }
    
    @Override()
    public EditDeferredObservable<SocketGroupEvent> socketGroupObservable() {
        return websocketClient.getGroupObservable();
    }
}
