/*
 * Holds no state or methods; only an injectable no-argument constructor.
 */
package io.ralravio.core.data.mappers;

import javax.inject.Inject;

public final class NotificationMapper {
    @Inject
    public NotificationMapper() {
    }
}
