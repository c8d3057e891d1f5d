package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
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
import kotlin.jvm.internal.Lambda;

// Restart lambda shared by several composables; kind selects which one is called again.
public final class ComposeLambdaWrapper3 implements Lambda2 {
    public final int kind;
    public final int capturedInt;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeLambdaWrapper3(kotlin.jvm.functions.Function5 third, Object first, Object fourth, Object second, int capturedInt) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(int capturedInt, Function0 first, Function0 second, Function0 third, UiModifier fourth, int ignored) {
        this.kind = 6;
        this.capturedInt = capturedInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeLambdaWrapper3(FlagState first, ImeInsetsTracker second, UiModifier fourth, kotlin.jvm.functions.Function5 third, int capturedInt) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(PositionProvider first, kotlin.jvm.functions.Function5 third, PopupOptions fourth, kotlin.jvm.functions.Function5 second, int capturedInt) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(BookmarkRow fourth, int capturedInt, ErrorMessage second, Function0 first, Function0 third, int ignored) {
        this.kind = 14;
        this.fourth = fourth;
        this.capturedInt = capturedInt;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public ComposeLambdaWrapper3(EntityListState second, EntityList third, Function0 first, UiModifier fourth, int capturedInt) {
        this.kind = 15;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(UiScale first, Function1 second, Function1 third, UiModifier fourth, int capturedInt) {
        this.kind = 19;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(ReminderRowState first, int capturedInt, Function1 fourth, Function1 second, Function1 third) {
        this.kind = 17;
        this.first = first;
        this.capturedInt = capturedInt;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    public ComposeLambdaWrapper3(Object obj, Function0 callback, Function0 callback2, UiModifier modifier, int capturedInt, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = callback;
        this.third = callback2;
        this.fourth = modifier;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(Object obj, Object obj2, Function0 callback, Function0 callback2, int capturedInt, int kind) {
        this.kind = kind;
        this.fourth = obj;
        this.second = obj2;
        this.first = callback;
        this.third = callback2;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(Object obj, Object obj2, Lambda lambda, Lambda2 lambda2, int capturedInt, int kind) {
        this.kind = kind;
        this.fourth = obj;
        this.first = obj2;
        this.second = lambda;
        this.third = lambda2;
        this.capturedInt = capturedInt;
    }

    public ComposeLambdaWrapper3(Object obj, Object obj2, Object obj3, Lambda lambda, int capturedInt, int kind) {
        this.kind = kind;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.third = lambda;
        this.capturedInt = capturedInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int kind = this.kind;
        int capturedInt = this.capturedInt;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    Function0 callback = (Function0) first;
                    UiModifier modifier = (UiModifier) fourth;
                    DialogOptions options = (DialogOptions) second;
                    kotlin.jvm.functions.Function5 content = (kotlin.jvm.functions.Function5) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    DialogComposables.DialogContent(callback, modifier, options, content, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiModifier modifier = (UiModifier) fourth;
                    androidx.compose.runtime.e state = (androidx.compose.runtime.e) first;
                    Transform4 transform = (Transform4) second;
                    kotlin.jvm.functions.Function5 content = (kotlin.jvm.functions.Function5) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    PainterContentKt.PainterContent(modifier, state, transform, content, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PositionProvider positionProvider = (PositionProvider) first;
                    kotlin.jvm.functions.Function5 content = (kotlin.jvm.functions.Function5) third;
                    PopupOptions options = (PopupOptions) fourth;
                    kotlin.jvm.functions.Function5 content2 = (kotlin.jvm.functions.Function5) second;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    PopupComposables.PopupContent(positionProvider, content, options, content2, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String text = (String) fourth;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) second;
                    Lambda2 content = (Lambda2) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    BookmarksComposables.BookmarksSection(text, callback, callback2, content, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CaptchaChallenge challenge = (CaptchaChallenge) fourth;
                    Function1 action = (Function1) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    CaptchaSheetKt.CaptchaSheet(challenge, action, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ChatState chatState = (ChatState) fourth;
                    Function1 action = (Function1) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    UsernameFieldComposables.UsernameEditFields(chatState, action, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) second;
                    Function0 callback3 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ChatComposables.UsernamePickerBottomSheet(this.capturedInt, callback, callback2, callback3, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LocalDate date = (LocalDate) fourth;
                    LocalDate date2 = (LocalDate) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    ClearHistoryComposables.ConfirmClearDialog(date, date2, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    kotlin.jvm.functions.Function5 content = (kotlin.jvm.functions.Function5) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int flags = 1 | RecomposeScopeImplKt.updateChangedFlags(capturedInt);
                    content.invoke(this.first, this.fourth, this.second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    EmojiTabBarState tabBarState = (EmojiTabBarState) fourth;
                    Function1 action = (Function1) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).intValue();
                    EmojiPanelKt.EmojiTabBar(tabBarState, action, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    FlagState flagState = (FlagState) first;
                    ImeInsetsTracker tracker = (ImeInsetsTracker) second;
                    UiModifier modifier = (UiModifier) fourth;
                    kotlin.jvm.functions.Function5 content = (kotlin.jvm.functions.Function5) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    ImeSheetKt.ImeSheet(flagState, tracker, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Boolean checked = (Boolean) first;
                    ToggleRowStyle style = (ToggleRowStyle) second;
                    Function1 action = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1);
                    ToggleRowKt.ToggleRow(checked, this.fourth, style, action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    LinkPreview linkPreview = (LinkPreview) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    LinkPreviewKt.LinkPreviewCard(linkPreview, callback, callback2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PollDraft pollDraft = (PollDraft) first;
                    Lambda2 lambda = (Lambda2) fourth;
                    Function1 action = (Function1) second;
                    Lambda2 lambda2 = (Lambda2) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    PollTabKt.PollOptionFields(pollDraft, lambda, action, lambda2, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    BookmarkRow bookmarkRow = (BookmarkRow) fourth;
                    ErrorMessage errorMessage = (ErrorMessage) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BookmarkRowKt.BookmarkRowItem(bookmarkRow, this.capturedInt, errorMessage, callback, callback2, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    EntityListState listState = (EntityListState) second;
                    EntityList entityList = (EntityList) third;
                    Function0 callback = (Function0) first;
                    UiModifier modifier = (UiModifier) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    EntityListKt.EntityListContent(listState, entityList, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    QrSignInViewState viewState = (QrSignInViewState) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    QrSignInScreenKt.QrSignInScreen(viewState, callback, callback2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ReminderRowState rowState = (ReminderRowState) first;
                    Function1 action = (Function1) fourth;
                    Function1 action2 = (Function1) second;
                    Function1 action3 = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PostCellItem message = ((ReminderRowState.ReminderRow) rowState).message;
                        boolean changed = composer.changed(action) | composer.changedInstance(rowState);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new BoundCallback(action, rowState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        Modifier padding = ComposeInterop.padding(PostFeedLayout.largeSpacing, 2);
                        ChatCellRenderer.renderCell(message, this.capturedInt, onClick, null, padding, null, null, null, null, null, action2, action3, composer, 0, 1000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ChatUiState.ReplyPreviewData replyPreviewData = (ChatUiState.ReplyPreviewData) second;
                    Function0 callback = (Function0) first;
                    Function0 callback2 = (Function0) third;
                    UiModifier modifier = (UiModifier) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    ReplyPreview.render(replyPreviewData, callback, callback2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    UiScale uiScale = (UiScale) first;
                    Function1 action = (Function1) second;
                    Function1 action2 = (Function1) third;
                    UiModifier modifier = (UiModifier) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flagsObject).getClass();
                    UiScaleComponents.UiScaleSettings(uiScale, action, action2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(capturedInt | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
