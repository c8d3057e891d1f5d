package unnamed

/**
 * Bound in NetworkDiModule (built by PostApiProvider); no caller asks it for a member yet.
 */
interface PostApi
