package io.ralravio.core.data.reminder.mapper;

import javax.inject.Inject;

public final class ReminderDtoMapper {
    @Inject
    public ReminderDtoMapper(ReminderMetaDtoMapper reminderMetaDtoMapper) {
        // Throws NullPointerException when the injected mapper is null; the mapper is not stored.
        reminderMetaDtoMapper.getClass();
    }
}
