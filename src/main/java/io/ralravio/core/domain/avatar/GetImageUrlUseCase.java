/*
 * Looks up an image URL through the injected ImageUrlProvider. getImageUrl takes the id first but
 * hands the image first to the provider.
 */
package io.ralravio.core.domain.avatar;

import javax.inject.Inject;

import unnamed.ImageUrlProvider;
import unnamed.RalravioUrl;

public final class GetImageUrlUseCase {
    public final ImageUrlProvider imageUrlProvider;

    @Inject
    public GetImageUrlUseCase(ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    public final RalravioUrl getImageUrl(long id, Object image) {
        return this.imageUrlProvider.getImageUrl(image, id);
    }
}
