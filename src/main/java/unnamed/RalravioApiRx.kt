package unnamed

/**
 * Bound in NetworkDiModule (built by RalravioApiRxProvider); no caller asks it for a member yet.
 */
interface RalravioApiRx
