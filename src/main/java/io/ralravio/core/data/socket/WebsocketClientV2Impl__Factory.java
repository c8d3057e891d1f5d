/*
 * Toothpick factory for WebsocketClientV2Impl that resolves seventeen dependencies from the
 * requesting scope, one getInstance call each, then passes them positionally to the constructor.
 * Lookups run in declaration order before the constructor is called, so a dependency that cannot
 * be resolved stops creation and no partly built client is returned. The factory keeps no state of
 * its own.
 */
package io.ralravio.core.data.socket;

import com.google.gson.Gson;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.call.CallsStateManager;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.connection.ConnectionStatus;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.socket.repository.SocketApiRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.network.health.BackendHealthTracker;
import io.ralravio.core.network.socket.SocketConnectionManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.EventBus;
import unnamed.PresenceApiRx;
import unnamed.SchedulersProvider;
import unnamed.SocketRepository;
import unnamed.SyncManager;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class WebsocketClientV2Impl__Factory implements Factory<WebsocketClientV2Impl> {
  @Override public WebsocketClientV2Impl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The connection manager is requested by its interface type, so whichever binding the scope
    // holds for SocketConnectionManager is injected.
    SocketConnectionManager socketClient = targetScope.getInstance(SocketConnectionManager.class);
    PostsRepository postsRepository = targetScope.getInstance(PostsRepository.class);
    ChatsRepository chatsRepository = targetScope.getInstance(ChatsRepository.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    SocketRepository socketRepository = targetScope.getInstance(SocketRepository.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    SocketApiRepository socketApiRepository = targetScope.getInstance(SocketApiRepository.class);
    // SockEventsVersionManager has an injectable no-argument constructor, so this lookup needs no
    // explicit binding.
    SockEventsVersionManager sockEventsVersionManager = targetScope.getInstance(SockEventsVersionManager.class);
    ConnectionStatus connectionStatus = targetScope.getInstance(ConnectionStatus.class);
    EventBus eventBus = targetScope.getInstance(EventBus.class);
    PresenceApiRx presenceApiRx = targetScope.getInstance(PresenceApiRx.class);
    CallsStateManager callsStateManager = targetScope.getInstance(CallsStateManager.class);
    Gson gson = targetScope.getInstance(Gson.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    SyncManager syncManager = targetScope.getInstance(SyncManager.class);
    BackendHealthTracker healthTracker = targetScope.getInstance(BackendHealthTracker.class);
    // The argument list must stay in the constructor's parameter order; all seventeen parameters
    // have distinct types, so a mismatch fails to compile rather than misbehaving at run time.
    WebsocketClientV2Impl websocketClientV2Impl = new WebsocketClientV2Impl(socketClient, postsRepository, chatsRepository, usersRepository, socketRepository, schedulers, authRepository, socketApiRepository, sockEventsVersionManager, connectionStatus, eventBus, presenceApiRx, callsStateManager, gson, dispatcherProvider, syncManager, healthTracker);
    return websocketClientV2Impl;
  }

  // Returning the given scope means lookups start in the requesting scope, and Toothpick falls
  // back to its parent scopes for anything not bound there.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All flags are false because the class has no singleton, scope or releasable annotation, so
  // each request builds a fresh client.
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
