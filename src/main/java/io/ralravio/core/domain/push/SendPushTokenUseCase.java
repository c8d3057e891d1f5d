/*
 * Keeps the PushTokenRepository passed in by the injector as a public final field, with no further
 * behaviour.
 */
package io.ralravio.core.domain.push;

import io.ralravio.core.data.push.PushTokenRepository;

import javax.inject.Inject;

public final class SendPushTokenUseCase {

   public final PushTokenRepository pushTokenRepository;

   @Inject
   public SendPushTokenUseCase(final PushTokenRepository pushTokenRepository) {
      super();
      this.pushTokenRepository = pushTokenRepository;
   }
}
