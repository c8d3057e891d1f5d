package unnamed;

/**
 * Text helpers for server strings.
 */
public interface StringManager {
    String stripHtml(String text);
}
