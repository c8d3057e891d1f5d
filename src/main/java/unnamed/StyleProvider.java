/*
 * Single-method interface whose implementations supply a BorderNode through getStyle.
 */
package unnamed;

public interface StyleProvider<Style> {
    BorderNode getStyle();
}
