/*
 * Builds ChatsInteractorImpl for Toothpick. createInstance resolves each of the fifteen
 * constructor dependencies from the scope it receives and passes them in the constructor's
 * parameter order. getTargetScope returns that scope unchanged, and every annotation flag reports
 * false, so the factory declares no scope, singleton or releasable behaviour for the class.
 */
package io.ralravio.ui.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.mentions.MentionsRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.reminder.RemindersRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.domain.chats.ChatUIDelegate;
import io.ralravio.core.storage.AppDatabase;
import io.ralravio.data.interactor.profile.PushInteractor;
import io.ralravio.ui.chat.ContextMenuDeleagate;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.NotificationController;
import unnamed.PresenceSource;
import unnamed.SessionPreferences;
import unnamed.TagsRepository;

public final class ChatsInteractorImpl__Factory implements Factory<ChatsInteractorImpl> {
  @Override
  public ChatsInteractorImpl createInstance(Scope scope) {
    // The instance is built from the scope passed in, because getTargetScope hands it back
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    // The order must track the ChatsInteractorImpl constructor. All fifteen parameter types
    // differ, so a reordered constructor that is not matched here fails to compile instead of
    // miswiring.
    return new ChatsInteractorImpl(
        targetScope.getInstance(TagsRepository.class),
        targetScope.getInstance(ImageUrlProvider.class),
        targetScope.getInstance(UsersRepository.class),
        targetScope.getInstance(ChatsRepository.class),
        targetScope.getInstance(MentionsRepository.class),
        targetScope.getInstance(RemindersRepository.class),
        targetScope.getInstance(OrgsRepository.class),
        targetScope.getInstance(PresenceSource.class),
        targetScope.getInstance(AppDatabase.class),
        targetScope.getInstance(ChatUIDelegate.class),
        targetScope.getInstance(PushInteractor.class),
        targetScope.getInstance(ContextMenuDeleagate.class),
        targetScope.getInstance(ContactsRepository.class),
        targetScope.getInstance(NotificationController.class),
        targetScope.getInstance(SessionPreferences.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the four flags below all return false, consistent with the class carrying none of
   * these annotations.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
