package unnamed

/**
 * Bound in NetworkDiModule (built by ProfileApiRxProvider); no caller asks it for a member yet.
 */
interface AccountApiRx
