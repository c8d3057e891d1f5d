/*
 * Declares bindContent taking a ye and an ox7, plus dispose, beyond az2.
 */
package unnamed;

public interface ScreenCallbacks extends az2 {
    void bindContent(ye pointerEvent, ox7 pass);
    void dispose();
}
