/*
 * A single three-argument function object that renders one of two composable bodies, picked by
 * stateIndex, which each constructor fixes. Built from a ChatUiState (index 1), it takes a Boolean
 * and draws either a selection bar with the selected count or the chat item content with the
 * toolbar state; built from a MentionsState (index 0), it takes a LayoutScope and draws either a
 * centred error or empty message or a lazy column of mention rows. Both constructors pour their
 * arguments into the shared state, data and callbackA to callbackG slots, and invoke casts them
 * back per branch, returning Unit.
 */
package unnamed;

import io.ralravio.feature.chat.ChatComposables;
import io.ralravio.feature.chat.ChatUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MentionsContentLambda implements Function3{
    /**
     * Shared slots: in the chat form all seven hold Function0 values, in the mentions form A to E
     * hold Function1 and F to G Function3; the constructors' order and the casts in invoke have to
     * line up.
     */
    public final AnyFunction callbackA;
    public final AnyFunction callbackB;
    public final AnyFunction callbackC;
    public final AnyFunction callbackD;
    public final AnyFunction callbackE;
    public final AnyFunction callbackF;
    public final AnyFunction callbackG;
    /**
     * LazyListState for the mentions list in one form, a Function0 passed to the selection bar in
     * the other.
     */
    public final Object data;
    public final Object state;
    // Selects which of the two composable bodies invoke renders
    public final int stateIndex;
    /**
     * Retry action for the error button in the mentions form; the first callback given to the
     * selection bar in the chat form.
     */
    public final Function0 onAction;

    /**
     * Parameter names do not match the fields they fill: onEdit goes to callbackA, onMenu to
     * callbackB, onInputMessageClick to callbackC, and parameters callbackA to callbackD fill
     * fields callbackD to callbackG, while the parameter named data stays in data.
     */
    public MentionsContentLambda(ChatUiState chatUiState, Function0 onAction, Function0 data, Function0 onEdit, Function0 onMenu, Function0 onInputMessageClick, Function0 callbackA, Function0 callbackB, Function0 callbackC, Function0 callbackD){
        this.stateIndex = 1;
        this.state = chatUiState;
        this.onAction = onAction;
        this.data = data;
        this.callbackA = onEdit;
        this.callbackB = onMenu;
        this.callbackC = onInputMessageClick;
        this.callbackD = callbackA;
        this.callbackE = callbackB;
        this.callbackF = callbackC;
        this.callbackG = callbackD;
    }

    /**
     * Mentions form: the list state goes to data, the five Function1 callbacks to callbackA to
     * callbackE, the two Function3 ones to callbackF and callbackG, and onRetry to onAction.
     */
    public MentionsContentLambda(MentionsState mentionsState, LazyListState lazyListState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function3 triFunction, Function3 triFunction2, Function0 onRetry){
        this.stateIndex = 0;
        this.state = mentionsState;
        this.data = lazyListState;
        this.callbackA = function1;
        this.callbackB = function12;
        this.callbackC = function13;
        this.callbackD = function14;
        this.callbackE = function15;
        this.callbackF = triFunction;
        this.callbackG = triFunction2;
        this.onAction = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3){
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        AnyFunction callbackG = this.callbackG;
        AnyFunction callbackF = this.callbackF;
        AnyFunction callbackE = this.callbackE;
        AnyFunction callbackD = this.callbackD;
        AnyFunction callbackC = this.callbackC;
        AnyFunction callbackB = this.callbackB;
        AnyFunction callbackA = this.callbackA;
        Object data = this.data;
        Object state = this.state;

        switch(this.stateIndex){
            case 1:{
                final ChatUiState chatUiState = (ChatUiState) state;
                final Function0 onEdit = (Function0) data;
                final Function0 function0 = (Function0) callbackA;
                final Function0 function02 = (Function0) callbackB;
                final Function0 function03 = (Function0) callbackC;
                final Function0 function04 = (Function0) callbackD;
                final Function0 function05 = (Function0) callbackE;
                final Function0 function06 = (Function0) callbackF;
                final Function0 function07 = (Function0) callbackG;
                final boolean booleanValue = (Boolean) p1;
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                final int changedBitmask = (Integer) p3;

                int i = changedBitmask;
                // If neither bit of 6 is set, composer.a(booleanValue) is asked and 4 is or-ed in
                // for true, 2 for false; a mask of 0 thus becomes 4 or 2.
                if((changedBitmask & 6) == 0){
                    i = changedBitmask | (composer.a(booleanValue) ? 4 : 2);
                }
                // The body runs only when composer.p returns true, otherwise composer.B is called;
                // the second argument is false exactly when i & 19 equals 18, as for i = 18 or 22.
                if(composer.p(i & 1, (i & 19) != 18)){
                    ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
                    BackgroundShape shape = ShapeDefaults.rectangle;

                    // true selects the selection bar sized by the count of selected items, false
                    // the chat item content with toolbar state and active-call flag; both paint
                    // the theme background with the rectangle shape.
                    if(booleanValue){
                        // Each branch opens with its own composer.J key, and the matching
                        // composer.D comes at the branch end.
                        composer.J(1827876253);
                        int size = chatUiState.selectionState.items.size();
                        Modifier barModifier = BackgroundModifiers.background(modifier, ThemeColors.current(composer).background, shape);
                        ChatComposables.SelectionBar(size, this.onAction, onEdit, function0, barModifier, composer, 0);
                        composer.D();
                    } else{
                        composer.J(1828277734);
                        ChatUiState.ToolbarState toolbarState = chatUiState.toolbarState;
                        boolean activeCallInChat = chatUiState.activeCallInChat;
                        // Callbacks B to F go in before the modifier and callback G after it, in
                        // that order.
                        ChatComposables.ChatItemContent(toolbarState, function02, function03, function04, function05, function06, BackgroundModifiers.background(modifier, ThemeColors.current(composer).background, shape), function07, activeCallInChat, composer, 0, 0);
                        composer.D();
                    }
                } else{
                    composer.B();
                }
                break;
            }
            case 0:{
                final MentionsState mentionsState = (MentionsState) state;
                final LazyListState lazyListState = (LazyListState) data;
                final Function1 function1 = (Function1) callbackA;
                final Function1 function12 = (Function1) callbackB;
                final Function1 function13 = (Function1) callbackC;
                final Function1 function14 = (Function1) callbackD;
                final Function1 function15 = (Function1) callbackE;
                final Function3 triFunction = (Function3) callbackF;
                final Function3 triFunction2 = (Function3) callbackG;
                final LayoutScope scope = (LayoutScope) p1;
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                final int changedBitmask2 = (Integer) p3;

                scope.getClass();
                // Same kind of gate as the chat form, using bits 16 and 1 of the incoming mask; a
                // mask of 16 alone makes the second argument false.
                if(composer.p(changedBitmask2 & 1, (changedBitmask2 & 17) != 16)){
                    ComposeModifier runtimeMarker = androidx.compose.runtime.b.a_4;
                    // With no rows and no load running, a full-size scrollable box centres either
                    // the error column or the empty-state message. Otherwise the list is shown.
                    if(mentionsState.rows.isEmpty() && !mentionsState.isLoading){
                        composer.J(-1897105953);
                        // The placeholder box fills the space and scrolls with a remembered scroll
                        // state, and a centred measure policy puts its content in the middle.
                        Modifier placeholderModifier = ScrollHelper.applyScroll(LayoutModifiers.fullSize, ScrollHelper.rememberScrollState(composer), 14);
                        Alignment.Companion.getClass();
                        LayoutMeasurePolicy boxMeasurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.AlignmentConstants.Center, false);
                        // The key hash, local values and materialized modifier are captured before
                        // the node is started and written into it afterwards.
                        int keyHash = Long.hashCode(composer.k());
                        LocalValueMap localValueMap = composer.m();
                        Modifier boxModifier = ModifierMaterializer.materialize(placeholderModifier, composer);
                        ComposeNode.Companion.getClass();
                        NodeFactory nodeFactory = ComposeNode.Hooks.factory;
                        // With no applier, invalidApplier is called and throw null stops the
                        // branch should that call return.
                        if(composer.i() == null){
                            ModifierExt.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        // A new node comes from the factory when composer.f() is true; otherwise
                        // composer.o() is called instead.
                        if(composer.f()) composer.w(nodeFactory); else composer.o();
                        NodeUpdater measurePolicySetter = ComposeNode.Hooks.setMeasurePolicy;
                        // The setter hooks run in a fixed order, measure policy, local values, key
                        // hash, check action, then modifier, and the error column below repeats it
                        // through applyKeyHash.
                        CompositionUtil.update(measurePolicySetter, composer, boxMeasurePolicy);
                        NodeUpdater localMapSetter = ComposeNode.Hooks.setLocalMap;
                        CompositionUtil.update(localMapSetter, composer, localValueMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater keyHashSetter = ComposeNode.Hooks.setKeyHash;
                        CompositionUtil.update(keyHashSetter, composer, keyHashValue);
                        NodeAction checkAction = ComposeNode.Hooks.applyCheck;
                        CompositionUtil.runAction(checkAction, composer);
                        NodeUpdater modifierSetter = ComposeNode.Hooks.setModifier;
                        CompositionUtil.update(modifierSetter, composer, boxModifier);
                        // With hasError the centre holds a column of the load-error text and a
                        // button whose click runs onAction, the retry callback; otherwise it holds
                        // only an empty-state message.
                        if(mentionsState.hasError){
                            composer.J(1930084988);
                            AlignmentBias.Horizontal horizontalCenter = Alignment.AlignmentConstants.CenterVertically;
                            ColumnMeasure columnMeasure = StyleHolder.rememberStyle(Arrangements.vertical, horizontalCenter, composer, 48);
                            int errorKeyHash = Long.hashCode(composer.k());
                            LocalValueMap errorLocalValueMap = composer.m();
                            Modifier errorBoxModifier = ModifierMaterializer.materialize(modifier, composer);
                            if(composer.i() == null){
                                ModifierExt.invalidApplier();
                                throw null;
                            }
                            composer.z();
                            if(composer.f()) composer.w(nodeFactory); else composer.o();
                            CompositionUtil.update(measurePolicySetter, composer, columnMeasure);
                            CompositionUtil.update(localMapSetter, composer, errorLocalValueMap);
                            IntKeyedCallback.applyKeyHash(errorKeyHash, composer, keyHashSetter, composer, checkAction);
                            CompositionUtil.update(modifierSetter, composer, errorBoxModifier);
                            TextComposables.message(EnumEntriesFactory.string(composer, StringResourceIds7._mentions_load_error), null, null, false, composer, 3072, 6);
                            ButtonContentHolder.INSTANCE.getClass();
                            Function2 buttonContent = ButtonContentHolder.content;
                            ButtonComposables.button(this.onAction, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                            // composer.r closes the column node and composer.D its group; the box
                            // is closed the same way further down.
                            composer.r();
                            composer.D();
                        } else{
                            composer.J(1930732950);
                            // The Reactions tab gets the reactions text; any other tab gets the
                            // plain empty text only when isFiltered is false and All is among the
                            // filters, so isFiltered false with filters lacking All still gives
                            // the filtered text.
                            int emptyStringResId = mentionsState.tab == MentionsTab.Reactions ? StringResourceIds7._reactions_empty :
                                    !mentionsState.isFiltered && mentionsState.filters.contains(MentionFilter.All) ? StringResourceIds7._mentions_empty :
                                            StringResourceIds7._mentions_empty_filtered;
                            TextComposables.message(EnumEntriesFactory.string(composer, emptyStringResId), null, null, false, composer, 3072, 6);
                            composer.D();
                        }
                        composer.r();
                        composer.D();
                    } else{
                        composer.J(-1895418778);
                        BorderElement modifierForList = LayoutModifiers.fullSize;
                        // The non-short-circuit | makes every comparison call run each time,
                        // rather than stopping at the first true one.
                        boolean changed = composer.v(mentionsState) | composer.I(function1) | composer.I(function12) | composer.I(function13) | composer.I(function14) | composer.I(function15) | composer.I(triFunction) | composer.I(triFunction2);
                        Object nextRememberValue = composer.u();
                        // A new MentionsListContent is built and stored with composer.q only when
                        // an input changed or composer.u returned that sentinel; otherwise the
                        // stored builder is reused.
                        if(changed || nextRememberValue == androidx.compose.runtime.a.a_2.a){
                            MentionsListContent lazyColumnContent = new MentionsListContent(mentionsState, function1, function12, function13, function14, function15, triFunction, triFunction2);
                            composer.q(lazyColumnContent);
                            nextRememberValue = lazyColumnContent;
                        }
                        // The lazy column fills the space, scrolls with the list state taken from
                        // data, and gets its rows from the remembered builder.
                        LazyListComposables.lazyColumn(modifierForList, lazyListState, null, false, null, null, null, false, null, (Function1) nextRememberValue, composer, 6, 508);
                        composer.D();
                    }
                } else{
                    composer.B();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
