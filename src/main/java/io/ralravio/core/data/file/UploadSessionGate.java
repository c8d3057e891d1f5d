/*
 * Ties each upload id to the session generation that was current when the id was first checked,
 * and reports whether that generation is still current. The map is shared between threads, so
 * first-time registration goes through putIfAbsent.
 */
package io.ralravio.core.data.file;

import io.ralravio.core.data.session.SessionScopeController;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public final class UploadSessionGate {
   public final ConcurrentHashMap<String, Long> sessionTimestamps = new ConcurrentHashMap<>();
   public final SessionScopeController sessionController;

   // Remembers the session generation an upload started in and checks whether it is still the current one.
   public final boolean checkSession(String sessionId, boolean remove) {
      Long sessionTs = this.sessionTimestamps.get(sessionId);
      if (sessionTs == null) {
         sessionTs = this.sessionController.generation.get();
         // If two threads both found no entry, only the first stored generation wins and the other
         // adopts it, so both compare the same value.
         Long existing = this.sessionTimestamps.putIfAbsent(sessionId, sessionTs);
         if (existing != null) {
            sessionTs = existing;
         }
      }

      // With remove set, the entry is dropped after it is read. A later call for the same id then
      // records whatever generation is current at that point.
      if (remove) {
         this.sessionTimestamps.remove(sessionId);
      }

      return this.sessionController.isCurrent(sessionTs);
   }

   @Inject
   public UploadSessionGate(SessionScopeController sessionController) {
      this.sessionController = sessionController;
   }
}
