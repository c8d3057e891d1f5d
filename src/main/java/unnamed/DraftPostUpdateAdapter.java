package unnamed;

public final class DraftPostUpdateAdapter extends xl3<DraftPostEntity> {

    @Override
    public void bind(be9 statement, DraftPostEntity entity) {
        entity.getClass();
        statement.q(1, entity.getChatId());
        Integer reply_no = entity.getReply_no();
        if (reply_no == null) {
            statement.s(2);
        } else {
            statement.q(2, reply_no.intValue());
        }
        statement.q(3, entity.is_edit() ? 1L : 0L);
        statement.O(4, entity.getText());
        Long updatedAt = entity.getUpdatedAt();
        if (updatedAt == null) {
            statement.s(5);
        } else {
            statement.q(5, updatedAt.longValue());
        }
        // Position 6 is the WHERE key and carries the same chatId as position 1, so update never
        // moves a row to another chatId.
        statement.q(6, entity.getChatId());
    }

    @Override
    public String createQuery() {
        // OR ABORT: a constraint violation aborts this statement and undoes its changes.
        return "UPDATE OR ABORT `draftpostentity` SET `chatId` = ?,`replyNo` = ?,`isEdit` = ?,`text` = ?,`updatedAt` = ? WHERE `chatId` = ?";
    }
}
