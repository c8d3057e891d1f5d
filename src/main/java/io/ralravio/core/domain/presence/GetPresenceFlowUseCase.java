/*
 * Keeps the PresenceSource that the injector passes to the constructor and exposes it as a public
 * final field; the class adds no behaviour of its own.
 */
package io.ralravio.core.domain.presence;

import javax.inject.Inject;

import unnamed.PresenceSource;

public final class GetPresenceFlowUseCase {

   public final PresenceSource presenceSource;

   @Inject
   public GetPresenceFlowUseCase(final PresenceSource presenceSource) {
      super();
      this.presenceSource = presenceSource;
   }
}
