/*
 * Lays out the chat list inside a pull-to-refresh box that fills the available size, as a
 * restartable Compose function. It folds each parameter's change state into dirty, then either
 * skips or resolves the defaulted modifier and content-refreshing flag and draws the box. The box
 * content is a remembered lambda holding the items, the resolved flag, the list state, the Android
 * context and the callbacks. On exit the function registers itself for recomposition with the
 * resolved arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatListContentKt {

    public static final void ChatListContent(ImmutableList<? extends Object> items, boolean refreshing, ChatListCallbacks callbacks, Modifier modifier, LazyListState listState, boolean contentRefreshing, Composer parentComposer, int changed, int defaultFlags) {
        items.getClass();
        callbacks.getClass();
        Composer composer = parentComposer.startRestartGroup(-1516919706);
        // Compose change flags for each parameter
        int dirty;
        // Each parameter owns three bits of dirty, from bit 1 upward. A slot the caller left empty
        // is filled with 4 if the composer reports a change and with 2 if it does not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(refreshing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(callbacks) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        Modifier actualModifier;
        // Bit 3 of defaultFlags marks an omitted modifier, and its slot gets 0xc00 so the skip
        // test treats it as unchanged.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int refreshingFlag;
            if ((defaultFlags & 0x20) == 0 && composer.changed(contentRefreshing)) {
                refreshingFlag = 131072;
            } else {
                refreshingFlag = 65536;
            }
            dirty |= refreshingFlag;
        }
        // The mask keeps bit 0 and the low bit of all six slots. The result is 74898, and the body
        // is skipped, only when every slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaultFlags & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                // Bit 5 marks an omitted contentRefreshing, which then takes the value of
                // refreshing and has its slot cleared.
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                    contentRefreshing = refreshing;
                }
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // dirty >> 3 & 0xe moves the refreshing slot from bits 4–6 into the callee's first
            // slot, and the defaults mask 56 flags the three null arguments as defaulted.
            PullToRefreshKt.PullToRefreshBox(refreshing, callbacks.onRefresh, actualModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1636277696, true, new PullRefreshContent(items, contentRefreshing, listState, context, callbacks), composer, 0), composer, dirty >> 3 & 0xe | 0x180000, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatListContentUpdate(items, refreshing, callbacks, actualModifier, listState, contentRefreshing, changed, defaultFlags));
        }
    }
}
