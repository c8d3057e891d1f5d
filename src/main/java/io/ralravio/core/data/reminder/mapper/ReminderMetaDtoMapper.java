/*
 * Copies the four fields of a ReminderMetaDto (title, author id, getFromUniqueName and text) into
 * a new ReminderMeta, in that order.
 */
package io.ralravio.core.data.reminder.mapper;

import javax.inject.Inject;

import unnamed.ReminderMeta;
import unnamed.ReminderMetaDto;

public final class ReminderMetaDtoMapper {
    @Inject
    public ReminderMetaDtoMapper() {
    }

    public final ReminderMeta map(ReminderMetaDto dto) {
        return new ReminderMeta(dto.getTitle(), dto.getAuthorId(), dto.getFromUniqueName(), dto.getText());
    }
}
