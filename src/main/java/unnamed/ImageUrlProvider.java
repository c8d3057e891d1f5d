/*
 * Supplies image URLs for an object and resolves URL strings; the static helper fills in the
 * shared invalidate key.
 */
package unnamed;

public interface ImageUrlProvider {
    RalravioUrl getImageUrl(Object obj, long invalidateKey);

    String resolveUrl(String str);

    /**
     * Uses the shared default invalidate key from RalravioUrl.Companion.
     */
    static RalravioUrl getImageUrlWithDefaultKey(ImageUrlProvider imageUrlProvider, Object chatId) {
        return imageUrlProvider.getImageUrl(chatId, RalravioUrl.Companion.getInvalidateKey());
    }
}
