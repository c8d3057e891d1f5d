/*
 * Offers one shared instance of a Holder subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyHolder extends Holder {
  public static final EmptyHolder instance = new EmptyHolder();
}
