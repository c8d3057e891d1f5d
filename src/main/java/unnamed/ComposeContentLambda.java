/*
 * Runs one Function3 entry point as one of sixteen unrelated callbacks, chosen by an integer kind.
 * Each branch casts the captured object and the three arguments to the types it expects. Most
 * branches are composable content: they take a scope, the composer and a changed-flags Integer,
 * test composer.p, and then either emit text, icons, a list or a slot, or call composer.B. The
 * others handle a channel select clause, error and permit-release callbacks, a text selection
 * request that returns a Boolean, a width-scaling layout and a modifier built on remembered state.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.a$a_2$a;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class ComposeContentLambda implements Function3 {

    /**
     * Picks the branch in invoke. Kinds 0 to 14 each have a case; any other value, negative ones
     * included, goes to the default modifier-building branch.
     */
    public final int kind;
    /**
     * The chosen branch casts this to its own type, so it must match the kind, for example an
     * ItemList for 0 or a ChannelCore for 2. A mismatch throws ClassCastException.
     */
    public final Object captured;

    public ComposeContentLambda(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        Unit result = null;
        // Returned by case 8 and false unless that branch sends a selection change. Case 11 also
        // reads it, where it is still false.
        boolean handled = false;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    Iterable iterable = (ItemList) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // p gets changed & 1 and whether the 0x11 bits differ from 16. For changed =
                    // 16 the second argument is false; for 17 or 0 it is true. When p returns
                    // false, only composer.B runs. The other composable branches use the same
                    // test.
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The column fills the width and is drawn in the theme background color on
                        // a rectangle. It is then padded by the safe-area window insets.
                        Modifier2 background = Backgrounds.background(
                                LayoutModifiers.FILL_WIDTH, AppTheme.INSTANCE.getColors(composer, 0).background, BasicShapes.RECTANGLE);
                        InsetsHolder.Companion.getClass();
                        Modifier2 padded = InsetsPadding.windowInsetsPadding(
                                background, InsetsHolder.Holder.current(composer).safeArea);
                        Arrangements.Vertical top = Arrangements.TOP;
                        Alignments.Companion.getClass();
                        // Children stack from the top and align at the start edge.
                        ColumnPolicy policy = ColumnLayout.measurePolicy(top, Alignments.Defaults.START, composer, 0);
                        int keyHash = Long.hashCode(composer.k());
                        LocalsMap localMap = composer.m();
                        Modifier2 materialized = ModifierFactory.materialize(padded, composer);
                        UiNodeFactory.Companion.getClass();
                        NodeConstructor constructor = UiNodeFactory.Setters.CONSTRUCTOR;
                        // If composer.i() is null, ComposeErrors.invalidApplier runs and the
                        // branch throws, so none of the node setters below are reached.
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.z();
                        // composer.f() decides between passing the constructor to composer.w and
                        // calling composer.o. The setters below run either way.
                        if (composer.f()) {
                            composer.w(constructor);
                        } else {
                            composer.o();
                        }
                        // The measure policy, locals map, key hash, node check and finally the
                        // materialized modifier are applied through NodeUpdater in this order.
                        NodeUpdater.set(UiNodeFactory.Setters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiNodeFactory.Setters.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeFactory.Setters.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.init(UiNodeFactory.Setters.CHECK_NODE, composer);
                        NodeUpdater.set(UiNodeFactory.Setters.SET_MODIFIER, composer, materialized);
                        composer.J(293034912);
                        // Each entry of the captured list is rendered with ListEntryView.render in
                        // iteration order. An empty list gives a column with no children.
                        for (ListEntry entry : (Iterable<ListEntry>) iterable) {
                            ListEntryView.render(entry, null, null, composer, 0, 6);
                        }
                        composer.D();
                        composer.r();
                        ComposeModifier endMarker = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TextItem item = (TextItem) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The body text comes from the item's string resource id.
                        DialogText.body(Strings.stringResource(composer, item.textRes), null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChannelCore channel = (ChannelCore) captured;
                    SelectClause clause = (SelectClause) first;
                    AtomicLongFieldUpdater counterUpdater = ChannelCore.COUNTER_UPDATER;
                    // Returns a ChannelLambda of kind 3 that wraps the third argument, the channel
                    // and the select clause, instead of Unit.
                    return new ChannelLambda(third, channel, clause, 3);
                }
            case 3:
                {
                    IconSpec spec = (IconSpec) captured;
                    AnimatedScope scope = (AnimatedScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // Draws the spec's icon with its content description.
                        IconView.icon(spec.icon, spec.description, null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function1 handler = (Function1) captured;
                    Throwable error = (Throwable) first;
                    TaskContext context = (TaskContext) third;
                    AtomicIntegerFieldUpdater stateUpdater = CancellableTask.STATE_UPDATER;
                    // Only the Throwable is used: it goes to the captured handler, and the task
                    // context argument is not read.
                    handler.invoke(error);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DialogContent content = (DialogContent) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The captured content must be a DialogContent.Text. Its text source is
                        // resolved against the Resources of the Context that composer.j reads from
                        // AndroidLocals.CONTEXT.
                        TextSource text = ((DialogContent.Text) content).text;
                        Resources resources = ((Context) composer.j(AndroidLocals.CONTEXT)).getResources();
                        resources.getClass();
                        DialogText.body(text.resolve(resources), null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    io.ralravio.feature.chatsections.section.SectionDialog.Delete delete =
                            (io.ralravio.feature.chatsections.section.SectionDialog.Delete) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        String text;
                        // With chatCount 3, the plural resource is chosen by 3 and formatted with
                        // 3. With 0 or less, the fixed empty-section string is used instead.
                        if (delete.chatCount > 0) {
                            composer.J(1041557126);
                            int chat_section_delete_body = R.plurals.chat_section_delete_body;
                            Object[] formatArgs = new Object[1];
                            int count = delete.chatCount;
                            formatArgs[0] = count;
                            text = Strings.plural(chat_section_delete_body, count, formatArgs, composer);
                            composer.D();
                        } else {
                            composer.J(1041684784);
                            text = Strings.stringResource(composer, StringResources.chat_section_delete_empty);
                            composer.D();
                        }
                        DialogText.body(text, null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    io.ralravio.feature.chatsections.section.SectionDialog.RemoveChat removeChat =
                            (io.ralravio.feature.chatsections.section.SectionDialog.RemoveChat) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The remove-chat message is formatted with the chat's title, which
                        // ChatTitles.title resolves during composition.
                        DialogText.body(
                                Strings.formatted(
                                        StringResources.chat_section_remove_chat_body,
                                        new Object[]{ChatTitles.title(removeChat.chat, composer)},
                                        composer),
                                null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SelectionSemanticsState state = (SelectionSemanticsState) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // When the offsets are not relative to the original text, both are mapped back
                    // through offsetMapping.toOriginal before any comparison.
                    if (!relativeToOriginal) {
                        start = state.offsetMapping.toOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = state.offsetMapping.toOriginal(end);
                    }
                    // A disabled state, or a request equal to the current selection, leaves
                    // handled false and changes nothing.
                    if (state.enabled) {
                        long selection = state.value.selection;
                        PackedRange.Companion rangeCompanion = PackedRange.Companion;
                        // the selection packs its start in the high and its end in the low 32 bits
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both ends must lie within 0 to the plain text's length. With length
                            // 5, start 2 and end 7 fail this check, so only the toolbar and
                            // handles are hidden and false is returned.
                            if (Math.min(start, end) >= 0
                                    && Math.max(start, end) <= state.value.text.plainText.length()) {
                                // A non-empty range given in transformed offsets enters selection
                                // mode. A collapsed range, or one given in original offsets, hides
                                // the toolbar and handles instead.
                                if (!relativeToOriginal && start != end) {
                                    state.selectionManager.enterSelectionMode(true);
                                } else {
                                    TextSelectionController manager = state.selectionManager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(HandleMode.None);
                                }
                                // The new value keeps the current text and carries only the range
                                // built by RangeUtils.range(start, end). After it is sent, handled
                                // becomes true.
                                state.textState.onValueChange.invoke(
                                        new EditValue(state.value.text, RangeUtils.range(start, end), null, 4, null));
                                handled = true;
                            } else {
                                TextSelectionController manager = state.selectionManager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(HandleMode.None);
                            }
                        }
                    }
                    // Unlike the composable branches, this one returns a Boolean rather than Unit.
                    return handled;
                }
            case 9:
                {
                    DebugAction action = (DebugAction) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        String message;
                        // Each debug action maps to its own confirmation message. Any other value
                        // calls WhenErrors.noMatchingBranch and returns result, which is still
                        // null at that point.
                        switch (action) {
                            case DropDatabase:
                                composer.J(-1551450526);
                                message = Strings.stringResource(composer, StringResources.debug_info_confirm_drop_database_message);
                                composer.D();
                                break;
                            case DeleteProfile:
                                composer.J(-1551445981);
                                message = Strings.stringResource(composer, StringResources.debug_info_confirm_delete_profile_message);
                                composer.D();
                                break;
                            default:
                                composer.J(-1551453217);
                                composer.D();
                                WhenErrors.noMatchingBranch();
                                return result;
                        }
                        DialogText.body(message, null, composer, 0);
                    } else {
                        composer.B();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 10:
                {
                    SlotContent slotContent = (SlotContent) captured;
                    ItemScope scope = (ItemScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // Shows the captured slot inside the item scope.
                        SlotView.show(slotContent.slot, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ChatMessage.Deleted deleted = (ChatMessage.Deleted) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // handled is still false here, so this condition is the same as the test in
                    // the other branches.
                    if (composer.p(changed & 1, (changed & 0x11) != 16 ? true : handled)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        String text;
                        // A non-empty deletion time selects the formatted "deleted at" text. An
                        // empty string falls back to the plain deleted label.
                        if (deleted.getDeletedAtTime().length() > 0) {
                            composer.J(470338958);
                            text = Strings.formatted(StringResources.post_deleted_at_time, new Object[]{deleted.getDeletedAtTime()}, composer);
                            composer.D();
                        } else {
                            composer.J(470448202);
                            text = Strings.stringResource(composer, StringResources.post_deleted);
                            composer.D();
                        }
                        AppTheme.INSTANCE.getClass();
                        TextStyleSpec style = AppTypography.bodySmall;
                        // Drawn in the theme's secondary text color with the bodySmall style. Most
                        // other arguments are passed as zero, null or false.
                        StyledText.draw(text, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                131066);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    WidthFraction widthFraction = (WidthFraction) captured;
                    LayoutScope layoutScope = (LayoutScope) first;
                    LayoutChild child = (LayoutChild) second;
                    LayoutConstraints constraints = (LayoutConstraints) third;
                    layoutScope.getClass();
                    child.getClass();
                    // The child is measured with the incoming constraints unchanged, so only its
                    // reported width is scaled.
                    MeasuredChild measured = child.measure(constraints.value);
                    float width = measured.width;
                    // The fraction is read on every measure. A measured width of 200 with fraction
                    // 0.5 gives 100 after rounding to the nearest int, while the height stays as
                    // measured.
                    int scaledWidth = MathKt.roundToInt(((Number) widthFraction.fraction.invoke()).floatValue() * width);
                    int height = measured.height;
                    PlaceLambda placement = new PlaceLambda(scaledWidth, measured);
                    // No alignment lines are reported. PlaceLambda receives the scaled width and
                    // the measured child for placement.
                    return layoutScope.layout(scaledWidth, height, EmptyMaps.EMPTY, placement);
                }
            case 13:
                {
                    PermitPool pool = (PermitPool) captured;
                    Throwable error = (Throwable) first;
                    Unit value = (Unit) second;
                    TaskContext context = (TaskContext) third;
                    AtomicReferenceFieldUpdater headUpdater = PermitPool.HEAD_UPDATER;
                    // Whatever error or value arrives, the callback releases the pool once.
                    pool.release();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ShareTarget target = (ShareTarget) captured;
                    ColumnLayoutScope scope = (ColumnLayoutScope) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier marker = androidx.compose.runtime.b.a_4;
                        // The share confirmation text is formatted with the target's title.
                        DialogText.body(
                                Strings.formatted(StringResources.share_dialog_msg, new Object[]{target.getXTitle()}, composer),
                                null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 14 lands here. The third argument only has to be an
                    // Integer, and the result is a Modifier2 rather than Unit.
                    TextSelectionController manager = (TextSelectionController) captured;
                    Modifier2 modifier = (Modifier2) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) second;
                    ((Integer) third).getClass();
                    composer.J(1980580247);
                    ComposeModifier marker = androidx.compose.runtime.b.a_4;
                    ScreenDensity density = (ScreenDensity) composer.j(LocalClickable.DENSITY);
                    // Each composer.u() result is compared by identity with the a_2.a sentinel. On
                    // a match nothing is stored yet, so a new value is built and passed to
                    // composer.q.
                    Object remembered = composer.u();
                    a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                    if (remembered == empty) {
                        PackedOffset.Companion.getClass();
                        // The position state starts at PackedOffset(0L).
                        remembered = androidx.compose.runtime.d.h(new PackedOffset(0L));
                        composer.q(remembered);
                    }
                    MutableOrderState positionState = (MutableOrderState) remembered;
                    boolean managerChanged = composer.v(manager);
                    Object rememberedGetter = composer.u();
                    // The getter is rebuilt when composer.v(manager) returns true or nothing is
                    // stored. It captures the current manager together with the shared position
                    // state.
                    if (managerChanged || rememberedGetter == empty) {
                        rememberedGetter = new StateKindLambda(15, manager, positionState);
                        composer.q(rememberedGetter);
                    }
                    Function0 positionGetter = (Function0) rememberedGetter;
                    boolean densityChanged = composer.I(density);
                    Object rememberedUpdater = composer.u();
                    // The updater is likewise rebuilt when composer.I(density) returns true or the
                    // slot is empty. It shares the same position state as the getter.
                    if (densityChanged || rememberedUpdater == empty) {
                        rememberedUpdater = new DensityStateLambda(density, positionState, 1);
                        composer.q(rememberedUpdater);
                    }
                    Function1 positionUpdater = (Function1) rememberedUpdater;
                    SpecHolder spec = MagnifierDefaults.SPEC;
                    // The getter and updater are wrapped together in a ModifierKindLambda of kind
                    // 24 and composed onto the incoming modifier.
                    Modifier2 composedModifier = ModifierFactory.composed(modifier, new ModifierKindLambda(24, positionGetter, positionUpdater));
                    composer.D();
                    return composedModifier;
                }
        }
    }
}
