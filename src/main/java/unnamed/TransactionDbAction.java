/*
 * Runs one operation on an HttpTransaction through the Chucker Room database, given a
 * DatabaseConnection. Kind 0 passes the transaction to database.c.handle. Any other kind inserts
 * it through database.b.insertAndReturnId. invoke returns whichever result was produced.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import kotlin.jvm.functions.Function1;

public final class TransactionDbAction implements Function1 {
    public final int kind;
    public final com.chuckerteam.chucker.internal.data.room.a database;
    public final HttpTransaction transaction;

    /**
     * kind comes from the caller; only 0 is distinguished, and every other value selects the
     * insert path.
     */
    public TransactionDbAction(com.chuckerteam.chucker.internal.data.room.a database, HttpTransaction transaction2, int i) {
        this.kind = i;
        this.database = database;
        this.transaction = transaction2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DatabaseConnection it = (DatabaseConnection) obj;
                com.chuckerteam.chucker.internal.data.room.a.c cVar = com.chuckerteam.chucker.internal.data.room.a.d;
                HttpTransaction httpTransaction = this.transaction;
                return this.database.c.handle(it, httpTransaction);
            default:
                DatabaseConnection it2 = (DatabaseConnection) obj;
                com.chuckerteam.chucker.internal.data.room.a.c cVar2 = com.chuckerteam.chucker.internal.data.room.a.d;
                HttpTransaction httpTransaction2 = this.transaction;
                return this.database.b.insertAndReturnId(it2, httpTransaction2);
        }
    }
}
