/*
 * Toothpick factory for SyncManagerImpl that gathers fifteen dependencies from the requesting
 * scope: a named session coroutine scope, session preferences and controller, a dispatcher
 * provider, a time source, eight repositories (organisations, mentions, reminders, tags, chats,
 * calls, groups, contacts), the backend health tracker and the session cleaner registry. Every
 * lookup runs before the constructor, so an unresolvable dependency aborts creation.
 */
package io.ralravio.core.data.sync;

import io.ralravio.core.data.call.CallsRepository;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.mentions.MentionsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.reminder.RemindersRepository;
import io.ralravio.core.data.session.SessionScopeController;
import io.ralravio.core.network.health.BackendHealthTracker;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SessionCleanerRegistry;
import unnamed.SessionPreferences;
import unnamed.TagsRepository;
import unnamed.TimeSource;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class SyncManagerImpl__Factory implements Factory<SyncManagerImpl> {
  @Override public SyncManagerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The coroutine scope is looked up by the name "io.ralravio.coroutines.SessionCoroutineScope".
    // A lookup without the name would hit a different, unnamed binding, so the name must match the
    // one used when binding.
    CoroutineScope sessionCoroutineScope = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope");
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    SessionScopeController sessionScopeController = targetScope.getInstance(SessionScopeController.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    TimeSource timeSource = targetScope.getInstance(TimeSource.class);
    OrgsRepository orgsRepository = targetScope.getInstance(OrgsRepository.class);
    MentionsRepository mentionsRepository = targetScope.getInstance(MentionsRepository.class);
    RemindersRepository remindersRepository = targetScope.getInstance(RemindersRepository.class);
    TagsRepository tagsRepository = targetScope.getInstance(TagsRepository.class);
    ChatsRepository chatsRepository = targetScope.getInstance(ChatsRepository.class);
    CallsRepository callsRepository = targetScope.getInstance(CallsRepository.class);
    GroupsRepository groupsRepository = targetScope.getInstance(GroupsRepository.class);
    ContactsRepository contactsRepository = targetScope.getInstance(ContactsRepository.class);
    BackendHealthTracker healthTracker = targetScope.getInstance(BackendHealthTracker.class);
    SessionCleanerRegistry cleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);
    // Only the session coroutine scope has a type that other bindings share; every other parameter
    // has a distinct type, so the compiler catches a misplaced argument.
    SyncManagerImpl syncManagerImpl = new SyncManagerImpl(sessionCoroutineScope, sessionPreferences, sessionScopeController, dispatcherProvider, timeSource, orgsRepository, mentionsRepository, remindersRepository, tagsRepository, chatsRepository, callsRepository, groupsRepository, contactsRepository, healthTracker, cleanerRegistry);
    return syncManagerImpl;
  }

  // Lookups start in the scope that requested the manager, so the named session scope must be
  // bound there or in one of its ancestor scopes.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All flags are false, so nothing is cached and each request builds a new manager with its own
  // references to these dependencies.
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
