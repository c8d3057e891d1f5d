/*
 * Toothpick factory that builds GroupInfoInteractorImpl from a websocket client and a group
 * repository resolved in the given scope. It reports no scope or singleton annotations, so it
 * constructs a new interactor on every call.
 */
package io.ralravio.ui.groupinfo;

import io.ralravio.core.data.group.GroupsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;

public final class GroupInfoInteractorImpl__Factory implements Factory<GroupInfoInteractorImpl> {
    
    @Override()
    @SuppressWarnings(value = {"unchecked", "deprecation"})
    public io.ralravio.ui.groupinfo.GroupInfoInteractorImpl createInstance(final Scope scope) {
        // The target scope is the scope passed in, with no redirection to a parent.
        final Scope targetScope = getTargetScope(scope);
        // The two lookups feed the constructor in its parameter order. A missing binding for
        // either type fails creation.
        WebsocketClient target1 = targetScope.getInstance(WebsocketClient.class);
        GroupsRepository target2 = targetScope.getInstance(GroupsRepository.class);
        GroupInfoInteractorImpl groupInfoInteractorImpl = new GroupInfoInteractorImpl(target1, target2);
        return groupInfoInteractorImpl;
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
