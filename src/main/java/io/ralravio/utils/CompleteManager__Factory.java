/*
 * Builds CompleteManager for the Toothpick injector. createInstance resolves the users, groups,
 * orgs and chats repositories from the scope that getTargetScope returns, which is the scope
 * passed in, and hands them to the constructor in its parameter order. Every has…Annotation method
 * returns false, which reports that the class carries no scope, singleton, releasable or provides
 * annotation.
 */
package io.ralravio.utils;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CompleteManager__Factory implements Factory<CompleteManager> {
    @Override
    public CompleteManager createInstance(Scope scope) {
        Scope toothpickregistryscope = getTargetScope(scope);
        UsersRepository usersrepository = toothpickregistryscope.getInstance(UsersRepository.class);
        GroupsRepository groupsrepository = toothpickregistryscope.getInstance(GroupsRepository.class);
        OrgsRepository orgsrepository = toothpickregistryscope.getInstance(OrgsRepository.class);
        ChatsRepository chatsrepository = toothpickregistryscope.getInstance(ChatsRepository.class);
        return new CompleteManager(usersrepository, groupsrepository, orgsrepository, chatsrepository);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

}
