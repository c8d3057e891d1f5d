/*
 * Unchecked exception that keeps the given throwable as its cause under one fixed message.
 */
package unnamed;

public final class UnexpectedExceptionWrapper extends RuntimeException {
  private static final long serialVersionUID = -7530898992688511851L;

  public UnexpectedExceptionWrapper(Throwable throwable) {
    super("Unexpected exception thrown by non-Glide code", throwable);
  }
}
