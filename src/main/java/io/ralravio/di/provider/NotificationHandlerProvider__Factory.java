/*
 * Toothpick factory for NotificationHandlerProvider. It uses the passed scope as its target,
 * resolves each of the nine constructor dependencies from it one by one, and then calls the
 * constructor with them in the same order. All the lookups finish before construction, so a
 * failure in any of them means no provider is made. Every annotation flag reports false, so the
 * factory itself asks for no singleton, scoped or releasable handling; whether instances are
 * shared depends on how the scope binds each dependency type.
 */
package io.ralravio.di.provider;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.domain.notification.CreateLocalNotificationUseCase;
import io.ralravio.core.domain.notification.MarkPostReadUseCase;
import io.ralravio.core.domain.notification.SetBadgeUseCase;
import io.ralravio.core.domain.notification.SyncCallsFromPushUseCase;
import io.ralravio.core.domain.notification.SyncChatUseCase;
import io.ralravio.platform.IncomingCallNotifier;
import io.ralravio.push.PushMessageMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationHandlerProvider__Factory implements Factory<NotificationHandlerProvider> {
   @Override
   public NotificationHandlerProvider createInstance(Scope scope) {
      // getTargetScope returns its argument unchanged, so all lookups below go to the scope the
      // caller passed in.
      scope = this.getTargetScope(scope);
      // Lookups run in constructor parameter order; each call returns whatever the scope has bound
      // for that class.
      SyncChatUseCase syncChatUseCase0 = scope.getInstance(SyncChatUseCase.class);
      CreateLocalNotificationUseCase createLocalNotificationUseCase0 = scope.getInstance(CreateLocalNotificationUseCase.class);
      MarkPostReadUseCase markPostReadUseCase0 = scope.getInstance(MarkPostReadUseCase.class);
      SetBadgeUseCase setBadgeUseCase0 = scope.getInstance(SetBadgeUseCase.class);
      SyncCallsFromPushUseCase syncCallsFromPushUseCase0 = scope.getInstance(SyncCallsFromPushUseCase.class);
      InfoDumpRepository infoDumpRepository0 = scope.getInstance(InfoDumpRepository.class);
      AuthRepository authRepository0 = scope.getInstance(AuthRepository.class);
      IncomingCallNotifier incomingCallNotifier0 = scope.getInstance(IncomingCallNotifier.class);
      PushMessageMapper pushMessageMapper0 = scope.getInstance(PushMessageMapper.class);
      // The nine parameter types are all different, so passing them in the wrong order would not
      // compile.
      return new NotificationHandlerProvider(
              syncChatUseCase0,
              createLocalNotificationUseCase0,
              markPostReadUseCase0,
              setBadgeUseCase0,
              syncCallsFromPushUseCase0,
              infoDumpRepository0,
              authRepository0,
              incomingCallNotifier0,
              pushMessageMapper0);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * All five flags are false, matching a provider class that carries none of these annotations.
    */
   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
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
