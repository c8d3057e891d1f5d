/*
 * Checks a byte size against a fixed upload limit.
 */
package io.ralravio.core.domain.attach;

import javax.inject.Inject;

public final class ExceedsUploadLimitUseCase {
    @Inject
    public ExceedsUploadLimitUseCase() {}

    /**
     * A null size counts as within the limit. Exactly 524288000 bytes passes; 524288001 is over.
     */
    public boolean isOverUploadLimit(Long sizeBytes) {
        // 500 MiB
        return sizeBytes != null && sizeBytes > 524288000L;
    }
}
