package io.ralravio.core.data.reminder.mapper;

import javax.inject.Inject;

import unnamed.Reminder;
import unnamed.ReminderDto;

public final class ReminderDtoMapper {
    private final ReminderMetaDtoMapper reminderMetaDtoMapper;

    @Inject
    public ReminderDtoMapper(ReminderMetaDtoMapper reminderMetaDtoMapper) {
        // Throws NullPointerException when the injected mapper is null.
        reminderMetaDtoMapper.getClass();
        this.reminderMetaDtoMapper = reminderMetaDtoMapper;
    }

    /** A reminder of the server's list, with no chat or post attached yet. */
    public final Reminder map(ReminderDto dto) {
        return new Reminder(dto.getId(), dto.getPostNo(), dto.getChatId(), dto.getRemindTime(), dto.getExpired(), dto.getText(),
                dto.getMeta() == null ? null : reminderMetaDtoMapper.map(dto.getMeta()), dto.isRead(), null, null);
    }
}
