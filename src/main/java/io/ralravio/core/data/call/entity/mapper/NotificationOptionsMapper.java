/*
 * Empty injectable class with no state, built through its no-argument constructor.
 */
package io.ralravio.core.data.call.entity.mapper;

import javax.inject.Inject;

public final class NotificationOptionsMapper {

    @Inject
    public NotificationOptionsMapper() {
    }
}
