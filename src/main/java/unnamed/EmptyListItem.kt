package unnamed

/** The post list's only row when the chat has no posts (PostListAdapter2 puts it in). */
object EmptyListItem
