/*
 * One Function2 class serves twenty branches, each of which calls a composable again with the
 * composer it is handed. Each constructor fixes kind and fills up to four object slots plus an
 * int. invoke switches on kind and casts the slots to the types that branch's composable takes, so
 * a constructor and its branch must agree on which slot holds which argument. In most branches
 * capturedInt is a flags value; it goes through ComposeFlags.updateChangedFlags with bit 0 set. In
 * kinds 6, 14 and 17 it is an argument of the composable instead. Kind 8 calls a stored lambda,
 * and kind 17 draws a reminder row itself.
 */
package unnamed;

import io.ralravio.core.presentation.insets.ImeInsetsTracker;
import io.ralravio.feature.bookmarks.BookmarksComposables;
import io.ralravio.feature.chat.ChatComposables;
import io.ralravio.feature.chat.ChatUiState;
import io.ralravio.feature.qrsignin.QrSignInScreenKt;
import io.ralravio.feature.qrsignin.QrSignInViewState;
import io.ralravio.feature.reminders.ReminderRowState;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

// Restart lambda shared by several composables; kind selects which one is called again.
public final class ComposeLambdaWrapper3 implements Function2 {
    /**
     * Set only by the constructors. Kinds without a case of their own, such as the 19 the UiScale
     * constructor stores, run the default branch.
     */
    public final int kind;
    /**
     * Flags for most branches; the composable's own int argument in kinds 6, 14 and 17.
     */
    public final int capturedInt;
    /**
     * The slot names carry no fixed meaning: kind 2 keeps the position provider in first and the
     * popup options in fourth, while kind 10 keeps its modifier in fourth and its content lambda
     * in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 8: third is the lambda that invoke calls with first, fourth and second in that order,
     * and capturedInt is the source of the flags it receives.
     */
    public ComposeLambdaWrapper3(Function2 third, Object first, Object fourth, Object second, int capturedInt) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.capturedInt = capturedInt;
    }

    /**
     * Kind 6, for UsernamePickerBottomSheet: capturedInt becomes that composable's first argument,
     * and the trailing int parameter is never stored.
     */
    public ComposeLambdaWrapper3(int capturedInt, Function0 first, Function0 second, Function0 third, UiModifier fourth, int ignored) {
        this.kind = 6;
        this.capturedInt = capturedInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 10, for ImeSheet: flag state in first, insets tracker in second, modifier in fourth,
     * content in third.
     */
    public ComposeLambdaWrapper3(FlagState first, ImeInsetsTracker second, UiModifier fourth, Function2 third, int capturedInt) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.capturedInt = capturedInt;
    }

    /**
     * Kind 2, for PopupContent: third and second both hold lambdas, which the branch passes in
     * that order around the popup options.
     */
    public ComposeLambdaWrapper3(PositionProvider first, Function2 third, PopupOptions fourth, Function2 second, int capturedInt) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.capturedInt = capturedInt;
    }

    /**
     * Kind 14, for BookmarkRowItem: capturedInt is the row's second argument rather than flags,
     * and the last int parameter is discarded.
     */
    public ComposeLambdaWrapper3(BookmarkRow fourth, int capturedInt, ErrorMessage second, Function0 first, Function0 third, int ignored) {
        this.kind = 14;
        this.fourth = fourth;
        this.capturedInt = capturedInt;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 15, for EntityListContent: list state in second, the immutable list in third, callback
     * in first, modifier in fourth.
     */
    public ComposeLambdaWrapper3(EntityListState second, ImmutableList third, Function0 first, UiModifier fourth, int capturedInt) {
        this.kind = 15;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.capturedInt = capturedInt;
    }

    /**
     * Kind 19 has no case label, so these four objects reach UiScaleSettings through the default
     * branch.
     */
    public ComposeLambdaWrapper3(UiScale first, Function1 second, Function1 third, UiModifier fourth, int capturedInt) {
        this.kind = 19;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.capturedInt = capturedInt;
    }

    /**
     * Kind 17: row state in first, the click action in fourth, two more actions in second and
     * third; capturedInt goes to renderCell as the cell's second argument.
     */
    public ComposeLambdaWrapper3(ReminderRowState first, int capturedInt, Function1 fourth, Function1 second, Function1 third) {
        this.kind = 17;
        this.first = first;
        this.capturedInt = capturedInt;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * The caller chooses kind. The layout (object in second, callbacks in first and third,
     * modifier in fourth) is the one branches 12, 16 and 18 read.
     */
    public ComposeLambdaWrapper3(Object obj, Function0 callback, Function0 callback2, UiModifier modifier, int capturedInt, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = callback;
        this.third = callback2;
        this.fourth = modifier;
        this.capturedInt = capturedInt;
    }

    /**
     * The caller chooses kind. Objects go in fourth and second and callbacks in first and third,
     * as branches 4, 5, 7 and 9 read them.
     */
    public ComposeLambdaWrapper3(Object obj, Object obj2, Function0 callback, Function0 callback2, int capturedInt, int kind) {
        this.kind = kind;
        this.fourth = obj;
        this.second = obj2;
        this.first = callback;
        this.third = callback2;
        this.capturedInt = capturedInt;
    }

    /**
     * The caller chooses kind. Objects go in fourth and first and lambdas in second and third, the
     * order branches 1 and 13 cast them in.
     */
    public ComposeLambdaWrapper3(Object obj, Object obj2, Lambda lambda, Function2 lambda2, int capturedInt, int kind) {
        this.kind = kind;
        this.fourth = obj;
        this.first = obj2;
        this.second = lambda;
        this.third = lambda2;
        this.capturedInt = capturedInt;
    }

    /**
     * The caller chooses kind. Objects go in first, fourth and second and a lambda in third, as
     * branches 0 and 11 read them.
     */
    public ComposeLambdaWrapper3(Object obj, Object obj2, Object obj3, Lambda lambda, int capturedInt, int kind) {
        this.kind = kind;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.third = lambda;
        this.capturedInt = capturedInt;
    }

    /**
     * composerObject is the composer the chosen composable runs in. flagsObject is only cast and
     * dereferenced in most branches, so a null or non-Integer value throws. Only kind 17 uses its
     * value.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Copied to locals once; a few branches still read this.capturedInt, this.first,
        // this.second or this.fourth directly, which hold the same values.
        int kind = this.kind;
        int capturedInt = this.capturedInt;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Kinds 0 to 18 each have a branch; any other value falls to default.
        switch (kind) {
            case 0:
                {
                    Function0 callback = (Function0) first;
                    UiModifier modifier = (UiModifier) fourth;
                    DialogOptions options = (DialogOptions) second;
                    Function2 content = (Function2) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    // Every branch casts its slots to the composable's parameter types, so a slot
                    // filled for another kind throws ClassCastException before the call. Or-ing 1
                    // into capturedInt sets bit 0 before updateChangedFlags.
                    DialogComposables.DialogContent(callback, modifier, options, content, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.e state = (androidx.compose.runtime.e) first;
                    Transform4 transform = (Transform4) second;
                    Function2 content = (Function2) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    PainterContentKt.PainterContent(modifier, state, transform, content, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PositionProvider positionProvider = (PositionProvider) first;
                    Function2 content = (Function2) third;
                    PopupOptions options = (PopupOptions) fourth;
                    Function2 content2 = (Function2) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    PopupComposables.PopupContent(positionProvider, content, options, content2, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String text = (String) fourth;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) second;
                    Function2 content = (Function2) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    BookmarksComposables.BookmarksSection(text, callback, callback2, content, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CaptchaChallenge challenge = (CaptchaChallenge) fourth;
                    Function1 action = (Function1) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).intValue();
                    CaptchaSheetKt.CaptchaSheet(challenge, action, callback, callback2, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ChatState chatState = (ChatState) fourth;
                    Function1 action = (Function1) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).intValue();
                    UsernameFieldComposables.UsernameEditFields(chatState, action, callback, callback2, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) second;
                    Function0 callback3 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    // capturedInt is passed as UsernamePickerBottomSheet's first argument, so the
                    // flags are built from 1 alone.
                    int flags = ComposeFlags.updateChangedFlags(1);
                    ChatComposables.UsernamePickerBottomSheet(this.capturedInt, callback, callback2, callback3, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LocalDate date = (LocalDate) fourth;
                    LocalDate date2 = (LocalDate) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).intValue();
                    // The two dates come from fourth and second in that order, with the confirm
                    // and dismiss callbacks from first and third.
                    ClearHistoryComposables.ConfirmClearDialog(date, date2, callback, callback2, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function5 content = (Function5) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    // Unlike the other branches, bit 0 is or-ed in after updateChangedFlags, not
                    // into capturedInt before it. The content lambda gets first, fourth and
                    // second.
                    int flags = 1 | ComposeFlags.updateChangedFlags(capturedInt);
                    content.invoke(this.first, this.fourth, this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    EmojiTabBarState tabBarState = (EmojiTabBarState) fourth;
                    Function1 action = (Function1) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).intValue();
                    EmojiPanelKt.EmojiTabBar(tabBarState, action, callback, callback2, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    FlagState flagState = (FlagState) first;
                    ImeInsetsTracker tracker = (ImeInsetsTracker) second;
                    UiModifier modifier = (UiModifier) fourth;
                    Function2 content = (Function2) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    ImeSheetKt.ImeSheet(flagState, tracker, modifier, content, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Boolean checked = (Boolean) first;
                    ToggleRowStyle style = (ToggleRowStyle) second;
                    Function1 action = (Function1) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    int flags = ComposeFlags.updateChangedFlags(capturedInt | 1);
                    // fourth is passed on uncast as ToggleRow's second argument, whatever type it
                    // holds.
                    ToggleRowKt.ToggleRow(checked, this.fourth, style, action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LinkPreview linkPreview = (LinkPreview) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    LinkPreviewKt.LinkPreviewCard(linkPreview, callback, callback2, modifier, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PollDraft pollDraft = (PollDraft) first;
                    Function2 lambda = (Function2) fourth;
                    Function1 action = (Function1) second;
                    Function2 lambda2 = (Function2) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    PollTabKt.PollOptionFields(pollDraft, lambda, action, lambda2, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    BookmarkRow bookmarkRow = (BookmarkRow) fourth;
                    ErrorMessage errorMessage = (ErrorMessage) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    // As in kind 6, capturedInt is an argument here (BookmarkRowItem's second), so
                    // the flags come from updateChangedFlags(1).
                    int flags = ComposeFlags.updateChangedFlags(1);
                    BookmarkRowKt.BookmarkRowItem(bookmarkRow, this.capturedInt, errorMessage, callback, callback2, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    EntityListState listState = (EntityListState) second;
                    ImmutableList entityList = (ImmutableList) third;
                    Function0 callback = (Function0) first;
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    EntityListKt.EntityListContent(listState, entityList, callback, modifier, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    QrSignInViewState viewState = (QrSignInViewState) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    QrSignInScreenKt.QrSignInScreen(viewState, callback, callback2, modifier, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ReminderRowState rowState = (ReminderRowState) first;
                    Function1 action = (Function1) fourth;
                    Function1 action2 = (Function1) second;
                    Function1 action3 = (Function1) third;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    // This branch reads the flags itself, so the value is unboxed; a null
                    // flagsObject throws NullPointerException here.
                    int intValue = (Integer) flagsObject;
                    // p gets bit 0 of the flags and whether the low two bits differ from 2: flags
                    // 2 give (0, false), flags 3 give (1, true). The row is drawn only when p
                    // returns true.
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        ComposeModifier modifier = androidx.compose.runtime.b.a_4;
                        // rowState must be the ReminderRow subtype; any other ReminderRowState
                        // throws ClassCastException here.
                        PostCellItem message = ((ReminderRowState.ReminderRow) rowState).message;
                        boolean changed = composer.I(action) | composer.v(rowState);
                        Object remembered = composer.u();
                        if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                            remembered = new BoundCallback(action, rowState, 2);
                            composer.q(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        PaddingSpec padding = ModifierExt.padding(PostFeedLayout.largeSpacing, 2);
                        // capturedInt is the cell's second argument. action2 and action3 are
                        // passed as the two actions after the run of null slots.
                        ChatCellRenderer.renderCell(message, this.capturedInt, onClick, null, padding, null, null, null, null, null, action2, action3, composer, 0, 1000);
                    } else {
                        // When p returns false, renderCell is not called and the branch only calls
                        // B on the composer.
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ChatUiState.ReplyPreviewData replyPreviewData = (ChatUiState.ReplyPreviewData) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    ReplyPreview.render(replyPreviewData, callback, callback2, modifier, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            // Runs for kind 19 and for any kind that has no branch. It casts first to UiScale, so
            // slots filled for another layout throw here.
            default:
                {
                    UiScale uiScale = (UiScale) first;
                    Function1 action = (Function1) second;
                    Function1 action2 = (Function1) third;
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
                    ((Integer) flagsObject).getClass();
                    UiScaleComponents.UiScaleSettings(uiScale, action, action2, modifier, composer, ComposeFlags.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
