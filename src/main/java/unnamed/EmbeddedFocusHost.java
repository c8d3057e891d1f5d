/*
 * Contract for clearing and querying focus, handling keys, and reporting a focus rectangle.
 */
package unnamed;

public interface EmbeddedFocusHost {

    void clearFocus();

    boolean isFocused();

    boolean handleKey(int keyCode);

    FloatRect getEmbeddedViewFocusRect();
}
