/*
 * Has only an injectable no-argument constructor, holds no state and defines no methods.
 */
package io.ralravio.core.domain.username;

import javax.inject.Inject;

public final class ValidateUniqueNameUseCase {

    @Inject
    public ValidateUniqueNameUseCase() {
    }

}
