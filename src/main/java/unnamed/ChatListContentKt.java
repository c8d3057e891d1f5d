package unnamed;

import android.content.Context;

public final class ChatListContentKt {

    public static final void ChatListContent(EntityList<? extends AnyObject> items, boolean refreshing, ChatListCallbacks callbacks, ComposeModifier modifier, LazyLayoutInfo listState, boolean contentRefreshing, androidx.compose.runtime.a parentComposer, int changed, int defaultFlags) {
        // items and callbacks must be non-null, because the getClass calls throw
        // NullPointerException on null. modifier and listState are not checked.
        items.getClass();
        callbacks.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(-1516919706);
        // Compose change flags for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.I(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.a(refreshing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.I(callbacks) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        ComposeModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.I(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.I(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int refreshingFlag;
            // When bit 0x20 of defaultFlags is set, contentRefreshing was omitted, so its value is
            // never checked and the lower flag 65536 is used.
            if ((defaultFlags & 0x20) == 0 && composer.a(contentRefreshing)) {
                refreshingFlag = 131072;
            } else {
                refreshingFlag = 65536;
            }
            dirty |= refreshingFlag;
        }
        // Each parameter owns a 3-bit slot above bit 0: items 2/4, refreshing 16/32, callbacks
        // 128/256, modifier 1024/2048, listState 8192/16384, contentRefreshing 65536/131072.
        // 0x12493 keeps bit 0 plus the lower flag of each slot, and 74898 is 0x12492. So the
        // second argument is false only when bit 0 is clear and every slot holds its lower flag.
        if (composer.p(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.x0();
            if ((changed & 1) != 0 && !composer.f0()) {
                composer.B();
                // An omitted contentRefreshing has its whole slot (0x70000) cleared rather than
                // keeping a stale flag.
                dirty = (defaultFlags & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = ComposeModifier.Companion.INSTANCE;
                }
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                    // An omitted contentRefreshing falls back to refreshing.
                    contentRefreshing = refreshing;
                }
            }
            composer.Y();
            Object compositionMarker = androidx.compose.runtime.b.a_4;
            Context context = (Context) composer.j(CompositionLocals.localContext);
            // dirty >> 3 & 0xe moves refreshing's slot (bits 4-6) into the first slot, because
            // refreshing is the first argument of PullToRefresh.
            PullToRefreshKt.PullToRefresh(refreshing, callbacks.onRefresh, actualModifier.then(PullRefreshDefaults.fillMaxSize), null, null, null, RememberedLayerUtils.rememberInvalidatingState(-1636277696, new PullRefreshContent(items, contentRefreshing, listState, context, callbacks), composer), composer, dirty >> 3 & 0xe | 0x180000);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            // The original changed and defaultFlags are passed on, not dirty, so the next run
            // reapplies the same defaults.
            scope.d = new ChatListContentUpdate(items, refreshing, callbacks, actualModifier, listState, contentRefreshing, changed, defaultFlags);
        }
    }
}
