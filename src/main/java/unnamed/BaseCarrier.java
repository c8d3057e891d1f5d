/*
 * Empty subclass of MarginTextUtils that adds no members of its own.
 */
package unnamed;

public class BaseCarrier extends MarginTextUtils {
}
