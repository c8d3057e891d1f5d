package unnamed

/**
 * Bound in NetworkDiModule (built by PostApiRxProvider); no caller asks it for a member yet.
 */
interface PostApiRx
