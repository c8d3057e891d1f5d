/*
 * Stateless class whose only member is an injectable no-argument constructor.
 */
package io.ralravio.core.data.encryption;

import javax.inject.Inject;

public final class KeyItemDtoMapper {
    @Inject
    public KeyItemDtoMapper() {
    }
}
