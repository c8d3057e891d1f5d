package unnamed;

import io.ralravio.feature.bookmarks.BookmarksKt;

/**
 * Recomposition lambda for four screens, with kind choosing the screen. The shared Object and gd4
 * fields hold different callback types per kind, so each constructor must store exactly the types
 * that its branch in invoke casts back.
 */
public final class ComposableAction implements vd4 {
    public final int kind;
    public final Object state;
    public final ed4 onClick;
    public final gd4 action1;
    public final hd4 onSelect;
    public final gd4 handler1;
    public final Object action2;
    public final gd4 action3;
    public final gd4 handler2;
    public final Object extra;
    public final ln6 modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Kinds 0 to 2 are matched by number; every other kind, including 3, takes the share
        // branch.
        switch (i) {
            case 0: {
                // These casts mirror the kind 0 constructor. A field stored as one type and read
                // back as another throws ClassCastException here.
                BookmarksViewState bookmarksViewState = (BookmarksViewState) this.state;
                ed4 function0 = (ed4) this.action1;
                hd4 function1 = (hd4) this.action2;
                hd4 function12 = (hd4) this.handler2;
                ed4 function02 = (ed4) this.handler1;
                hd4 function13 = (hd4) this.action3;
                hd4 function14 = (hd4) this.extra;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                // The constant 1 always goes through fq2.c0, whatever int was passed in.
                int updateChangedFlags = fq2.c0(1);
                BookmarksKt.BookmarksScreen(bookmarksViewState, this.onClick, function0, this.onSelect, function1, function12, function02, function13, function14, this.modifier, composer, updateChangedFlags);
                return zfb.a;
            }
            case 1: {
                PollTabState pollTabState = (PollTabState) this.state;
                hd4 function1 = (hd4) this.action2;
                // For kind 1, action1 and handler1 hold two-argument vd4 callbacks rather than
                // ed4.
                vd4 function2 = (vd4) this.action1;
                hd4 function12 = (hd4) this.handler2;
                vd4 function22 = (vd4) this.handler1;
                hd4 function13 = (hd4) this.action3;
                hd4 function14 = (hd4) this.extra;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = fq2.c0(1);
                PollTabKt.PollTabContent(pollTabState, this.onSelect, function1, function2, this.onClick, function12, function22, function13, function14, this.modifier, composer2, updateChangedFlags2);
                return zfb.a;
            }
            case 2: {
                ProfileStatusesViewState profileStatusesViewState = (ProfileStatusesViewState) this.state;
                ed4 function0 = (ed4) this.action1;
                ed4 function02 = (ed4) this.handler1;
                hd4 function1 = (hd4) this.action2;
                ed4 function03 = (ed4) this.action3;
                hd4 function12 = (hd4) this.handler2;
                ed4 function04 = (ed4) this.extra;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = fq2.c0(1);
                ProfileStatusesKt.ProfileStatuses(profileStatusesViewState, this.onClick, function0, this.onSelect, function02, function1, function03, function12, function04, this.modifier, composer3, updateChangedFlags3);
                return zfb.a;
            }
            default: {
                ShareViewState shareViewState = (ShareViewState) this.state;
                ed4 function0 = (ed4) this.action1;
                ed4 function02 = (ed4) this.handler1;
                // For kind 3, action2 holds ChatListCallbacks and extra holds the ct5 list state,
                // not callbacks.
                ChatListCallbacks callbacks = (ChatListCallbacks) this.action2;
                ed4 function03 = (ed4) this.handler2;
                ed4 function04 = (ed4) this.action3;
                ct5 listState = (ct5) this.extra;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = fq2.c0(1);
                // ShareScreen takes modifier before listState, unlike the other three screens.
                ShareKt.ShareScreen(shareViewState, this.onClick, function0, this.onSelect, function02, callbacks, function03, function04, this.modifier, listState, composer4, updateChangedFlags4);
                return zfb.a;
            }
        }
    }

    /**
     * The trailing int is never stored. Kind 0 routes to BookmarksScreen.
     */
    public ComposableAction(BookmarksViewState bookmarksViewState, ed4 onClick, ed4 action1, hd4 onSelect, hd4 action2,
            hd4 handler2, ed4 handler1, hd4 action3, hd4 extra, ln6 modifier, int i) {
        this.kind = 0;
        this.state = bookmarksViewState;
        this.onClick = onClick;
        this.action1 = action1;
        this.onSelect = onSelect;
        this.action2 = action2;
        this.handler2 = handler2;
        this.handler1 = handler1;
        this.action3 = action3;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Kind 1 routes to PollTabContent. The parameter order differs from the bookmarks constructor,
     * so callers must match this order.
     */
    public ComposableAction(PollTabState pollTabState, hd4 onSelect, hd4 action2, vd4 action1, ed4 onClick,
            hd4 handler2, vd4 handler1, hd4 action3, hd4 extra, ln6 modifier, int i) {
        this.kind = 1;
        this.state = pollTabState;
        this.onSelect = onSelect;
        this.action2 = action2;
        this.action1 = action1;
        this.onClick = onClick;
        this.handler2 = handler2;
        this.handler1 = handler1;
        this.action3 = action3;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Kind 2 routes to ProfileStatuses. Here extra holds an ed4 and handler2 holds an hd4.
     */
    public ComposableAction(ProfileStatusesViewState profileStatusesViewState, ed4 onClick, ed4 action1, hd4 onSelect,
            ed4 handler1, hd4 action2, ed4 action3, hd4 handler2, ed4 extra, ln6 modifier, int i) {
        this.kind = 2;
        this.state = profileStatusesViewState;
        this.onClick = onClick;
        this.action1 = action1;
        this.onSelect = onSelect;
        this.handler1 = handler1;
        this.action2 = action2;
        this.action3 = action3;
        this.handler2 = handler2;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * Kind 3 routes to ShareScreen. Modifier comes before extra in this constructor only.
     */
    public ComposableAction(ShareViewState shareViewState, ed4 onClick, ed4 action1, hd4 onSelect, ed4 handler1,
            ChatListCallbacks action2, ed4 handler2, ed4 action3, ln6 modifier, ct5 extra, int i) {
        this.kind = 3;
        this.state = shareViewState;
        this.onClick = onClick;
        this.action1 = action1;
        this.onSelect = onSelect;
        this.handler1 = handler1;
        this.action2 = action2;
        this.handler2 = handler2;
        this.action3 = action3;
        this.modifier = modifier;
        this.extra = extra;
    }
}
