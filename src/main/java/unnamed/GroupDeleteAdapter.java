package unnamed;

/**
 * Deletes by id only. No other entity field reaches the statement.
 */
public final class GroupDeleteAdapter extends xl3<GroupEntity> {
    @Override
    public String createQuery() {
        return "DELETE FROM `groupentity` WHERE `id` = ?";
    }

    @Override
    public void bind(be9 statement, GroupEntity entity) {
        statement.q(1, entity.getId());
    }
}
