package unnamed

/** A user by unique name, as the profile's copied link gives it: frontend + "#/threads/new-pm/<name>". */
data class UniqueNameLink(val uniqueName: String) : InnerLink()
