/*
 * Turns a stored draft entity into a DraftPost, copying chat id, reply number, edit flag and text.
 */
package io.ralravio.core.data.mappers;

import java.time.Instant;

import javax.inject.Inject;

import unnamed.DraftPost;
import unnamed.DraftPostEntity;

public final class DraftPostMapper {
    @Inject
    public DraftPostMapper() {
    }

    public static DraftPost toDomain(final DraftPostEntity entity) {
        int chatId = entity.getChatId();
        Integer replyNo = entity.getReply_no();
        boolean isEdit = entity.is_edit();
        String text = entity.getText();
        Number updatedAt = entity.getUpdatedAt();
        // updatedAt is read as epoch milliseconds; a null value gives a null Instant.
        return new DraftPost(chatId, replyNo, isEdit, text, updatedAt != null ? Instant.ofEpochMilli(updatedAt.longValue()) : null);
    }
}
