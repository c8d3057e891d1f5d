/*
 * A Function1 that runs one DatabaseDao operation on the DatabaseConnection it receives, using the
 * captured value and dao. Kind 0 reads by id, kind 1 updates by id, and any other kind deletes by
 * id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 implements Function1 {
    public final int kind;
    public final int value;
    public final DatabaseDao owner;

    public DispatchFunction5(int value, DatabaseDao owner, int kind) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DatabaseDao dao = this.owner;
        int v = this.value;
        DatabaseConnection connection = (DatabaseConnection) obj;
        switch (kind) {
            case 0:
                return DatabaseDao.readById(v, dao, connection);
            case 1:
                return DatabaseDao.updateById(v, dao, connection);
            // Every kind other than 0 and 1, including negative ones, ends here.
            default:
                return DatabaseDao.deleteById(v, dao, connection);
        }
    }
}
