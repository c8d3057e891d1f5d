/*
 * Binds a GroupDaoImpl and a GroupEntity so one database operation can run later with a
 * connection. invoke passes both, plus its DatabaseConnection argument, to deleteOne for kind 0,
 * insertOne for kind 1, and updateOne for any other kind, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchInvoker implements Function1 {
    public final int kind;
    public final GroupDaoImpl dao;
    public final GroupEntity helper;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            default: {
                return GroupDaoImpl.updateOne(dao, this.helper, (DatabaseConnection)arg);
            }
            case 1: {
                return GroupDaoImpl.insertOne(dao, this.helper, (DatabaseConnection)arg);
            }
            case 0: {
                return GroupDaoImpl.deleteOne(dao, this.helper, (DatabaseConnection)arg);
            }
        }
    }

    public DispatchInvoker(final GroupDaoImpl dao, final GroupEntity helper, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.helper = helper;
    }
}
