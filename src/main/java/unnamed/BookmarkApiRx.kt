package unnamed

/**
 * Bound in NetworkDiModule (built by BookmarkApiRxProvider); no caller asks it for a member yet.
 */
interface BookmarkApiRx
