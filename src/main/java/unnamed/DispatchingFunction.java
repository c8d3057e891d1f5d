/*
 * Binds an id and a DatabaseOperations instance into a Function1. Given a DatabaseConnection, it
 * calls one of three static operations chosen by kind: 0 runs runOne, 1 runs runTwo, and any other
 * value runs runThree. An argument of another type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    public final long id;

    public final DatabaseOperations source;

    public final int kind;

    public DispatchingFunction(long id, DatabaseOperations source, int kind) {
        this.kind = kind;
        this.id = id;
        this.source = source;
    }

    public final Object invoke(Object object) {
        int kind = this.kind;
        DatabaseOperations source = this.source;
        long id = this.id;
        switch (kind) {
            case 0:
                return DatabaseOperations.runOne(id, source, (DatabaseConnection) object);
            case 1:
                return DatabaseOperations.runTwo(id, source, (DatabaseConnection) object);
            default:
                return DatabaseOperations.runThree(id, source, (DatabaseConnection) object);
        }
    }
}
