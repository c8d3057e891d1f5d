package unnamed

/**
 * Bound in NetworkDiModule (built by ReminderApiRxProvider); no caller asks it for a member yet.
 */
interface ReminderApi2
