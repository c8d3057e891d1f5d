/*
 * Declares one method that turns a StyleScope and an untyped style object into a StyleResult.
 */
package unnamed;

public interface StyleResolver<Style> {
        StyleResult resolve(StyleScope state, Object style);
}
