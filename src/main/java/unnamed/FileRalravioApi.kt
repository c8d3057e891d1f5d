package unnamed

/**
 * Bound in NetworkDiModule (built by FileRalravioApiProvider); no caller asks it for a member yet.
 */
interface FileRalravioApi
