/*
 * Abstract record that pairs an event with its transport context and a timestamp.
 */
package unnamed;

public abstract class StoredEvent {

  public abstract com.google.android.datatransport.runtime.e getEvent();

  public abstract com.google.android.datatransport.runtime.f getTransportContext();

  public abstract long getTimestamp();
}
