/*
 * Builds the PushHandler for incoming pushes as a FirebaseNotificationHandler wired with nine
 * dependencies: chat sync, local notification creation, marking posts read, badge setting, call
 * sync from push, two repositories, the incoming-call notifier and the push message mapper. The
 * constructor receives and checks them once; get then passes the same nine objects on. Each get
 * call makes a new handler, but all handlers made by one provider share those dependency
 * instances. The provider keeps no other state.
 */
package io.ralravio.di.provider;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.domain.notification.CreateLocalNotificationUseCase;
import io.ralravio.core.domain.notification.MarkPostReadUseCase;
import io.ralravio.core.domain.notification.SetBadgeUseCase;
import io.ralravio.core.domain.notification.SyncCallsFromPushUseCase;
import io.ralravio.core.domain.notification.SyncChatUseCase;
import io.ralravio.platform.FirebaseNotificationHandler;
import io.ralravio.platform.IncomingCallNotifier;
import io.ralravio.push.PushMessageMapper;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.PushHandler;

public final class NotificationHandlerProvider implements Provider<PushHandler> {
   public static final int $stable = 8;

   private final AuthRepository authRepository;

   private final CreateLocalNotificationUseCase createLocalNotificationUseCase;

   private final IncomingCallNotifier incomingCallNotifier;

   private final InfoDumpRepository infoDumpRepository;

   private final MarkPostReadUseCase markPostReadUseCase;

   private final PushMessageMapper pushMessageMapper;

   private final SetBadgeUseCase setBadgeUseCase;

   private final SyncCallsFromPushUseCase syncCallsFromPushUseCase;

   private final SyncChatUseCase syncChatUseCase;

   /**
    * Parameter order here is what the generated factory follows when it resolves dependencies from
    * the scope.
    */
   @Inject
   public NotificationHandlerProvider(
           SyncChatUseCase syncChatUseCase,
           CreateLocalNotificationUseCase createLocalNotificationUseCase,
           MarkPostReadUseCase markPostReadUseCase,
           SetBadgeUseCase setBadgeUseCase,
           SyncCallsFromPushUseCase syncCallsFromPushUseCase,
           InfoDumpRepository infoDumpRepository,
           AuthRepository authRepository,
           IncomingCallNotifier incomingCallNotifier,
           PushMessageMapper pushMessageMapper) {
      super();
      // Each getClass call throws NullPointerException on a null argument before any field is set,
      // so a provider is never built with a missing dependency.
      syncChatUseCase.getClass();
      createLocalNotificationUseCase.getClass();
      markPostReadUseCase.getClass();
      setBadgeUseCase.getClass();
      syncCallsFromPushUseCase.getClass();
      infoDumpRepository.getClass();
      authRepository.getClass();
      incomingCallNotifier.getClass();
      pushMessageMapper.getClass();
      this.syncChatUseCase = syncChatUseCase;
      this.createLocalNotificationUseCase = createLocalNotificationUseCase;
      this.markPostReadUseCase = markPostReadUseCase;
      this.setBadgeUseCase = setBadgeUseCase;
      this.syncCallsFromPushUseCase = syncCallsFromPushUseCase;
      this.infoDumpRepository = infoDumpRepository;
      this.authRepository = authRepository;
      this.incomingCallNotifier = incomingCallNotifier;
      this.pushMessageMapper = pushMessageMapper;
   }

   @Override
   public PushHandler get() {
      // A new handler per call: any state the handler keeps is not shared between calls, while the
      // injected use cases and repositories are. Argument order must match the
      // FirebaseNotificationHandler constructor.
      return new FirebaseNotificationHandler(
              this.syncChatUseCase,
              this.createLocalNotificationUseCase,
              this.markPostReadUseCase,
              this.setBadgeUseCase,
              this.syncCallsFromPushUseCase,
              this.infoDumpRepository,
              this.authRepository,
              this.incomingCallNotifier,
              this.pushMessageMapper);
   }
}
