/*
 * Function1 that defers an OwnerQueries call until a DatabaseConnection arrives: kind 0 calls
 * execute and any other kind calls executeQuery, both with the stored owner.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OwnerLambda implements Function1 {
    public final int kind;
    public final OwnerQueries owner;

    public OwnerLambda(OwnerQueries owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        return this.kind != 0
                ? OwnerQueries.executeQuery(this.owner, (DatabaseConnection) arg)
                : OwnerQueries.execute(this.owner, (DatabaseConnection) arg);
    }
}
