package unnamed;

public interface ImageUrlProvider {
    ImageLink getImageUrl(Object obj, long invalidateKey);

    String resolveUrl(String str);

    /**
     * Uses the shared default invalidate key from ImageLink.Companion.
     */
    static ImageLink getImageUrlWithDefaultKey(ImageUrlProvider imageUrlProvider, Object chatId) {
        return imageUrlProvider.getImageUrl(chatId, ImageLink.Companion.getInvalidateKey());
    }
}
