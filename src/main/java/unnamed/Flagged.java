package unnamed;

/**
 * Marker on the members that carry it (AccountApiRx.getCurrentUserRx, IdentifiedComponent's
 * constructor); nothing reads it at run time.
 */
public @interface Flagged {
}
