/*
 * Adapts an EventHandler to Listener: each event goes straight to the delegate's handle method.
 */
package unnamed;

public final class ForwardingCallback implements Listener {
  public final EventHandler delegate;

  public ForwardingCallback(EventHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onEvent(Event event) {
    delegate.handle(event);
  }
}
