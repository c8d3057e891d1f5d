package unnamed

/**
 * Bound in NetworkDiModule (built by ReactionsApiRxProvider); no caller asks it for a member yet.
 */
interface ReactionsApiRx
