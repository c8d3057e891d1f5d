package unnamed

/**
 * Bound in NetworkDiModule (built by FileRalravioApiRxProvider); no caller asks it for a member yet.
 */
interface FileRalravioApiRx
