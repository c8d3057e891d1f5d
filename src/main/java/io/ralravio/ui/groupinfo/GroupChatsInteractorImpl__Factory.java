/*
 * Toothpick factory that builds GroupChatsInteractorImpl. It looks up the four constructor
 * dependencies in the scope it is given and reports no scope, singleton or releasable annotations.
 * Each createInstance call constructs a new instance.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.domain.chats.ChatUIDelegate;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;

public final class GroupChatsInteractorImpl__Factory implements Factory<GroupChatsInteractorImpl> {
    
    @Override()
    @SuppressWarnings(value = {"unchecked", "deprecation"})
    public io.ralravio.ui.groupinfo.GroupChatsInteractorImpl createInstance(final Scope scope) {
        // getTargetScope returns the scope it is given, so all lookups run in the caller's scope.
        final Scope targetScope = getTargetScope(scope);
        // Each type must be resolvable in that scope, or the lookup fails before the interactor is
        // built. The four values are passed in the constructor's parameter order.
        WebsocketClient target1 = targetScope.getInstance(WebsocketClient.class);
        GroupsRepository target2 = targetScope.getInstance(GroupsRepository.class);
        ChatUIDelegate target3 = targetScope.getInstance(ChatUIDelegate.class);
        ChatsRepository target4 = targetScope.getInstance(ChatsRepository.class);
        GroupChatsInteractorImpl groupChatsInteractorImpl = new GroupChatsInteractorImpl(target1, target2, target3, target4);
        return groupChatsInteractorImpl;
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
