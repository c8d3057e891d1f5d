/*
 * Wraps a mentions list item and a callback into an action with no arguments that hands the item
 * to the callback when it runs.
 */
package unnamed;

import io.ralravio.feature.mentions.MentionsListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MentionsAction implements Function0<Unit> {
    public final int kind;
    public final MentionsListItem $mentions;
    public final Function1<MentionsListItem, Unit> callback;

    /**
     * The callback and item are only stored here; nothing runs until invoke.
     */
    public MentionsAction(Function1<MentionsListItem, Unit> $callback, MentionsListItem $mentions, int kind) {
        this.kind = kind;
        this.callback = $callback;
        this.$mentions = $mentions;
    }

    // Every kind passes the item to the callback.
    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.$mentions);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.$mentions);
                return Unit.INSTANCE;
            }
        }
    }
}
