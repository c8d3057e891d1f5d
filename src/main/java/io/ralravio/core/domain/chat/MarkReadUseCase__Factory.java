package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.repository.ChatsRepositoryV2;
import io.ralravio.core.data.notification.NotificationsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

/**
 * Factory for MarkReadUseCase. It resolves ChatsRepositoryV2, NotificationsRepository and
 * DispatcherProvider from the caller's scope and builds a new instance every time.
 */
public final class MarkReadUseCase__Factory implements Factory<MarkReadUseCase> {
  @Override
  public MarkReadUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    ChatsRepositoryV2 chatsRepository = targetScope.getInstance(ChatsRepositoryV2.class);
    NotificationsRepository notificationsRepository = targetScope.getInstance(NotificationsRepository.class);
    // The DispatcherProvider binding is passed as the third constructor argument.
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    return new MarkReadUseCase(chatsRepository, notificationsRepository, dispatcherProvider);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the given scope means all three lookups start from it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
