/*
 * Abstract subclass of Base that adds no members and overrides nothing.
 */
package unnamed;

public abstract class AbstractBase extends Base {
}
