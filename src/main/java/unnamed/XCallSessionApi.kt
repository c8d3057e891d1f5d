package unnamed

/**
 * Bound in NetworkDiModule (built by XCallSessionApiProvider); no caller asks it for a member yet.
 */
interface XCallSessionApi
