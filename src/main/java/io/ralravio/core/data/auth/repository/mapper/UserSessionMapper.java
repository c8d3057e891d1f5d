/*
 * Stateless injectable class whose only member is an empty @Inject constructor.
 */
package io.ralravio.core.data.auth.repository.mapper;

import javax.inject.Inject;

public final class UserSessionMapper {
    @Inject
    public UserSessionMapper() {
    }
}
