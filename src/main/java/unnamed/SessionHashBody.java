/*
 * Immutable holder of one string that Gson writes under the JSON key session_hash.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SessionHashBody {
   @SerializedName("session_hash")
   private final String sessionHash;

   public SessionHashBody(String sessionHash) {
      this.sessionHash = sessionHash;
   }

   public final String getSessionHash() {
      return this.sessionHash;
   }
}
