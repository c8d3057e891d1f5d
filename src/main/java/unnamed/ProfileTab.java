/*
 * Lists the profile screen tabs in display order. Each tab carries the string resource for its
 * title.
 */
package unnamed;

import io.ralravio.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileTab {
  Members(R.string._profile_tab_members),
  Links(R.string._profile_tab_links),
  Media(R.string._profile_tab_media),
  Files(R.string._profile_tab_files),
  Pins(R.string._profile_tab_pins),
  Bookmarks(R.string._profile_tab_bookmarks);

  /**
   * Built once from values(), so the entries keep the declaration order, Members through
   * Bookmarks.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  /**
   * A string resource id, to be resolved against the app's resources.
   */
  private final int titleRes;

  private ProfileTab(int titleRes) {
    this.titleRes = titleRes;
  }

  public static EnumEntries<ProfileTab> getEntries() {
    return entries;
  }

  public final int getTitleRes() {
    return this.titleRes;
  }
}
