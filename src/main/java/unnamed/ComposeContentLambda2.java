/*
 * Bundles many unrelated three-argument callbacks into one Function3. invoke switches on id and
 * treats the captured first and second values as whatever that branch needs. Most branches are
 * Compose content blocks that take a scope, the Composer and a changed bitmask, and either emit UI
 * or call skipToGroupEnd. A few are not UI: one unlocks a mutex, one reports an undelivered
 * channel element, one picks a swipe settle offset, one measures a layout whose height follows the
 * IME, and the default branch puts a typeface span on text. Each branch casts first and second
 * without checks, so the id given to the constructor must match their runtime types.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.runtime.Composer;

import io.ralravio.core.presentation.insets.ImeInsetsTracker;
import io.ralravio.feature.chat.ChatUiState;
import io.ralravio.feature.chatsections.section.SectionChatActionSort;
import io.ralravio.feature.chatsections.section.SectionSheet;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyComponents;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyItem;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTarget;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyTtlOptions;
import io.ralravio.feature.encryptionkey.sharekey.ShareKeyUiState;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

// Shared three-argument lambda; the id selects which body runs.
public final class ComposeContentLambda2 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases, and any other value falls
     * into the typeface-span branch at the end of the switch.
     */
    public final int id;
    /**
     * First captured value, whose type depends on id: for example a MutexImpl for 21, a SwipeState
     * for 22 and a Spannable for the default branch.
     */
    public final Object first;
    /**
     * Second captured value, typed per id. For id 4 it is the element handed to the
     * undelivered-element handler, and in many UI branches it is the click callback.
     */
    public final Object second;

    /**
     * Stores the three values as given and does nothing else. No cast happens until invoke, so an
     * id paired with values of the wrong types fails only when that branch runs, with a
     * ClassCastException.
     */
    public ComposeContentLambda2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles id 21 and always returns Unit. It takes the token held by the captured Owner, writes
     * it into the mutex's owner field through the field updater, and then unlocks the mutex with
     * that same token.
     */
    private final Object restoreState(Object cause, Object value, Object context) {
        MutexImpl mutex = (MutexImpl) this.first;
        MutexImpl.Owner owner = (MutexImpl.Owner) this.second;
        Throwable th = (Throwable) cause;
        Unit unit = (Unit) value;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        AtomicReferenceFieldUpdater ownerUpdater = MutexImpl._owner$FU;
        Object ownerValue = owner.owner;
        // The owner field is written before unlock, so the token passed to unlock is the one the
        // mutex has recorded at that moment.
        ownerUpdater.set(mutex, ownerValue);
        mutex.unlock(ownerValue);
        return Unit.INSTANCE;
    }

    // Picks the bound to settle on from the fling velocity and the current page offset.
    private final Object computeSwipeOffset(Object velocity, Object lowerBound, Object upperBound) {
        // Handles id 22. The arguments are a velocity and two candidate offsets, a lower and an
        // upper one. The result is one of the two offsets, or 0.
        SwipeState swipeState = (SwipeState) this.first;
        LayoutDirection layoutDirection = (LayoutDirection) this.second;
        float floatValue = (Float) velocity;
        float floatValue2 = (Float) lowerBound;
        float floatValue3 = (Float) upperBound;
        // The threshold flag is computed from the swipe state and the velocity before any
        // layout-direction handling.
        boolean isOverThreshold = SwipeUtils.isOverThreshold(swipeState, floatValue);
        Orientation orientation = swipeState.layoutInfo().orientation();
        Orientation vertical = Orientation.Vertical;
        int direction = 0;
        // For a horizontal layout that is not left-to-right the flag is inverted, so a mirrored
        // gesture picks the mirrored bound. A vertical layout, or the Ltr direction, keeps the
        // flag as computed.
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            if (!isOverThreshold) {
                isOverThreshold = true;
            } else {
                isOverThreshold = false;
            }
        }
        // This size comes from the layout info and is used only to scale the offset. The checks
        // further down use swipeState.size() instead.
        int size = swipeState.layoutInfo().size();
        float px;
        // A size of 0 would divide by zero. It is treated as offset 0, which makes f equal 0 and
        // leaves the undirected case to the later comparisons.
        if (size == 0) {
            px = 0.0f;
        } else {
            // px is the current offset counted in pages. For example, offset 1350 with size 1000
            // gives 1.35.
            px = SwipeUtils.computeOffset(swipeState) / size;
        }
        // f is the fractional part of px. The int cast truncates toward zero, so 1.35 gives 0.35
        // and -1.35 gives -0.35, and the later Math.abs calls handle both signs.
        float f = px - (int) px;
        Density density = swipeState.density;
        // If the velocity's magnitude is below SwipeDefaults.Threshold converted to px, direction
        // stays 0. The choice is then made from the offset alone rather than from the fling.
        if (Math.abs(floatValue) < density.toPx(SwipeDefaults.Threshold)) {
            SwipeDirection.Companion.getClass();
        } else if (floatValue > 0.0f) {
            SwipeDirection.Companion.getClass();
            direction = SwipeDirection.Forward;
        } else {
            SwipeDirection.Companion.getClass();
            direction = SwipeDirection.Backward;
        }
        SwipeDirection.Companion.getClass();
        // With no fling direction there are three tests in order. First, if more than half a page
        // has been crossed (|f| > 0.5), upper wins when the flag is true. Second, if |px| reaches
        // min(DEFAULT_SIZE in px, size / 2) divided by size, upper wins when the flag is false.
        // Third, otherwise upper is taken unless |lower| is strictly smaller. Example: px 2.7
        // gives f 0.7, so a true flag returns upper.
        if (direction == 0) {
            if (Math.abs(f) > 0.5f ? isOverThreshold
                    : Math.abs(px) >= Math.abs(Math.min(swipeState.density.toPx(LayoutDefaults.DEFAULT_SIZE), swipeState.size() / 2.0f) / swipeState.size()) ? !isOverThreshold
                    : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                floatValue2 = floatValue3;
            }
        } else if (direction != SwipeDirection.Forward) {
            if (direction != SwipeDirection.Backward) {
                // Any direction value other than 0, Forward or Backward returns 0.
                floatValue2 = 0.0f;
            }
        } else {
            floatValue2 = floatValue3;
        }
        return floatValue2;
    }

    /**
     * Handles id 23. Inside a column, it renders ButtonContent with the captured button's label
     * and click callback.
     */
    private final Object buttonContent(Object scopeArg, Object composerArg, Object changedArg) {
        Button button = (Button) this.first;
        Function0 onClick = (Function0) this.second;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The second argument of this check is false only when the 0x11 bits of changed are
        // exactly 16, that is, bit 0x10 set and bit 0x1 clear. For example, changed 16 gives false
        // and changed 17 gives true. When the check returns false, skipToGroupEnd is used instead
        // of rendering.
        if (composer.p(changed & 1, (changed & 0x11) != 16)) {
            ComposerKey key = androidx.compose.runtime.b.a_4;
            ButtonContent.render(button.label, onClick, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 24 and returns a Modifier from modifierFactory rather than Unit. The factory
     * receives a provider built on an animation that follows the offset state made from
     * offsetProvider. Every remembered slot sits inside one replace group, so the order of the
     * rememberedValue calls must stay as written.
     */
    private final Object rememberTooltipState(Object modifierArg, Object composerArg, Object changedArg) {
        Function0 offsetProvider = (Function0) this.first;
        Function1 modifierFactory = (Function1) this.second;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        composer.startReplaceGroup(759876635);
        ComposerKey key = androidx.compose.runtime.b.a_4;
        // The first slot holds a state built from offsetProvider. It is created only on the first
        // composition, when the slot is still Empty.
        Object derived = composer.rememberedValue();
        Object empty = Composer.Companion.Empty;
        if (derived == empty) {
            derived = androidx.compose.runtime.d.b(offsetProvider);
            composer.updateRememberedValue(derived);
        }
        State targetState = (State) derived;
        // The animation is seeded with the target's current packed offset, so it starts at the
        // target's position rather than at zero.
        Object animation = composer.rememberedValue();
        if (animation == empty) {
            long packedValue = ((Offset) targetState.getValue()).packedValue;
            Offset initial = new Offset(packedValue);
            VectorConverter converter = OffsetAnimation.CONVERTER;
            long threshold = OffsetAnimation.VISIBILITY_THRESHOLD;
            Offset visibilityThreshold = new Offset(threshold);
            SingleValueAnimationInternal created = new SingleValueAnimationInternal<>(initial, converter, visibilityThreshold, null, 8, null);
            composer.updateRememberedValue(created);
            animation = created;
        }
        SingleValueAnimationInternal offsetAnimation = (SingleValueAnimationInternal) animation;
        Unit unit = Unit.INSTANCE;
        // The effect pairs the target state with the animation. It is rebuilt only when the
        // animation instance changes or its slot is empty.
        boolean animationChanged = composer.changed(offsetAnimation);
        Object effect = composer.rememberedValue();
        if (animationChanged || effect == empty) {
            effect = new OffsetAnimationEffect(targetState, offsetAnimation, null);
            composer.updateRememberedValue(effect);
        }
        // The effect is launched with Unit as its key.
        Effects.launchedEffect((Function2) effect, composer, unit);
        AnimationState animationState = offsetAnimation.state;
        boolean stateChanged = composer.changedInstance(animationState);
        Object provider = composer.rememberedValue();
        // The provider wraps the animation's state. It is rebuilt when that state instance
        // changes, and it is the Function0 handed to modifierFactory.
        if (stateChanged || provider == empty) {
            provider = new AnimatedOffsetProvider(animationState, 1);
            composer.updateRememberedValue(provider);
        }
        Modifier result = (Modifier) modifierFactory.invoke((Function0) provider);
        // The replace group is closed before returning, so its start and end calls stay balanced
        // on this path.
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Handles id 25. It emits a padded title for picking a share target, followed by a labelled
     * row for sharing with all devices.
     */
    private final Object targetPickerContent(Object scopeArg, Object composerArg, Object changedArg) {
        ShareKeyTarget shareKeyTarget = (ShareKeyTarget) this.first;
        Function0 onClick = (Function0) this.second;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.p(changed & 1, (changed & 0x11) != 16)) {
            ComposerKey key = androidx.compose.runtime.b.a_4;
            String title = ComposeHelpers.stringResource(composer, R.string.share_key_target_picker_title);
            AppTheme.INSTANCE.getClass();
            TextStyle titleStyle = TextStyles.titleStyle;
            long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            Dp.Companion dpCompanion = Dp.Companion;
            TextKt.Text(title, LayoutHelpers.paddingSymmetric(Modifier.Companion.INSTANCE, 16.0F, 8.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                    131064);
            // The row is marked selected only when the captured target equals
            // ShareKeyTarget.AllDevices.INSTANCE. Its title and hint both come from string
            // resources.
            ShareKeyComponents.SectionLabel(ComposeHelpers.stringResource(composer, R.string.share_key_target_all),
                    ComposeHelpers.stringResource(composer, R.string.share_key_target_all_hint),
                    Intrinsics.areEqual(shareKeyTarget, ShareKeyTarget.AllDevices.INSTANCE), onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 26. It shows the error text of a share-key item as a hint with a click callback.
     * The item must be a ShareKeyItem.Error, otherwise the cast throws ClassCastException.
     */
    private final Object errorContent(Object scopeArg, Object composerArg, Object changedArg) {
        ShareKeyItem item = (ShareKeyItem) this.first;
        Function0 onClick = (Function0) this.second;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.p(changed & 1, (changed & 0x11) != 16)) {
            ComposerKey key = androidx.compose.runtime.b.a_4;
            ErrorMessage errorMessage = ((ShareKeyItem.Error) item).error;
            // The error message is resolved against the Resources of the Context read from the
            // Locals.context composition local.
            Resources resources = ((Context) composer.consume(Locals.context)).getResources();
            resources.getClass();
            ShareKeyComponents.HintText(errorMessage.resolve(resources), onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 27. It emits one option per ShareKeyTtl entry, labelled from a string resource
     * and marked selected when the entry equals the state's ttl. A click calls onSelect through a
     * lambda that captures that entry.
     */
    private final Object ttlOptionsContent(Object scopeArg, Object composerArg, Object changedArg) {
        ShareKeyUiState shareKeyUiState = (ShareKeyUiState) this.first;
        Function1 onSelect = (Function1) this.second;
        OptionsScope optionsScope = (OptionsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        optionsScope.getClass();
        if (composer.p(changed & 1, (changed & 0x11) != 16)) {
            ComposerKey key = androidx.compose.runtime.b.a_4;
            for (ShareKeyTtl shareKeyTtl : ShareKeyTtl.getEntries()) {
                int labelRes;
                // Each of the six known entries maps to a label resource. Any other entry calls
                // Branches.noWhenBranchMatched and makes the whole lambda return null instead of
                // Unit.
                switch (shareKeyTtl) {
                    case MINUTES_5:
                        labelRes = R.string.share_key_ttl_5min;
                        break;
                    case MINUTES_30:
                        labelRes = R.string.share_key_ttl_30min;
                        break;
                    case HOUR_1:
                        labelRes = R.string.share_key_ttl_1hour;
                        break;
                    case DAY_1:
                        labelRes = R.string.share_key_ttl_1day;
                        break;
                    case DAYS_7:
                        labelRes = R.string.share_key_ttl_7days;
                        break;
                    case UNLIMITED:
                        labelRes = R.string.share_key_ttl_unlimited;
                        break;
                    default:
                        Branches.noWhenBranchMatched();
                        return null;
                }
                String label = ComposeHelpers.stringResource(composer, labelRes);
                boolean selected = shareKeyUiState.ttl == shareKeyTtl;
                // The click lambda is rebuilt when onSelect is a different instance or this slot
                // last saw another ordinal. The loop reads one slot per entry in entry order.
                boolean invalid = composer.changedInstance(onSelect) | composer.changed(shareKeyTtl.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.Empty) {
                    onClick = new Function0Lambda(8, onSelect, shareKeyTtl);
                    composer.updateRememberedValue(onClick);
                }
                ShareKeyTtlOptions.AttemptOption(label, selected, (Function0) onClick, composer, 0);
            }
            ComposerKey endKey = androidx.compose.runtime.b.a_4;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles id 28. It emits a row with the title in the main text colour and the subtitle in the
     * accent colour, both in the label style.
     */
    private final Object titleWithSubtitle(Object scopeArg, Object composerArg, Object changedArg) {
        String title = (String) this.first;
        String subtitle = (String) this.second;
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        // When bits 0x6 of changed are clear, the scope's flag is computed here: 4 if the composer
        // reports the scope changed, 2 otherwise. The check that follows masks with 0x13, and only
        // the value 18 (0x10 and 0x2 set, 0x1 clear) gives false. For example, changed 0 becomes 2
        // or 4 and therefore renders.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(rowScope) ? 4 : 2;
        }
        if (composer.p(changed & 1, (changed & 0x13) != 18)) {
            ComposerKey key = androidx.compose.runtime.b.a_4;
            AppTheme.INSTANCE.getClass();
            TextStyle labelStyle = TextStyles.labelStyle;
            long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
            // The title is given weight with fill set to true, so it takes the width the subtitle
            // leaves in the row.
            TextKt.Text(title, rowScope.weight(Modifier.Companion.INSTANCE, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                    131064);
            TextKt.Text(subtitle, null, AppTheme.INSTANCE.getColors(composer, 0).main, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.id;
        Shape rectangle = Shapes.RECTANGLE;
        Object empty = Composer.Companion.Empty;
        Modifier.Companion baseModifier = Modifier.Companion.INSTANCE;
        // styleValue starts at 0. The default branch uses it as the font style when the spec has
        // none, and two earlier branches read it in their skip check.
        int styleValue = 0;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    // Id 0. It emits an "add chats" row for a section, followed by a divider and a
                    // row for each chat in the section.
                    SectionGroup sectionGroup = (SectionGroup) firstValue;
                    SectionsCallbacks sectionsCallbacks = (SectionsCallbacks) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        FillModifier fillMaxWidth = Size.FILL_MAX_WIDTH;
                        Dp.Companion dpCompanion = Dp.Companion;
                        // The row fills the width, is 48dp high and gets 12dp of padding. It is
                        // clickable only when the section is not empty, and a click calls
                        // onAddChats.
                        Modifier rowModifier = LayoutHelpers.paddingWithDefaults(ClickableKt.clickable(Size.height(fillMaxWidth, 48.0F), !sectionGroup.isEmpty, null, null, sectionsCallbacks.onAddChats, 14), 12.0F, 0.0F, 2);
                        Alignment.COMPANION.getClass();
                        BiasAlignment.Vertical centerVertically = Alignment.Presets.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        // The composite key hash, the current composition locals and the
                        // materialized modifier are gathered before the node opens, then applied
                        // to it by the setters below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        // Emitting a layout node needs an applier. Without one, invalidApplier is
                        // called and the branch throws instead of emitting.
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        // A fresh node is created only while the composer is inserting. Otherwise
                        // the existing node is reused and the setters below are applied to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Setters.SetMeasurePolicy, composer, measurePolicy);
                        Updaters.set(ComposeUiNode.Setters.SetCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Setters.SetCompositeKeyHash, composer, keyHash);
                        Updaters.init(ComposeUiNode.Setters.ApplyOnDeactivated, composer);
                        Updaters.set(ComposeUiNode.Setters.SetModifier, composer, materialized);
                        // The plus icon, a 12dp spacer and the title are emitted before endNode,
                        // so they are the children of the row.
                        Icon.draw(Painters.painterResource(R.drawable._ic_plus_sign_24, 0, composer), null, null, AppTheme.INSTANCE.getColors(composer, 0).main, composer, 56, 4);
                        ComposeHelpers.Spacer(Size.width(baseModifier, 12.0F), composer);
                        String title = ComposeHelpers.stringResource(composer, R.string.chat_section_add_chats);
                        AppTheme.INSTANCE.getClass();
                        TextStyle titleStyle = TextStyles.titleStyle;
                        TextKt.Text(title, null, AppTheme.INSTANCE.getColors(composer, 0).main, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                131066);
                        // endNode closes the row. The dividers and chat rows below are therefore
                        // siblings of the row in the enclosing layout scope, not its children.
                        composer.endNode();
                        // Each chat gets a 0.5dp separator above it. With no chats, only the add
                        // row is shown.
                        for (ChatRowUi chatRowUi : (Iterable<ChatRowUi>) sectionGroup.chats) {
                            DividerKt.Divider(null, 0.5F, AppTheme.INSTANCE.getColors(composer, 0).separator, composer, 48, 1);
                            // Chat rows are enabled under the same rule as the add row, so they
                            // are disabled when the section is empty.
                            boolean enabled = !sectionGroup.isEmpty;
                            // The click lambda is rebuilt when the callbacks instance changes or
                            // when this slot last held a different chat. It captures the callbacks
                            // and the chat.
                            boolean invalid = composer.changedInstance(sectionsCallbacks) | composer.changed(chatRowUi);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ListenerLambda(12, sectionsCallbacks, chatRowUi);
                                composer.updateRememberedValue(onClick);
                            }
                            SectionComposables.SectionRow(chatRowUi, enabled, (Function0) onClick, composer, 0);
                        }
                        ComposerKey endKey = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Id 1. It emits a centred success column: a 48dp green success icon, the
                    // message centred below it, then the caller's content.
                    String message = (String) firstValue;
                    Function3 content = (Function3) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        FillModifier fillMaxWidth = Size.FILL_MAX_WIDTH;
                        Dp.Companion dpCompanion = Dp.Companion;
                        // The column fills the width with 12dp of padding on every side and
                        // centres its children horizontally.
                        Modifier columnModifier = LayoutHelpers.paddingAll(fillMaxWidth, 12.0F);
                        Alignment.COMPANION.getClass();
                        BiasAlignment.Horizontal centerHorizontally = Alignment.Presets.CenterHorizontally;
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Setters.SetMeasurePolicy, composer, measurePolicy);
                        Updaters.set(ComposeUiNode.Setters.SetCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Setters.SetCompositeKeyHash, composer, keyHash);
                        Updaters.init(ComposeUiNode.Setters.ApplyOnDeactivated, composer);
                        Updaters.set(ComposeUiNode.Setters.SetModifier, composer, materialized);
                        Icon.draw(Painters.painterResource(R.drawable._ic_success_48, 0, composer), null, Size.size(baseModifier, 48.0F), AppTheme.INSTANCE.getColors(composer, 0).green, composer, 440, 0);
                        ComposeHelpers.Spacer(Size.height(baseModifier, 8.0F), composer);
                        AppTheme.INSTANCE.getClass();
                        TextStyle bodyStyle = TextStyles.bodyStyle;
                        long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                        TextAlign.Companion.getClass();
                        int center = TextAlign.Center;
                        // TextAlign.Center centres each line of the message within the column.
                        TextKt.Text(message, null, color, 0L, null, null, 0L, new TextAlign(center), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                130042);
                        ComposeHelpers.Spacer(Size.height(baseModifier, 20.0F), composer);
                        Integer contentChanged = 6;
                        // content is invoked before endNode with ColumnScopeInstance and changed
                        // 6, so whatever it emits becomes the last children of this column.
                        content.invoke(ColumnScopeInstance.INSTANCE, composer, contentChanged);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Id 2. It shows a "file too large" message formatted with the event's file
                    // name first and the maximum size string second.
                    ShowFileEvent showFileEvent = (ShowFileEvent) firstValue;
                    String maxSize = (String) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        MessageText.show(ComposeHelpers.formattedString(R.string.attach_file_too_large_message, new Object[]{showFileEvent.getName(), maxSize}, composer), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Id 3. It renders the attach menu for the captured view with the captured
                    // actions.
                    AttachMenuView attachMenuView = (AttachMenuView) firstValue;
                    AttachMenuActions attachMenuActions = (AttachMenuActions) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : styleValue != 0)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        AttachMenuKt.AttachMenuContent(attachMenuView, attachMenuActions, null, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Id 4. It reports an undelivered channel element: the first value is the
                    // handler, the second is the element, and the coroutine context arrives in p3.
                    // The result is Unit.
                    Function1 onUndeliveredElement = (Function1) firstValue;
                    Throwable cause = (Throwable) p1;
                    CoroutineContext coroutineContext = (CoroutineContext) p3;
                    AtomicLongFieldUpdater counter = BufferedChannel.counter;
                    OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, secondValue, coroutineContext);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Id 5. It emits a chat member row: a faded avatar, a faded column with the
                    // name and the unique name, then either a countdown badge or an add button.
                    ChatMember chatMember = (ChatMember) firstValue;
                    Function0 onAdd = (Function0) secondValue;
                    RowScope rowScope = (RowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(rowScope) ? 4 : 2;
                    }
                    if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        // Alpha 0.5 is applied to the avatar and to the text column, but not to
                        // the trailing badge or icon.
                        AvatarKt.Avatar(chatMember.getAvatar(), DrawModifiers.alpha(baseModifier, 0.5F), 0.0F, composer, 48, 4);
                        // The text column takes the row's remaining width through weight with fill
                        // set to true.
                        Modifier columnModifier = DrawModifiers.alpha(rowScope.weight(baseModifier, true), 0.5F);
                        Arrangement.Vertical top = Arrangement.Top;
                        Alignment.COMPANION.getClass();
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Presets.Start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.Setters.SetMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer, measurePolicy);
                        NodeSetter setLocalMap = ComposeUiNode.Setters.SetCompositionLocalMap;
                        Updaters.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = ComposeUiNode.Setters.SetCompositeKeyHash;
                        Updaters.set(setKeyHash, composer, keyHash);
                        NodeAction applyOnDeactivated = ComposeUiNode.Setters.ApplyOnDeactivated;
                        Updaters.init(applyOnDeactivated, composer);
                        NodeSetter setModifier = ComposeUiNode.Setters.SetModifier;
                        Updaters.set(setModifier, composer, materialized);
                        List<Character> characters = TextUtils2.CHARACTERS;
                        String unescapedName = TextUtils2.unescapeHtml(chatMember.getName());
                        // A null result from unescapeHtml falls back to an empty string, so Text
                        // always receives a non-null name.
                        String name = unescapedName == null ? "" : unescapedName;
                        AppTheme.INSTANCE.getClass();
                        TextStyle nameStyle = TextStyles.nameStyle;
                        long nameColor = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                        TextOverflow.Companion.getClass();
                        int ellipsis = TextOverflow.Ellipsis;
                        // The name and the unique name are each limited to one line and end with
                        // an ellipsis when they overflow.
                        TextKt.Text(name, null, nameColor, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, nameStyle, composer, 0, 24960,
                                110586);
                        // The unique name is shown with an "@" prefix. For example, "alex" is
                        // shown as "@alex".
                        String uniqueName = ("@" + chatMember.getUniqueName());
                        TextStyle uniqueStyle = TextStyles.uniqueStyle;
                        TextKt.Text(uniqueName, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L, ellipsis, false, 1, 0, null, uniqueStyle, composer, 0,
                                24960, 110586);
                        composer.endNode();
                        // A positive countdown shows the remaining seconds in a 24dp gray circle.
                        // Zero or a negative value shows the clickable plus icon instead. Each
                        // branch opens a replace group with its own key, so the two layouts keep
                        // separate slots.
                        if (chatMember.getSecondsRemaining() > 0) {
                            composer.startReplaceGroup(-409511176);
                            Dp.Companion dpCompanion = Dp.Companion;
                            Modifier timerModifier = DrawModifiers.background(DrawModifiers.clip(Size.size(baseModifier, 24.0F), RoundShapes.CIRCLE), AppTheme.INSTANCE.getColors(composer, 0).gray, rectangle);
                            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Presets.Center, false);
                            int timerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap timerLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier timerMaterialized = ComposedModifierKt.materializeModifier(timerModifier, composer);
                            if (composer.getApplier() == null) {
                                LayoutHelpers.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                // The factory and setter references taken for the column are
                                // reused here. The box is a sibling of the column inside the row.
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, boxPolicy);
                            Updaters.set(setLocalMap, composer, timerLocalMap);
                            UpdaterHelpers.setCompositeKeyHash(timerHashCode, composer, setKeyHash, composer, applyOnDeactivated);
                            Updaters.set(setModifier, composer, timerMaterialized);
                            // The badge shows the raw count. For example, 7 remaining seconds is
                            // shown as "7".
                            String secondsText = String.valueOf(chatMember.getSecondsRemaining());
                            TextStyle timerStyle = TextStyles.timerStyle;
                            TextKt.Text(secondsText, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timerStyle, composer, 0,
                                    0, 131066);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-409008821);
                            Vector plusIcon = Painters.painterResource(R.drawable._ic_plus_sign_24, 0, composer);
                            long accent = AppTheme.INSTANCE.getColors(composer, 0).main;
                            // The plus icon is clipped to a circle and made clickable, with onAdd
                            // as the click action.
                            Modifier iconModifier = ClickableKt.clickable(DrawModifiers.clip(baseModifier, RoundShapes.CIRCLE), false, null, null, onAdd, 15);
                            Dp.Companion dpCompanion = Dp.Companion;
                            Icon.draw(plusIcon, null, Size.size(iconModifier, 24.0F), accent, composer, 56, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Id 6. The content is shown only when the state's string is non-null. The
                    // null and non-null cases open replace groups with different keys, so
                    // switching between them replaces the content instead of reusing it.
                    State valueState = (MutableState) firstValue;
                    Function3 content = (Function3) secondValue;
                    BoxScope boxScope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    boxScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        String value = (String) valueState.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(1736748987);
                        } else {
                            composer.startReplaceGroup(1736748988);
                            content.invoke(value, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ChatProfileItem chatProfileItem = (ChatProfileItem) firstValue;
                    ProfileSearchField profileSearchField = (ProfileSearchField) secondValue;
                    ProfileSearchSpec profileSearchSpec = (ProfileSearchSpec) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    profileSearchSpec.getClass();
                    // The search spec in p1 gets the same stability calculation as the scope
                    // arguments in other branches, followed by the 0x13 / 18 skip test.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(profileSearchSpec) ? 4 : 2;
                    }
                    if (composer.p(changed & 1, (changed & 0x13) != 18 ? true : styleValue != 0)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        // A non-null subtitle selects the subtitle layout, which uses the search
                        // field's hint and change callback. Otherwise the two-line header is
                        // shown.
                        if (chatProfileItem.subtitle != null) {
                            composer.startReplaceGroup(-280443223);
                            String subtitle = chatProfileItem.subtitle;
                            ProfileSubtitle.Content(subtitle == null ? "" : subtitle, profileSearchField.hint, profileSearchField.onChange, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-280181614);
                            String line1 = chatProfileItem.line1;
                            String line2 = chatProfileItem.line2;
                            // The plural resource is picked by memberCount, and the same count is
                            // its single format argument. For example, 3 members selects the form
                            // for 3 and formats 3 into the text.
                            int chatMembersCount = R.plurals.chat_members_count;
                            Object[] formatArgs = new Object[1];
                            int memberCount = chatProfileItem.memberCount;
                            formatArgs[0] = memberCount;
                            // changed << 9 & 0x1c00 moves the spec's flag bits from the 0xe
                            // position into the bits passed on for the spec argument. For example,
                            // changed 4 becomes 0x800, and changed 2 becomes 0x400.
                            ProfileHeader.Content(line1, line2, ComposeHelpers.pluralString(chatMembersCount, memberCount, formatArgs, composer), profileSearchSpec, profileSearchField.onTitleClick, profileSearchField.onMembersClick, profileSearchField.onAvatarClick, null, composer,
                                    changed << 9 & 0x1c00);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Id 8. It emits a column with a half-opacity separator above the chat input
                    // field, which sends through onSend.
                    ChatUiState.InputState inputState = (ChatUiState.InputState) firstValue;
                    Function0 onSend = (Function0) secondValue;
                    BoxScope boxScope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    boxScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        // The text state is seeded from inputState.getText() only when the slot is
                        // Empty. The remember has no key, so later input states passed to this
                        // lambda do not reseed it.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = androidx.compose.runtime.d.h(inputState.getText());
                            composer.updateRememberedValue(remembered);
                        }
                        State textState = (MutableState) remembered;
                        Arrangement.Vertical top = Arrangement.Top;
                        Alignment.COMPANION.getClass();
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Presets.Start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(baseModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Setters.SetMeasurePolicy, composer, measurePolicy);
                        Updaters.set(ComposeUiNode.Setters.SetCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Setters.SetCompositeKeyHash, composer, keyHash);
                        Updaters.init(ComposeUiNode.Setters.ApplyOnDeactivated, composer);
                        Updaters.set(ComposeUiNode.Setters.SetModifier, composer, materialized);
                        Dp.Companion dpCompanion = Dp.Companion;
                        // The divider is 1dp thick, and the separator colour is drawn at half
                        // alpha.
                        DividerKt.Divider(null, 1.0F, ColorUtils.withAlpha(AppTheme.INSTANCE.getColors(composer, 0).separator, 0.5F), composer, 48, 1);
                        ChatInputKt.Field((String) textState.getValue(), onSend, null, inputState.hint, composer, 0, 4);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Id 9. It emits a pin row with the pinned text and pin count from the chat
                    // state. A click calls onClick.
                    ChatUiState chatUiState = (ChatUiState) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    BoxScope boxScope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    boxScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : styleValue != 0)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        ChatUiState.PinRowState pinRowState = chatUiState.pinRowState;
                        PinRowKt.PinRow(pinRowState.text, pinRowState.count, onClick, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Id 10. It emits the sort sheet for a section inside a column padded by the
                    // default window insets. The sheet holds a title naming the section, one item
                    // per sort option with the current option selected, and 8dp of trailing space.
                    SectionSheet.SortSection sortSection = (SectionSheet.SortSection) firstValue;
                    SectionsCallbacks sectionsCallbacks = (SectionsCallbacks) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        Modifier columnModifier = ModifierInsets.windowInsetsPadding(baseModifier, ModifierInsets.DEFAULT_INSETS);
                        Arrangement.Vertical top = Arrangement.Top;
                        Alignment.COMPANION.getClass();
                        ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Presets.Start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Setters.SetMeasurePolicy, composer, measurePolicy);
                        Updaters.set(ComposeUiNode.Setters.SetCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Setters.SetCompositeKeyHash, composer, keyHash);
                        Updaters.init(ComposeUiNode.Setters.ApplyOnDeactivated, composer);
                        Updaters.set(ComposeUiNode.Setters.SetModifier, composer, materialized);
                        // The section title is converted to a label first, then placed as the
                        // single argument of the sheet-title format string.
                        String title = ComposeHelpers.formattedString(R.string.chat_section_sort_sheet_title, new Object[]{ChatSectionsPresenter.label(sortSection.sectionTitle, composer)}, composer);
                        AppTheme.INSTANCE.getClass();
                        TextStyle bodyStyle = TextStyles.bodyStyle;
                        long color = AppTheme.INSTANCE.getColors(composer, 0).mainText;
                        Dp.Companion dpCompanion = Dp.Companion;
                        TextKt.Text(title, LayoutHelpers.paddingSymmetric(baseModifier, 16.0F, 8.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                48, 0, 131064);
                        // The option loop sits in its own replace group, which is closed before
                        // the trailing spacer and before endNode.
                        composer.startReplaceGroup(-1134759819);
                        for (SortOption sortOption : SortOptionEntries.ENTRIES) {
                            boolean selected = sortOption == sortSection.selected;
                            // Each option's click lambda is keyed on the callbacks instance and
                            // the option ordinal, and it captures both.
                            boolean invalid = composer.changedInstance(sectionsCallbacks) | composer.changed(sortOption.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ListenerLambda(11, sectionsCallbacks, sortOption);
                                composer.updateRememberedValue(onClick);
                            }
                            SectionChatActionSort.SortOptionItem(sortOption, selected, (Function0) onClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                        ComposeHelpers.Spacer(Size.height(baseModifier, 8.0F), composer);
                        composer.endNode();
                        ComposerKey endKey = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Id 11. It passes the state's sections and placeholders, together with the
                    // list callbacks, to ChatSectionsScreen.
                    ChatSectionsState chatSectionsState = (ChatSectionsState) firstValue;
                    SectionsList sectionsList = (SectionsList) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        ChatSectionsScreenKt.ChatSectionsScreen(chatSectionsState.sections, chatSectionsState.placeholders, sectionsList, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Id 12. It emits a chip labelled with the tag prefixed by "#", so tag "work"
                    // reads "#work". The chip sits on a rectangle in the separator colour and
                    // calls onClick.
                    FileTabViewState fileTabViewState = (FileTabViewState) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    BoxScope boxScope = (BoxScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    boxScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : styleValue != 0)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        ChipKt.Chip(("#" + fileTabViewState.tag), onClick, DrawModifiers.background(baseModifier, AppTheme.INSTANCE.getColors(composer, 0).separator, rectangle), 0, null, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Id 13. It emits one radio option per SwitchOption entry, each selected when
                    // it equals the view state's selected option.
                    ChatTagSettingsViewState chatTagSettingsViewState = (ChatTagSettingsViewState) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    OptionsScope optionsScope = (OptionsScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    optionsScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        for (SwitchOption switchOption : SwitchOption.entries()) {
                            String label = ComposeHelpers.stringResource(composer, switchOption.label());
                            boolean selected = switchOption == chatTagSettingsViewState.selected;
                            // The click lambda is keyed on the view state as well as on onSelect
                            // and the ordinal, because SwitchLambda is built with the view state.
                            boolean invalid = composer.changed(chatTagSettingsViewState) | composer.changedInstance(onSelect) | composer.changed(switchOption.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new SwitchLambda(chatTagSettingsViewState, onSelect, switchOption, 7);
                                composer.updateRememberedValue(onClick);
                            }
                            RadioKt.RadioOption(label, selected, (Function0) onClick, null, 0L, composer, 0, 24);
                        }
                        ComposerKey endKey = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Id 14. It shows the clear-history confirmation text, formatted with the from
                    // date and then the to date, both in the medium date format.
                    LocalDate fromDate = (LocalDate) firstValue;
                    LocalDate toDate = (LocalDate) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    layoutScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        int clearHistoryConfirmText = R.string.clear_history_confirm_text;
                        Object[] formatArgs = new Object[2];
                        DateTimeFormatter formatter = ClearHistoryComposables.mediumDateFormatter;
                        (formatArgs[0] = fromDate.format(formatter)).getClass();
                        (formatArgs[1] = toDate.format(formatter)).getClass();
                        MessageText.show(ComposeHelpers.formattedString(clearHistoryConfirmText, formatArgs, composer), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Id 15. It builds and renders a form. A builder with the default form style
                    // is remembered once, refilled by buildForm on every composition, and then
                    // rendered with the form state.
                    Function1 buildForm = (Function1) firstValue;
                    ChatFormState chatFormState = (ChatFormState) secondValue;
                    LayoutScope layoutScope = (LayoutScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            FormDefaults.INSTANCE.getClass();
                            FormStyle style = FormDefaults.STYLE;
                            remembered = new ChatFormBuilder(style);
                            composer.updateRememberedValue(remembered);
                        }
                        ChatFormBuilder chatFormBuilder = (ChatFormBuilder) remembered;
                        // Clearing first means the builder holds only the items added in this
                        // pass. Without it, every recomposition would append another copy of the
                        // form.
                        chatFormBuilder.items.clear();
                        buildForm.invoke(chatFormBuilder);
                        chatFormBuilder.render(chatFormState, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Id 16. It emits one expiry option row per ExpiryOption entry, labelled from
                    // that entry. Every row shares one enabled flag, which is true only when the
                    // link is enabled and not locked.
                    ShareLinkState shareLinkState = (ShareLinkState) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    OptionsScope optionsScope = (OptionsScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    optionsScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        for (ExpiryOption expiryOption : ExpiryOption.entries()) {
                            String label = ComposeHelpers.stringResource(composer, expiryOption.label());
                            boolean enabled = shareLinkState.enabled && !shareLinkState.locked;
                            // The click lambda is rebuilt when onSelect is a different instance or
                            // the slot last saw another ordinal. It captures onSelect and the
                            // entry.
                            boolean invalid = composer.changedInstance(onSelect) | composer.changed(expiryOption.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ListenerLambda(17, onSelect, expiryOption);
                                composer.updateRememberedValue(onClick);
                            }
                            ExpiryOptionRow.Content(0, (Function0) onClick, null, composer, label, enabled);
                        }
                        ComposerKey endKey = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Id 17. It emits a row with an "add more" action button and, while the
                    // attachments are preparing, a spinner after the button.
                    Function0 onAddMore = (Function0) firstValue;
                    AttachmentsState attachmentsState = (AttachmentsState) secondValue;
                    ColumnScope columnScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    columnScope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier rowModifier = LayoutHelpers.paddingWithDefaults(baseModifier, 12.0F, 0.0F, 2);
                        Alignment.COMPANION.getClass();
                        BiasAlignment.Vertical centerVertically = Alignment.Presets.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(rowModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Setters.SetMeasurePolicy, composer, measurePolicy);
                        Updaters.set(ComposeUiNode.Setters.SetCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Setters.SetCompositeKeyHash, composer, keyHash);
                        Updaters.init(ComposeUiNode.Setters.ApplyOnDeactivated, composer);
                        Updaters.set(ComposeUiNode.Setters.SetModifier, composer, materialized);
                        ActionButton.render(R.drawable._ic_plus_sign_24, ComposeHelpers.stringResource(composer, R.string.attach_file_add_more), onAddMore, null, 0.0F, composer, 24576, 8);
                        // Both branches open replace groups with distinct keys. The group for the
                        // not-preparing case stays empty.
                        if (attachmentsState.preparing) {
                            composer.startReplaceGroup(-1163054624);
                            AttachmentComposables2.Spinner(composer, 0);
                        } else {
                            composer.startReplaceGroup(-1694935754);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Id 18. It returns a remembered ScrollLambda rather than Unit. The lambda is
                    // built from the shared ScrollState.scrollState and rebuilt only when that
                    // instance changes.
                    ScrollConfig scrollConfig = (ScrollConfig) firstValue;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    ((Integer) p3).getClass();
                    composer.startReplaceGroup(-353972293);
                    ComposerKey key = androidx.compose.runtime.b.a_4;
                    // The scroll config is only null-checked here, and nothing else is read from
                    // it.
                    scrollConfig.getClass();
                    composer.startReplaceGroup(1257603829);
                    composer.endReplaceGroup();
                    ScrollState scrollState = ScrollState.scrollState;
                    boolean invalid = composer.changedInstance(scrollState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ScrollLambda(scrollState);
                        composer.updateRememberedValue(remembered);
                    }
                    ScrollLambda scrollLambda = (ScrollLambda) remembered;
                    composer.endReplaceGroup();
                    return scrollLambda;
                }
            case 19:
                {
                    // Id 19. It is a measure block whose height is the larger of the tracker's
                    // visible IME height and the animation's current value, rounded to an int.
                    ImeInsetsTracker tracker = (ImeInsetsTracker) firstValue;
                    SingleValueAnimationInternal singleValueAnimationInternal = (SingleValueAnimationInternal) secondValue;
                    MeasureScope measureScope = (MeasureScope) p1;
                    Measurable measurable = (Measurable) p2;
                    Constraints constraints = (Constraints) p3;
                    measureScope.getClass();
                    measurable.getClass();
                    // Example: an IME height of 300.4 and an animation value of 250 give 300.4,
                    // which rounds to 300. Both at 0 give a layout of zero height.
                    int height = MathKt.roundToInt(Math.max(((FloatHolder) tracker.imeVisibleHeight).getFloatValue(), ((Number) singleValueAnimationInternal.getValue()).floatValue()));
                    // The child is measured with both height arguments set to that value. The
                    // layout then reports the child's measured width together with the computed
                    // height.
                    Placeable placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, height, height, 3));
                    int width = placeable.width;
                    PlacementLambda placement = new PlacementLambda(8, placeable);
                    // An empty map is passed, so the layout reports no alignment lines.
                    return measureScope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
                }
            case 20:
                {
                    // Id 20. It is a text-field decoration: a top-start box that shows the
                    // placeholder while the holder's text is empty, then always calls
                    // innerTextField so the field is emitted after the placeholder.
                    TextValueHolder textValueHolder = (TextValueHolder) firstValue;
                    String placeholder = (String) secondValue;
                    Function2 innerTextField = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    innerTextField.getClass();
                    // The flag for innerTextField is computed with changed rather than
                    // changedInstance. The 0x13 / 18 test then decides whether to skip.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(innerTextField) ? 4 : 2;
                    }
                    if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                        ComposerKey key = androidx.compose.runtime.b.a_4;
                        Alignment.COMPANION.getClass();
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Presets.TopStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(baseModifier, composer);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNode.Setters.Constructor;
                        if (composer.getApplier() == null) {
                            LayoutHelpers.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeUiNode.Setters.SetMeasurePolicy, composer, boxPolicy);
                        Updaters.set(ComposeUiNode.Setters.SetCompositionLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Setters.SetCompositeKeyHash, composer, keyHash);
                        Updaters.init(ComposeUiNode.Setters.ApplyOnDeactivated, composer);
                        Updaters.set(ComposeUiNode.Setters.SetModifier, composer, materialized);
                        // The empty and non-empty cases use replace groups with distinct keys. The
                        // non-empty group is left empty.
                        if (textValueHolder.value.text.length() == 0) {
                            composer.startReplaceGroup(1193514355);
                            AppTheme.INSTANCE.getClass();
                            TextStyle labelStyle = TextStyles.labelStyle;
                            TextKt.Text(placeholder, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                                    0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1193771872);
                            composer.endReplaceGroup();
                        }
                        // changed & 0xe passes innerTextField only its own flag bits.
                        innerTextField.invoke(composer, changed & 0xe);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Ids 21 to 28 pass all three arguments unchanged to the private helpers defined
            // above.
            case 21:
                return restoreState(p1, p2, p3);
            case 22:
                return computeSwipeOffset(p1, p2, p3);
            case 23:
                return buttonContent(p1, p2, p3);
            case 24:
                return rememberTooltipState(p1, p2, p3);
            case 25:
                return targetPickerContent(p1, p2, p3);
            case 26:
                return errorContent(p1, p2, p3);
            case 27:
                return ttlOptionsContent(p1, p2, p3);
            case 28:
                return titleWithSubtitle(p1, p2, p3);
            default:
                {
                    // Any other id: puts a typeface span over start to end on the captured
                    // Spannable. The typeface comes from fontFamilyResolver, given the spec's
                    // family, weight, style and synthesis.
                    Spannable spannable = (Spannable) firstValue;
                    Function4 fontFamilyResolver = (Function4) secondValue;
                    FontSpec fontSpec = (FontSpec) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamily fontFamily = fontSpec.family;
                    FontWeight fontWeight = fontSpec.weight;
                    // A missing weight falls back to FontWeight.Normal.
                    if (fontWeight == null) {
                        FontWeight.Companion.getClass();
                        fontWeight = FontWeight.Normal;
                    }
                    FontStyle fontStyle = fontSpec.style;
                    // A missing style leaves styleValue at its initial 0, which then becomes the
                    // FontStyle passed to the resolver.
                    if (fontStyle != null) {
                        styleValue = fontStyle.value;
                    } else {
                        FontStyle.Companion.getClass();
                    }
                    FontStyle resolvedStyle = new FontStyle(styleValue);
                    FontSynthesis fontSynthesis = fontSpec.synthesis;
                    int synthesisValue;
                    // A missing synthesis falls back to FontSynthesis.All.
                    if (fontSynthesis != null) {
                        synthesisValue = fontSynthesis.value;
                    } else {
                        FontSynthesis.Companion.getClass();
                        synthesisValue = FontSynthesis.All;
                    }
                    // The resolver's result is cast to Typeface, so a resolver that returns any
                    // other type throws ClassCastException here.
                    Typeface typeface = (Typeface) fontFamilyResolver.invoke(fontFamily, fontWeight, resolvedStyle, new FontSynthesis(synthesisValue));
                    // start and end come straight from p2 and p3 with no checks in this branch, so
                    // the Spannable's own range checks apply to them.
                    spannable.setSpan(new CustomTypefaceSpan(typeface), start, end, 33);
                    return Unit.INSTANCE;
                }
        }
    }
}
