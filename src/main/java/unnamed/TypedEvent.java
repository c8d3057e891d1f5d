package unnamed;

/**
 * An event that carries a payload together with its type.
 *
 * @param <T> the type of this event's payload
 */
public class TypedEvent<T> {
  /**
   * The type of the payload.
   */
  public final Class<T> type;

  /**
   * The payload carried by this event.
   */
  public final T payload;

  /**
   * Creates an event from a payload type and a payload; neither may be null.
   */
  public TypedEvent(Class<T> type, T payload) {
    // getClass serves as the null check: a null type or payload throws NullPointerException before
    // any field is set.
    type.getClass();
    this.type = type;
    payload.getClass();
    this.payload = payload;
  }

  @Override
  public final String toString() {
    return String.format("Event{type: %s, payload: %s}", type, payload);
  }
}
