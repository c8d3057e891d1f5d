/*
 * Function1 that defers one of four ChatActionQueries calls until a DatabaseConnection is
 * supplied, passing along the name, item list and owner captured at construction.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ChatActionLambda implements Function1 {
    public final int kind;
    public final ChatActionQueries owner;
    public final String name;
    public final List items;

    public ChatActionLambda(String name, List items, ChatActionQueries owner, int kind) {
        this.kind = kind;
        this.name = name;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // kind 0, 1 and 2 pick execute, executeQuery and executeUpdate; any other value, including
        // a negative one, falls to executeBatch. A non-DatabaseConnection argument throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ChatActionQueries.execute(this.name, this.items, this.owner, (DatabaseConnection) arg);
            case 1:
                return ChatActionQueries.executeQuery(this.name, this.items, this.owner, (DatabaseConnection) arg);
            case 2:
                return ChatActionQueries.executeUpdate(this.name, this.items, this.owner, (DatabaseConnection) arg);
            default:
                return ChatActionQueries.executeBatch(this.name, this.items, this.owner, (DatabaseConnection) arg);
        }
    }
}
