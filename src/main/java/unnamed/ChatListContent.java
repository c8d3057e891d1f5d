/*
 * Puts six chat-list behaviours for a ChatListFragment behind one two-argument function, and the
 * kind field picks which one runs. Kind 0 launches a ChatToggleTask on the view model. Kind 1
 * reads a result Bundle as either a tag selection or a navigation request. Kinds 2 and 3 wrap
 * kinds 5 and 4 in AppTheme as remembered composable lambdas. Kind 4 collects the view model's
 * ChatListState, remembers a LazyListState and launches a collecting job before it draws the list.
 * Any other kind draws the tag-filter dialog when the state asks for it.
 */
package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import io.ralravio.feature.chatlist.ChatListViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import com.github.terrakok.cicerone.Router;
import kotlinx.collections.immutable.ImmutableList;

public final class ChatListContent implements Function2 {
    /**
     * Picks the branch of invoke. Values 0 to 4 each have their own case, and every other value
     * falls to the tag-filter dialog branch, which kind 2 reaches by passing 5.
     */
    public final int kind;
    public final ChatListFragment owner;

    public ChatListContent(ChatListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // Sentinel for a remember slot that was never written; comparing rememberedValue() against
        // it makes the first composition build each cached object.
        Object emptyMarker = Composer.Companion.getEmpty();
        ChatListFragment owner = this.owner;
        switch (kind) {
            case 0:
                {
                    String key = (String) p1;
                    boolean booleanValue = (Boolean) p2;
                    int defaultState = ChatListFragment.defaultState;
                    // getClass() on a null key throws NullPointerException here, before any
                    // coroutine is launched; the key then travels into ChatToggleTask together
                    // with the boolean.
                    key.getClass();
                    ChatListViewModel viewModel = owner.getViewModel();
                    // The task runs on the view model's scope with its io dispatcher. invoke
                    // returns Unit at once without waiting, and the work is tied to the view
                    // model's lifetime rather than to this call.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatToggleTask(viewModel, key, booleanValue, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String key = (String) p1;
                    Bundle bundle = (Bundle) p2;
                    int defaultState = ChatListFragment.defaultState;
                    key.getClass();
                    bundle.getClass();
                    // The keys are checked in a fixed order and only the first one found acts. For
                    // example, a bundle carrying both result_tag "work" and result_manage_tags
                    // true only toggles "work" and never navigates.
                    String string = bundle.getString("result_tag");
                    if (string != null) {
                        ChatListViewModel viewModel = owner.getViewModel();
                        // A tag toggle both dispatches to the state holder and emits ChatAction.TagSelected.
                        viewModel.toggleTag(string);
                        viewModel.offerEffect(ChatAction.TagSelected.INSTANCE);
                    } else {
                        String string2 = bundle.getString("result_tag_settings");
                        if (string2 != null) {
                            // The tag string from the bundle goes into the ChatTagSettings
                            // destination, which NavigationRegistry turns into a screen for the
                            // view model's router.
                            Router sectionsNavigator = owner.getViewModel().router;
                            Destination.ChatTagSettings chatTagSettings = new Destination.ChatTagSettings(string2);
                            sectionsNavigator.navigateTo(NavigationRegistry.INSTANCE.createScreen(chatTagSettings));
                        } else if (bundle.getBoolean("result_manage_tags", false)) {
                            owner.getViewModel().router.navigateTo(NavigationRegistry.INSTANCE.createScreen(Destination.ChatsAndTags.INSTANCE));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    // shouldExecute receives whether the low two bits of the flags differ from
                    // binary 10, plus bit 0 itself. Flags 2 give false and 0; flags 1 give true
                    // and 1.
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        // Kind 2 wraps the tag-filter branch (kind 5) in AppTheme, and kind 3
                        // below wraps the list branch (kind 4). The keys 1934341476 and
                        // -2145810807 keep the two remembered lambdas apart.
                        AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1934341476, true, new ChatListContent(owner, 5), composer, 0), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-2145810807, true, new ChatListContent(owner, 4), composer, 0), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Each state.getValue() below reads the latest ChatListState from the view
                        // model's state holder, so recomposition follows that state.
                        State state = FlowExtKt.collectAsStateWithLifecycle(owner.getViewModel().stateHolder.getState(), (LifecycleOwner) null, null, null, composer, 0, 7);
                        // The list state is remembered starting at item 0 with offset 0. The same
                        // object is handed to both ChatListCollectJob and the list, so the job and
                        // the list share one scroll position.
                        LazyListState ct = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                        Unit unit = Unit.INSTANCE;
                        // The collect job is rebuilt when owner or the list state object changes,
                        // or when the slot is still empty. launched is keyed on Unit.INSTANCE.
                        boolean changed = composer.changedInstance(owner) | composer.changed(ct);
                        Object collectJob = composer.rememberedValue();
                        if (changed || collectJob == emptyMarker) {
                            collectJob = new ChatListCollectJob(owner, ct, null);
                            composer.updateRememberedValue(collectJob);
                        }
                        EffectsKt.LaunchedEffect(unit, (Function2) collectJob, composer, 0);
                        // Chat items and the loading flag come from the collected state; they are
                        // drawn together with the fragment's current app bar config and the shared
                        // list state.
                        ChatListContentKt.ChatListContent(((ChatListState) state.getValue()).getChatItems(),
                                ((ChatListState) state.getValue()).getLoading(),
                                owner.appBarConfig.getValue(), null, ct, false, composer, 0, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        State state2 = FlowExtKt.collectAsStateWithLifecycle(owner.getViewModel().stateHolder.getState(), (LifecycleOwner) null, null, null, composer, 0, 7);
                        // When showTagsFilter is false nothing is drawn. An empty replace group
                        // with its own key is still opened and closed, so both branches leave the
                        // group structure balanced.
                        if (((ChatListState) state2.getValue()).getShowTagsFilter()) {
                            composer.startReplaceGroup(390843841);
                            ImmutableList<String> availableTags = ((ChatListState) state2.getValue()).getAvailableTags();
                            // Only the first selected tag reaches the dialog: selected tags
                            // ["work", "home"] give "work", and an empty collection gives null.
                            String selectedTag = CollectionsKt.firstOrNull(
                                    ((ChatListState) state2.getValue()).getSelectedTags());
                            ChatListViewModel viewModel3 = owner.getViewModel();
                            // Each of the four callbacks below follows one pattern. A lambda over
                            // the current view model is built and stored when changedInstance
                            // reports a different view model or the slot is empty; otherwise the
                            // cached lambda is reused. The blocks read slots in sequence, so their
                            // order must stay fixed.
                            boolean zV2 = composer.changedInstance(viewModel3);
                            Object funv = composer.rememberedValue();
                            if (zV2 || funv == emptyMarker) {
                                Function1<String, Unit> functionReference = tag -> {
                                    viewModel3.onTagFilterClick(tag);
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(functionReference);
                                funv = functionReference;
                            }
                            Function1 onTagClick = (Function1) funv;
                            ChatListViewModel viewModel4 = owner.getViewModel();
                            boolean zV3 = composer.changedInstance(viewModel4);
                            Object funv2 = composer.rememberedValue();
                            if (zV3 || funv2 == emptyMarker) {
                                Function0<Unit> functionReference2 = () -> {
                                    viewModel4.onClearTagFilter();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(functionReference2);
                                funv2 = functionReference2;
                            }
                            Function0 onClearTags = (Function0) funv2;
                            ChatListViewModel viewModel5 = owner.getViewModel();
                            boolean zV4 = composer.changedInstance(viewModel5);
                            Object funv3 = composer.rememberedValue();
                            if (zV4 || funv3 == emptyMarker) {
                                Function0<Unit> functionReference3 = () -> {
                                    viewModel5.onOpenTagsSheet();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(functionReference3);
                                funv3 = functionReference3;
                            }
                            Function0 onOpenSheet = (Function0) funv3;
                            ChatListViewModel viewModel6 = owner.getViewModel();
                            boolean zV5 = composer.changedInstance(viewModel6);
                            Object funv4 = composer.rememberedValue();
                            if (zV5 || funv4 == emptyMarker) {
                                Function0<Unit> functionReference4 = () -> {
                                    viewModel6.onManageTagsFilterClick();
                                    return Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(functionReference4);
                                funv4 = functionReference4;
                            }
                            // The callbacks are passed in the order tag click, clear filter, open
                            // sheet, manage tags, followed by a null argument and the flags 0.
                            TextDialogs.TextDialog(availableTags, selectedTag, onTagClick, onClearTags, onOpenSheet,
                                    (Function0) funv4, null, composer, 0);
                            // Both branches end with endReplaceGroup() after their own startReplaceGroup constant.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(391363742);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
