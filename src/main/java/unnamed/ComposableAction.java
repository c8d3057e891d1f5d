/*
 * Captures the arguments of one of four screen composables and calls that screen again when
 * invoked with a composer. The constructor overload that was used sets kind: 0 is the bookmarks
 * screen, 1 the poll tab, 2 profile statuses and 3 the share screen. The fields are shared slots:
 * one field can hold a different type for each kind, so invoke casts each slot back to what its
 * constructor stored. Every branch ignores the int argument and passes fq2.c0(1) as the changed
 * flags.
 */
package unnamed;

import io.ralravio.feature.bookmarks.BookmarksKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    /**
     * Only the constructors set this, to 0 through 3; invoke sends any value other than 0, 1 and 2
     * to the share branch.
     */
    public final int kind;
    /**
     * Holds the view state of the screen chosen by kind, and invoke casts it back to that screen's
     * state type.
     */
    public final Object state;
    public final Function0 onClick;
    /**
     * Declared as gd4 but holds a Function2 for kind 1 and a Function0 for kinds 0, 2 and 3;
     * invoke casts it to match.
     */
    public final gd4 action1;
    public final Function1 onSelect;
    /**
     * Like action1, this holds a Function2 for kind 1 and a Function0 for every other kind.
     */
    public final gd4 handler1;
    /**
     * Holds a Function1 for kinds 0 to 2 and a ChatListCallbacks for kind 3.
     */
    public final Object action2;
    /**
     * Holds a Function1 for kinds 0 and 1 and a Function0 for kinds 2 and 3.
     */
    public final gd4 action3;
    /**
     * Holds a Function1 for kinds 0 to 2 and a Function0 for kind 3.
     */
    public final gd4 handler2;
    /**
     * Holds a Function1 for kinds 0 and 1, a Function0 for kind 2, and the ct5 list state for kind
     * 3.
     */
    public final Object extra;
    public final ln6 modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            // The bookmarks screen receives the slots in the same order the kind 0 constructor
            // took them, so that constructor's parameter order is the screen's parameter order.
            case 0: {
                BookmarksViewState bookmarksViewState = (BookmarksViewState) this.state;
                Function0 function0 = (Function0) this.action1;
                Function1 function1 = (Function1) this.action2;
                Function1 function12 = (Function1) this.handler2;
                Function0 function02 = (Function0) this.handler1;
                Function1 function13 = (Function1) this.action3;
                Function1 function14 = (Function1) this.extra;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = fq2.c0(1);
                BookmarksKt.BookmarksScreen(bookmarksViewState, this.onClick, function0, this.onSelect, function1, function12, function02, function13, function14, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // For the poll tab, onSelect comes before onClick, following the kind 1 constructor.
            // Swapping two slots of the same type here would still compile.
            case 1: {
                PollTabState pollTabState = (PollTabState) this.state;
                Function1 function1 = (Function1) this.action2;
                Function2 function2 = (Function2) this.action1;
                Function1 function12 = (Function1) this.handler2;
                Function2 function22 = (Function2) this.handler1;
                Function1 function13 = (Function1) this.action3;
                Function1 function14 = (Function1) this.extra;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = fq2.c0(1);
                PollTabKt.PollTabContent(pollTabState, this.onSelect, function1, function2, this.onClick, function12, function22, function13, function14, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            // For profile statuses, the four Function0 slots and two Function1 slots are each
            // passed at the position of their kind 2 constructor parameter.
            case 2: {
                ProfileStatusesViewState profileStatusesViewState = (ProfileStatusesViewState) this.state;
                Function0 function0 = (Function0) this.action1;
                Function0 function02 = (Function0) this.handler1;
                Function1 function1 = (Function1) this.action2;
                Function0 function03 = (Function0) this.action3;
                Function1 function12 = (Function1) this.handler2;
                Function0 function04 = (Function0) this.extra;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = fq2.c0(1);
                ProfileStatusesKt.ProfileStatuses(profileStatusesViewState, this.onClick, function0, this.onSelect, function02, function1, function03, function12, function04, this.modifier, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            // The share screen is reached for kind 3 and for any other value. Here modifier comes
            // before the list state held in extra, while in the other branches modifier comes
            // right before the composer.
            default: {
                ShareViewState shareViewState = (ShareViewState) this.state;
                Function0 function0 = (Function0) this.action1;
                Function0 function02 = (Function0) this.handler1;
                ChatListCallbacks callbacks = (ChatListCallbacks) this.action2;
                Function0 function03 = (Function0) this.handler2;
                Function0 function04 = (Function0) this.action3;
                ct5 listState = (ct5) this.extra;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = fq2.c0(1);
                ShareKt.ShareScreen(shareViewState, this.onClick, function0, this.onSelect, function02, callbacks, function03, function04, this.modifier, listState, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor; its parameter order is the order in which invoke hands the slots to
     * BookmarksScreen.
     */
    public ComposableAction(BookmarksViewState bookmarksViewState, Function0 onClick, Function0 action1, Function1 onSelect, Function1 action2,
            Function1 handler2, Function0 handler1, Function1 action3, Function1 extra, ln6 modifier, int i) {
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

    public ComposableAction(PollTabState pollTabState, Function1 onSelect, Function1 action2, Function2 action1, Function0 onClick,
            Function1 handler2, Function2 handler1, Function1 action3, Function1 extra, ln6 modifier, int i) {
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

    public ComposableAction(ProfileStatusesViewState profileStatusesViewState, Function0 onClick, Function0 action1, Function1 onSelect,
            Function0 handler1, Function1 action2, Function0 action3, Function1 handler2, Function0 extra, ln6 modifier, int i) {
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

    public ComposableAction(ShareViewState shareViewState, Function0 onClick, Function0 action1, Function1 onSelect, Function0 handler1,
            ChatListCallbacks action2, Function0 handler2, Function0 action3, ln6 modifier, ct5 extra, int i) {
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
