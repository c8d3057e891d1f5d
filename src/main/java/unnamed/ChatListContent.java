package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.feature.chatlist.ChatListViewModel;

/**
 * One callback type serves several fragment hooks, chosen by kind. 0 toggles a chat flag and 1
 * handles a fragment result. 2 and 3 wrap kinds 5 and 4 in the theme. 4 draws the list, and any
 * other value draws the tag filter dialog.
 */
public final class ChatListContent implements Action2 {
    public final int kind;
    public final ChatListFragment owner;

    public ChatListContent(ChatListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
        ChatListFragment owner = this.owner;
        switch (kind) {
            case 0:
                {
                    String key = (String) p1;
                    // Unboxing throws NullPointerException if p2 is null.
                    boolean booleanValue = (Boolean) p2;
                    int defaultState = ChatListFragment.defaultState;
                    key.getClass();
                    ChatListViewModel viewModel = owner.getViewModel();
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatchers.coroutineContext(), null,
                            new ChatToggleTask(viewModel, key, booleanValue, null), 2);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    String key = (String) p1;
                    Bundle bundle = (Bundle) p2;
                    int defaultState = ChatListFragment.defaultState;
                    key.getClass();
                    bundle.getClass();
                    // Result keys are checked in order: result_tag, then result_tag_settings, then
                    // result_manage_tags. Only the first one present acts, and a bundle with none
                    // of them does nothing.
                    String string = bundle.getString("result_tag");
                    if (string != null) {
                        ChatListViewModel viewModel = owner.getViewModel();
                        // A tag toggle both dispatches to the state holder and emits TagToggled.
                        RuntimeHelpers.dispatch(viewModel.stateHolder, new TagAction.ToggleAction(string));
                        viewModel.offerEffect(ChatAction.TagToggled.INSTANCE);
                    } else {
                        String string2 = bundle.getString("result_tag_settings");
                        if (string2 != null) {
                            SectionsNavigator sectionsNavigator = owner.getViewModel().router;
                            Destination.ChatTagSettings chatTagSettings = new Destination.ChatTagSettings(string2);
                            EventMapper.COMPANION.getClass();
                            sectionsNavigator.execute(EventMapper.map(chatTagSettings));
                        } else if (bundle.getBoolean("result_manage_tags", false)) {
                            owner.getViewModel().router.execute(UiKit.wrapCommand(Destination.ManageTags.INSTANCE));
                        }
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.p(1 & intValue, (intValue & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.b.a_4;
                        // Kind 5 has no case of its own, so it lands in default and draws the tag
                        // dialog.
                        ThemeContainer.wrap(false, null,
                                Lambdas.remember(1934341476, new ChatListContent(owner, 5), composer), composer, 384, 3);
                    } else {
                        composer.B();
                    }
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.p(1 & intValue, (intValue & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.b.a_4;
                        // Kind 4 draws the chat list itself.
                        ThemeContainer.wrap(false, null,
                                Lambdas.remember(-2145810807, new ChatListContent(owner, 4), composer), composer, 384, 3);
                    } else {
                        composer.B();
                    }
                    return UnitResult.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.b.a_4;
                        ObservableValue state = LifecycleRememberHelper.rememberLifecycleStateOf(
                                owner.getViewModel().stateHolder.getState(), composer);
                        ListScrollState ct = ScrollStates.rememberListState(composer);
                        UnitResult unit = UnitResult.INSTANCE;
                        // The collect job is rebuilt when owner or the list state object changes,
                        // or when the slot is still empty. launched is keyed on UnitResult.
                        boolean changed = composer.v(owner) | composer.I(ct);
                        Object collectJob = composer.u();
                        if (changed || collectJob == emptyMarker) {
                            collectJob = new ChatListCollectJob(owner, ct, null);
                            composer.q(collectJob);
                        }
                        Effects.launched((Action2) collectJob, composer, unit);
                        ChatListContentKt.ChatListContent(((ChatListState) state.getValue()).getChatItems(),
                                ((ChatListState) state.getValue()).getLoading(),
                                (ChatListAppBarConfig) owner.appBarConfig.getValue(), null, ct, false, composer, 0, 40);
                    } else {
                        composer.B();
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                    int intValue = (Integer) p2;
                    int defaultState = ChatListFragment.defaultState;
                    if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                        RuntimeMarker marker = androidx.compose.runtime.b.a_4;
                        ObservableValue state2 = LifecycleRememberHelper.rememberLifecycleStateOf(
                                owner.getViewModel().stateHolder.getState(), composer);
                        // The dialog appears only while showTagsFilter is set. The selection
                        // passed in may be null.
                        if (((ChatListState) state2.getValue()).getShowTagsFilter()) {
                            composer.J(390843841);
                            EntityList<String> availableTags = ((ChatListState) state2.getValue()).getAvailableTags();
                            String strH = (String) CollectionSets.firstOrNull(
                                    ((ChatListState) state2.getValue()).getSelectedTags());
                            ChatListViewModel viewModel3 = owner.getViewModel();
                            boolean zV2 = composer.v(viewModel3);
                            Object funv = composer.u();
                            // Each handler reference is rebuilt only when getViewModel() returns a
                            // different object or the slot is empty. Otherwise recompositions
                            // reuse the same instance.
                            if (zV2 || funv == emptyMarker) {
                                ReceiverCallbackAdapter functionReference = new ReceiverCallbackAdapter(1, viewModel3,
                                        ChatListViewModel.class, "onTagFilterClick",
                                        "onTagFilterClick(Ljava/lang/String;)V", 0, 8);
                                composer.q(functionReference);
                                funv = functionReference;
                            }
                            Action1 function1D = (Action1) (FunctionRef) funv;
                            ChatListViewModel viewModel4 = owner.getViewModel();
                            boolean zV3 = composer.v(viewModel4);
                            Object funv2 = composer.u();
                            if (zV3 || funv2 == emptyMarker) {
                                ActionLambda functionReference2 = new ActionLambda(0, viewModel4, ChatListViewModel.class,
                                        "onClearTagFilter", "onClearTagFilter()V", 0, 18);
                                composer.q(functionReference2);
                                funv2 = functionReference2;
                            }
                            Action0 function0D = (Action0) (FunctionRef) funv2;
                            ChatListViewModel viewModel5 = owner.getViewModel();
                            boolean zV4 = composer.v(viewModel5);
                            Object funv3 = composer.u();
                            if (zV4 || funv3 == emptyMarker) {
                                ActionLambda functionReference3 = new ActionLambda(0, viewModel5, ChatListViewModel.class,
                                        "onOpenTagsSheet", "onOpenTagsSheet()V", 0, 19);
                                composer.q(functionReference3);
                                funv3 = functionReference3;
                            }
                            Action0 function0D2 = (Action0) (FunctionRef) funv3;
                            ChatListViewModel viewModel6 = owner.getViewModel();
                            boolean zV5 = composer.v(viewModel6);
                            Object funv4 = composer.u();
                            if (zV5 || funv4 == emptyMarker) {
                                ActionLambda functionReference4 = new ActionLambda(0, viewModel6, ChatListViewModel.class,
                                        "onManageTagsFilterClick", "onManageTagsFilterClick()V", 0, 20);
                                composer.q(functionReference4);
                                funv4 = functionReference4;
                            }
                            TextDialogs.TextDialog(availableTags, strH, function1D, function0D, function0D2,
                                    (Action0) (FunctionRef) funv4, null, composer, 0);
                            // Both branches end with D() after their own J constant.
                            composer.D();
                        } else {
                            composer.J(391363742);
                            composer.D();
                        }
                    } else {
                        composer.B();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
