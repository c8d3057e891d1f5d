/*
 * Wraps a single string, fixed at construction, as a ValueSpec.Base.
 */
package unnamed;

public final class TextValue extends ValueSpec.Base {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
