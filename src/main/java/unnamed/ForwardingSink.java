/*
 * Wraps an okio Sink and keeps it in the public delegate field for use through the Forwarder and
 * Sink interfaces.
 */
package unnamed;

import okio.Sink;

public final class ForwardingSink implements Forwarder, Sink {
  public final Sink delegate;

  public ForwardingSink(Sink delegate) {
    this.delegate = delegate;
  }
}
