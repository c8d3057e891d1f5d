package unnamed;

public final class DraftPostDeleteAdapter extends xl3<DraftPostEntity> {

    @Override
    public void bind(be9 statement, DraftPostEntity entity) {
        entity.getClass();
        // Only chatId is used, so the other fields of entity never affect which row is deleted.
        statement.q(1, entity.getChatId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `draftpostentity` WHERE `chatId` = ?";
    }
}
