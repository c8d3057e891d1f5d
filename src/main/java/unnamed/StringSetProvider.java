/*
 * Abstract source of a set of string names, supplied by subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class StringSetProvider {
    public abstract Set<String> getNames();
}
