package unnamed

/** The chat list's placeholder row when no chat matches the filter or the search. */
object EmptyChatListItem
