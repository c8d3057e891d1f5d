/*
 * Adapts one of three ConnectionTasks operations to a Function1. The variant fixed at construction
 * picks runQuery for 0, runUpdate for 1 and runDefault for anything else. Each receives the host
 * and the argument cast to DatabaseConnection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConnectionCallback implements Function1 {
    public final int variant;
    public final ConnectionTasks host;

    public ConnectionCallback(ConnectionTasks host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ConnectionTasks host = this.host;
        // The cast runs before the switch, so an argument that is not a DatabaseConnection throws
        // ClassCastException whatever the variant.
        DatabaseConnection connection = (DatabaseConnection) obj;
        switch (variant) {
            case 0:
                return ConnectionTasks.runQuery(host, connection);
            case 1:
                return ConnectionTasks.runUpdate(host, connection);
            default:
                return ConnectionTasks.runDefault(host, connection);
        }
    }
}
