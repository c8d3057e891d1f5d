/*
 * Abstract source of a boxed Integer value, with an empty nested Factory base class.
 */
package unnamed;

public abstract class ValueProvider {
  public abstract Integer getValue();

  public static abstract class Factory {
  }
}
