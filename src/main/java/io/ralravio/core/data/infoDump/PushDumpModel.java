/*
 * Value object for a push diagnostics dump: a token, device id, user id and a list of
 * string-to-string maps. It has value-based equality, hashing and a text form, and every field may
 * be null.
 */
package io.ralravio.core.data.infoDump;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;


public final class PushDumpModel {
   public final String token;
   public final String deviceId;
   public final Integer userId;
   public final List<Map<String, String>> zPushDump;

   @Inject
   public PushDumpModel(String token, String deviceId, Integer userId, List<? extends Map<String, String>> dump) {
      this.token = token;
      this.deviceId = deviceId;
      this.userId = userId;
      // The unchecked cast only narrows the declared type; the list itself is stored as given, not
      // copied.
      this.zPushDump = (List<Map<String, String>>) (List) dump;
   }

   @Override
   public final String toString() {
      // The labels use snake_case names rather than the Java field names.
      return "PushDumpModel(token=" + this.token + ", device_id=" + this.deviceId + ", user_id=" + this.userId + ", z_push_dump=" + this.zPushDump + ")";
   }

   @Override
   public final int hashCode() {
      // A null field contributes 0, and each further field multiplies the running value by 31. For
      // example, a token hash of 1 with every other field null gives (1*31+0)*31 = 961, then
      // 961*31+0 = 29791.
      int tokenHash = this.token == null ? 0 : this.token.hashCode();
      int result = (tokenHash * 31 + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31 + (this.userId == null ? 0 : this.userId.hashCode());
      result = result * 31 + (this.zPushDump == null ? 0 : this.zPushDump.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PushDumpModel)) {
         return false;
      } else {
         PushDumpModel model = (PushDumpModel)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields are
         // compared null-safely in the same order the hash uses.
         if (!Intrinsics.areEqual(this.token, model.token)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceId, model.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, model.userId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.zPushDump, model.zPushDump);
         }
      }
   }
}
