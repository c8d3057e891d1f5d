/*
 * Provides a primary content and a secondary content, and can be cleared.
 */
package unnamed;

public interface PaintSource {

  ScreenOptions getContent();

  ScreenOptions getSecondaryContent();

  void clear();
}
