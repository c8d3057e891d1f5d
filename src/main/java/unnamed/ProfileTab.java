package unnamed;

public enum ProfileTab {
  Members(StringIds._profile_tab_members),
  Links(StringIds._profile_tab_links),
  Media(StringIds._profile_tab_media),
  Files(StringIds._profile_tab_files),
  Pins(StringIds._profile_tab_pins),
  Bookmarks(StringIds._profile_tab_bookmarks);

  /**
   * Built once from values() in declaration order, so reordering the constants reorders the
   * entries.
   */
  private static final EnumEntries entries = new EnumEntriesList<>(values());
  /**
   * Holds the StringIds value passed for each constant.
   */
  private final int titleRes;

  private ProfileTab(int i) {
    this.titleRes = i;
  }

  public static EnumEntries<ProfileTab> getEntries() {
    return entries;
  }

  public final int getTitleRes() {
    return this.titleRes;
  }
}
