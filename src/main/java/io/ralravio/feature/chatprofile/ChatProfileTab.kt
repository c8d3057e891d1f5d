package io.ralravio.feature.chatprofile

import unnamed.StringResourceIds7

/** The chat profile's tabs, in the pager's order, each with its title. */
enum class ChatProfileTab(val titleRes: Int) {
    Members(StringResourceIds7._profile_tab_members),
    Media(StringResourceIds7._profile_tab_media),
    Files(StringResourceIds7._profile_tab_files),
    Links(StringResourceIds7._profile_tab_links),
    Pins(StringResourceIds7._profile_tab_pins),
    Bookmarks(StringResourceIds7._profile_tab_bookmarks),
}
