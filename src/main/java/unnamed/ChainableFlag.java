/*
 * Abstract flag type whose subclasses report an enabled state and produce a normalized flag.
 */
package unnamed;

public abstract class ChainableFlag {
    public abstract boolean isEnabled();

    public abstract ChainableFlag normalize();
}
