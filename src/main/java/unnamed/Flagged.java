package unnamed;

/**
 * Marker on the members that carry it (AccountApi2.getCurrentUserRx, IdentifiedComponent's
 * constructor); nothing reads it at run time.
 */
public @interface Flagged {
}
