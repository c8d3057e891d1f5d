package unnamed

/**
 * Bound in NetworkDiModule (built by FileApiV2Provider); no caller asks it for a member yet.
 */
interface FileApiV2
