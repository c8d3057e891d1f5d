/*
 * Item lambda for a lazy list. Given an item scope and an index, it looks up the item in the
 * captured list, renders it through itemContent and then draws SearchContent.LoadingIndicator
 * after it, both inside one replace group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import io.ralravio.feature.search.SearchContent;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class IndexedItemContent implements Function4 {
    public final Function3 itemContent;
    public final List items;

    public IndexedItemContent(List items2, Function3 itemContent2) {
        this.items = items2;
        this.itemContent = itemContent2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope itemScope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer $composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty = $changed;
        // The composer is asked about a parameter only when the caller has not already classified
        // it. The answer adds 4 (changed) or 2 (unchanged) for the scope, and 32 or 16 for the
        // index.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(itemScope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the dirty bits under mask 147 equal 146. For example, with
        // $changed 0 and both parameters unchanged, dirty is 18, and 18 & 147 is 18, so the body
        // still runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // index must lie within items; otherwise List.get throws IndexOutOfBoundsException.
            Object item = this.items.get(index);
            $composer.startReplaceGroup(-802873707);
            // itemContent receives 0 as its change mask.
            this.itemContent.invoke(item, $composer, 0);
            SearchContent.LoadingIndicator($composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
