/*
 * Declares a single call that reads a Float from a ValueSource.
 */
package unnamed;

public interface FloatExtractor {
    Float extractFloat(ValueSource source);
}
