package unnamed

/** The user profile's tabs, in the pager's order, each with its title. */
enum class UserProfileTab(val titleRes: Int) {
    Info(StringResourceIds7._profile_tab_info),
    Media(StringResourceIds7._profile_tab_media),
    Files(StringResourceIds7._profile_tab_files),
    Links(StringResourceIds7._profile_tab_links),
    Pins(StringResourceIds7._profile_tab_pins),
    Bookmarks(StringResourceIds7._profile_tab_bookmarks),
}
