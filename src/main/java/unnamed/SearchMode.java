package unnamed;

/**
 * What the search screen shows: nothing (IDLE), the local chats of the selected filter (FILTER), or
 * the server's results for the typed query (QUERY).
 */
public enum SearchMode {
    IDLE,
    FILTER,
    QUERY
}
