/*
 * Adapts a three-argument callback into a one-argument String callback for one mention row.
 * Invoking it passes the row's chat id, its post number and the given string to the callback. Both
 * kind values take the same path.
 */
package unnamed;

import io.ralravio.feature.mentions.MentionsListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MentionCallback implements Function1 {
    public final int kind;
    public final Function3 callback;
    public final MentionsListItem mention;

    public MentionCallback(Function3 callback, MentionsListItem mentionsListItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.mention = mentionsListItem;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MentionsListItem mentionsListItem = this.mention;
        Function3 callback = this.callback;
        String str = (String) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException for a null string before the callback runs.
                str.getClass();
                // The stored item must be a ListRow; any other MentionsListItem subtype throws
                // ClassCastException here.
                MentionsListItem.ListRow listRow = (MentionsListItem.ListRow) mentionsListItem;
                callback.invoke(listRow.getChatId(), listRow.getPostNumber(), str);
                return Unit.INSTANCE;
            default:
                str.getClass();
                MentionsListItem.ListRow listRow2 = (MentionsListItem.ListRow) mentionsListItem;
                callback.invoke(listRow2.getChatId(), listRow2.getPostNumber(), str);
                return Unit.INSTANCE;
        }
    }
}
