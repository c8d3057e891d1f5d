/*
 * Has no dependencies or state, and the injectable constructor does no work.
 */
package io.ralravio.core.domain.tags;

import javax.inject.Inject;

public final class IsValidTagNameUseCase {
    @Inject
    public IsValidTagNameUseCase() {
    }
}
