package unnamed

/**
 * Bound in NetworkDiModule (built by FrontendApiProvider); no caller asks it for a member yet.
 */
interface FrontendApi
