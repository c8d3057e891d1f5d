package unnamed;

public final class DraftPostInsertAdapter extends yl3<DraftPostEntity> {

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
    }

    @Override
    public String createQuery() {
        // OR REPLACE: a row that conflicts on a unique key is replaced instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `draftpostentity` (`chatId`,`replyNo`,`isEdit`,`text`,`updatedAt`) VALUES (?,?,?,?,?)";
    }
}
