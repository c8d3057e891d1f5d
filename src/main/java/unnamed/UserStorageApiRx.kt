package unnamed

/**
 * Bound in NetworkDiModule (built by UserStorageApiRxProvider); no caller asks it for a member yet.
 */
interface UserStorageApiRx
