/*
 * Sorts request paths into messaging and account categories by case-sensitive prefix checks
 * against two fixed lists. The companion's of method is the entry point, and it falls back to
 * MESSAGING when nothing matches.
 */
package io.ralravio.core.network.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;


public enum RequestCategory {
  MESSAGING,
  ACCOUNT;

  /**
   * For example, /user/profile matches /user/ and is ACCOUNT, while /user/presence and
   * /user/chat/42 are caught first by the exceptions and stay MESSAGING.
   */
  private static final String[] ACCOUNT_PREFIXES = new String[]{"/user/", "/core/org", "/core/group", "/core/invite", "/avatar", "/static/"};
  private static final String[] MESSAGING_EXCEPTIONS = new String[]{"/user/presence", "/user/chat/"};

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<RequestCategory> getEntries() {
    return $ENTRIES;
  }

  public static final class RequestCategoryCompanion {

    private RequestCategoryCompanion() {
    }

    // Messaging exceptions are checked first so they win over the broader account prefixes.
    public final RequestCategory of(String path) {
      for (String str : RequestCategory.MESSAGING_EXCEPTIONS) {
        if (StringsKt.startsWith(path, str, false)) {
          return RequestCategory.MESSAGING;
        }
      }
      for (String prefix : RequestCategory.ACCOUNT_PREFIXES) {
        if (StringsKt.startsWith(path, prefix, false)) {
          return RequestCategory.ACCOUNT;
        }
      }
      // Unmatched paths, including an empty string, count as messaging.
      return RequestCategory.MESSAGING;
    }

    public RequestCategoryCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public static final RequestCategoryCompanion Companion = new RequestCategoryCompanion(null);
}
