/*
 * Holds a string and renders it in angle brackets through toString, so "a" becomes "<a>" and a
 * null text gives "<null>".
 */
package unnamed;

public final class BracketedText {
    public final String text;

    public BracketedText(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return new StringBuilder("<").append(this.text).append('>').toString();
    }
}
