package unnamed

/**
 * A reminder that the server accepted (msg/remind); its answer carries nothing the app reads.
 */
object CreatedReminder
