/*
 * Creates a FirebaseNotificationHandler for Toothpick: it resolves nine dependencies from the
 * requesting scope and passes them to the constructor in order. Because every scope-related flag
 * is false, Toothpick treats the type as unscoped and calls this factory again for each request.
 */
package io.ralravio.platform;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.domain.notification.CreateLocalNotificationUseCase;
import io.ralravio.core.domain.notification.MarkPostReadUseCase;
import io.ralravio.core.domain.notification.SetBadgeUseCase;
import io.ralravio.core.domain.notification.SyncCallsFromPushUseCase;
import io.ralravio.core.domain.notification.SyncChatUseCase;
import io.ralravio.push.PushMessageMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseNotificationHandler__Factory implements Factory<FirebaseNotificationHandler> {
  @Override public FirebaseNotificationHandler createInstance(Scope scope) {
    // The handler is unscoped, so its dependencies come from whichever scope asks for it.
    Scope targetScope = getTargetScope(scope);
    SyncChatUseCase syncChatUseCase = targetScope.getInstance(SyncChatUseCase.class);
    CreateLocalNotificationUseCase createLocalNotificationUseCase = targetScope.getInstance(CreateLocalNotificationUseCase.class);
    MarkPostReadUseCase markPostReadUseCase = targetScope.getInstance(MarkPostReadUseCase.class);
    SetBadgeUseCase setBadgeUseCase = targetScope.getInstance(SetBadgeUseCase.class);
    SyncCallsFromPushUseCase syncCallsFromPushUseCase = targetScope.getInstance(SyncCallsFromPushUseCase.class);
    InfoDumpRepository infoDumpRepository = targetScope.getInstance(InfoDumpRepository.class);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    IncomingCallNotifier incomingCallNotifier = targetScope.getInstance(IncomingCallNotifier.class);
    PushMessageMapper pushMessageMapper = targetScope.getInstance(PushMessageMapper.class);
    // The argument order must match the handler's constructor, and each dependency must be bound
    // in the scope or lookup fails.
    return new FirebaseNotificationHandler(syncChatUseCase, createLocalNotificationUseCase, markPostReadUseCase, setBadgeUseCase, syncCallsFromPushUseCase, infoDumpRepository, authRepository, incomingCallNotifier, pushMessageMapper);
  }

  /**
   * No scope annotation binds the handler to a particular scope, so the requesting scope is used
   * as is.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all these flags false, no created instance is cached or reused.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
