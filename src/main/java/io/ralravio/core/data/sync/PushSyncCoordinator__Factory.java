/*
 * Toothpick factory that binds PushSyncCoordinator as a singleton of the root scope, so every
 * scope in the tree shares one coordinator and its pending-sync state. Three dependencies are
 * resolved at once, while the chats repository, posts repository and connection status are handed
 * over as providers.
 */
package io.ralravio.core.data.sync;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.data.post.repository.PostsRepository;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PendingChatSyncStore;
import unnamed.PushSyncWorkScheduler;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class PushSyncCoordinator__Factory implements Factory<PushSyncCoordinator> {
  @Override public PushSyncCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PendingChatSyncStore store = targetScope.getInstance(PendingChatSyncStore.class);
    PushSyncWorkScheduler workScheduler = targetScope.getInstance(PushSyncWorkScheduler.class);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    // Providers defer these lookups until the coordinator calls get(), so building the coordinator
    // does not require those repositories to be created first.
    Provider<ChatsRepository> chatsRepositoryProvider = targetScope.getProvider(ChatsRepository.class);
    Provider<PostsRepository> postsRepositoryProvider = targetScope.getProvider(PostsRepository.class);
    Provider<ConnectionStatus> connectionStatusProvider = targetScope.getProvider(ConnectionStatus.class);
    PushSyncCoordinator pushSyncCoordinator = new PushSyncCoordinator(store, workScheduler, authRepository, chatsRepositoryProvider, postsRepositoryProvider, connectionStatusProvider);
    return pushSyncCoordinator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving in the root scope means the dependencies above also come from the root scope,
    // whichever child scope made the request.
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
