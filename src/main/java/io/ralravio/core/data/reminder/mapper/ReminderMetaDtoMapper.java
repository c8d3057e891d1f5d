package io.ralravio.core.data.reminder.mapper;

import javax.inject.Inject;

/**
 * Holds no state; the injectable no-argument constructor is all the container needs to build it.
 */
public final class ReminderMetaDtoMapper {
    @Inject
    public ReminderMetaDtoMapper() {
    }
}
