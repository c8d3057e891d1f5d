/*
 * Toothpick factory that builds GroupMembersInteractorImpl from a websocket client, a group
 * repository and a users repository resolved in the given scope. All annotation flags are false,
 * so it constructs a new interactor each time.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;

public final class GroupMembersInteractorImpl__Factory implements Factory<GroupMembersInteractorImpl> {
    
    @Override()
    @SuppressWarnings(value = {"unchecked", "deprecation"})
    public io.ralravio.ui.groupinfo.GroupMembersInteractorImpl createInstance(final Scope scope) {
        // The scope passed in is used as the target, so bindings are resolved there.
        final Scope targetScope = getTargetScope(scope);
        // The three lookups are passed in the constructor's parameter order. A missing binding for
        // any of them fails creation before the interactor exists.
        WebsocketClient target1 = targetScope.getInstance(WebsocketClient.class);
        GroupsRepository target2 = targetScope.getInstance(GroupsRepository.class);
        UsersRepository target3 = targetScope.getInstance(UsersRepository.class);
        GroupMembersInteractorImpl groupMembersInteractorImpl = new GroupMembersInteractorImpl(target1, target2, target3);
        return groupMembersInteractorImpl;
    }
    
    @Override()
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
    
    @Override()
    public boolean hasScopeAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasSingletonAnnotation() {
        return false;
    }
    
    @Override()
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
