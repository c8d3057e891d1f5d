package io.ralravio.feature.chatprofile

/** The chat profile's tabs, in the pager's order, each with its title. */
typealias ChatProfileTab = unnamed.ProfileTab
