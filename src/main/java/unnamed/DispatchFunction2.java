/*
 * Delays one record DAO operation until a database connection arrives as the argument: id 0
 * inserts, 1 updates, 2 deletes and any other id upserts the captured entity, returning whatever
 * the DAO call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction2 implements Function1 {
    public final int id;
    public final RecordDao dao;
    public final RecordEntity entity;

    public DispatchFunction2(RecordDao dao, RecordEntity entity, int id) {
        this.id = id;
        this.dao = dao;
        this.entity = entity;
    }
    @Override
    public final Object invoke(Object p1) {
        Object obj = null;
        switch (id) {
            case 0:
                obj = RecordDao.insert(dao, entity, (DatabaseConnection) p1);
                break;
            case 1:
                obj = RecordDao.update(dao, entity, (DatabaseConnection) p1);
                break;
            case 2:
                obj = RecordDao.delete(dao, entity, (DatabaseConnection) p1);
                break;
            default:
                obj = RecordDao.upsert(dao, entity, (DatabaseConnection) p1);
                break;
        }
        return obj;
    }
}
