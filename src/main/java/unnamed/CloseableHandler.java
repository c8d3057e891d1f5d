/*
 * Base for handlers that take a HandlerInput and must also implement AutoCloseable.close.
 */
package unnamed;

public abstract class CloseableHandler implements AutoCloseable {
   public abstract void handle(HandlerInput input);
}
