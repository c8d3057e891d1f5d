package unnamed;

/**
 * A marker on declarations (PresenceSource.observePresences, Subscriber, TaskDispatcher.Companion);
 * it carries no values and the code reads nothing from it.
 */
public @interface ApiMarker {
}
