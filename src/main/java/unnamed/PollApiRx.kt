package unnamed

/**
 * Bound in NetworkDiModule (built by PollApiRxProvider); no caller asks it for a member yet.
 */
interface PollApiRx
