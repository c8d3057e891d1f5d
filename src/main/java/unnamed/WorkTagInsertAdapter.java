package unnamed;

public final class WorkTagInsertAdapter extends yl3 {
    @Override
    public final void bind(be9 statement, Object item) {
        c2c workTag = (c2c) item;
        statement.getClass();
        workTag.getClass();

        // Parameter indices are 1-based and follow the column order tag, work_spec_id.
        statement.O(1, workTag.a);
        statement.O(2, workTag.b);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes a conflicting insert silently skip instead of failing.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }
}
