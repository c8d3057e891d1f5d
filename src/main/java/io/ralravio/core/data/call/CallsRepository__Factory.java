package io.ralravio.core.data.call;

import android.content.Context;

import com.google.gson.Gson;

import io.ralravio.core.data.call.entity.mapper.CallConfigMapper;
import io.ralravio.core.data.call.entity.mapper.CallReactionTimeoutMapper;
import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.media.MediaRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.network.host.DynamicHostUrlRepository;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.core.system.status.AppStatusNotifier;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.Analytics;
import unnamed.DispatcherProvider;
import unnamed.BackgroundExecutor;
import unnamed.CallApi;
import unnamed.PresenceApi;
import unnamed.SessionCleanerRegistry;
import unnamed.SessionPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a CallsRepository from the scope it is asked in. All twenty dependencies are resolved
 * before construction, so a missing binding fails here and no repository is created.
 */
public final class CallsRepository__Factory implements Factory<CallsRepository> {
  @Override
  public CallsRepository createInstance(Scope targetScope) {
    // The target scope is the calling scope unchanged, so lookups start there and go through its
    // parents.
    targetScope = getTargetScope(targetScope);
    CallApi callApi = targetScope.getInstance(CallApi.class);
    Context context = targetScope.getInstance(Context.class);
    ChatDelegate chatDelegate = targetScope.getInstance(ChatDelegate.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    MediaRepository mediaRepository = targetScope.getInstance(MediaRepository.class);
    Gson gson = targetScope.getInstance(Gson.class);
    SessionPreferences userSession = targetScope.getInstance(SessionPreferences.class);
    CallConfigMapper callConfigMapper = targetScope.getInstance(CallConfigMapper.class);
    CallReactionTimeoutMapper callReactionTimeoutMapper = targetScope.getInstance(CallReactionTimeoutMapper.class);
    // CallsStateManager's own factory targets the root scope as a singleton, so every repository
    // built here shares one state manager.
    CallsStateManager callsStateManager = targetScope.getInstance(CallsStateManager.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    AppInfoProvider appInfoProvider = targetScope.getInstance(AppInfoProvider.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    PresenceApi presenceApi = targetScope.getInstance(PresenceApi.class);
    DynamicHostUrlRepository hostUrlRepository = targetScope.getInstance(DynamicHostUrlRepository.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
    AppStatusNotifier appStatusNotifier = targetScope.getInstance(AppStatusNotifier.class);
    // This is a named lookup. The string must match the binding's name exactly, or this named
    // background scope is not found.
    CoroutineScope backgroundScope = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
    SessionCleanerRegistry sessionCleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);
    return new CallsRepository(callApi, context, chatDelegate, usersRepository, mediaRepository, gson, userSession, callConfigMapper, callReactionTimeoutMapper, callsStateManager, backgroundExecutor, appInfoProvider, analytics, presenceApi, hostUrlRepository, errorMapper, actionDispatcher, appStatusNotifier, backgroundScope, sessionCleanerRegistry);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so this factory neither scopes nor caches the repository.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
