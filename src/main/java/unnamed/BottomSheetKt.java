/*
 * Builds two Compose pieces for a bottom sheet. The first places the caller's content in a box
 * node inside ModalSheet.Host, with a localized string wrapped in a lambda. The second remembers a
 * BottomSheetState through rememberSaveable. Both handle remembered values the same way: the slot
 * value is reused unless a tracked input has changed or the slot holds the empty marker, in which
 * case a new object is built and stored. The static block fixes the dp constant and the handle
 * shape once, at class load.
 */
package unnamed;

import io.ralravio.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.a$a_2$a;

public final class BottomSheetKt {

    public static final float DefaultDp;
    public static final Shape HandleShape;

    static {
        DpUnit.Companion companion = DpUnit.Companion;
        DefaultDp = 22.0F;
        // Built once from ShapeFactory.rounded with the arguments 300 and 2 and the default corner
        // sizes, so every use of HandleShape shares this one instance.
        HandleShape = ShapeFactory.rounded(300, 2, CornerSizes.Default);
    }

    /**
     * Wraps the content in a tooltip that shows the drag handle description.
     */
    public static final void DragHandle(final Function2 content, androidx.compose.runtime.a $composer, int $changed) {
        // Every later call goes to the composer returned here rather than the parameter, including
        // the Z() call after the if/else, which runs on both branches.
        androidx.compose.runtime.c $composer2 = $composer.h(1033612924);
        // The first argument is bit 0 of $changed. The second is whether bits 0, 1 and 4 differ
        // from the pattern 18, where bits 1 and 4 are set and bit 0 is clear. When p returns
        // false, the body is skipped and only B() runs.
        if ($composer2.p($changed & 1, ($changed & 0x13) != 18)) {
            CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
            int resId = ResIds.DEFAULT;
            // Read on each pass through the body and captured by the lambda remembered further
            // down.
            String stringResource = QueueDrainSubscriber.getStringResource($composer2, R.string.m3c_bottom_sheet_drag_handle_description);
            Alignment.INSTANCE.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.DefaultHorizontal;
            // This modifier is materialized against the composer and then set on the node, after
            // the measure policy and local map.
            HorizontalAlignModifier outerModifier = new HorizontalAlignModifier(horizontal);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.DefaultBoxAlignment, false);
            int $changed2 = $composer2.E();
            Density2 density = $composer2.S();
            Modifier materializedModifier = ComposedModifier.materialize(outerModifier, $composer2);
            ComposeNode.INSTANCE.getClass();
            final DefaultProvider constructor = ComposeNode.Companion.Constructor;
            // With a_4 null no node can be attached: invalidApplier is called, and if it returns,
            // throw null raises a NullPointerException.
            if ($composer2.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer2.z();
            // When S is true the node constructor is passed to w; otherwise o() is called. The
            // setters below run in both cases.
            if ($composer2.S) {
                $composer2.w(constructor);
            } else {
                $composer2.o();
            }
            CompositionUtil.set(ComposeNode.Companion.SetMeasurePolicy, $composer2, measurePolicy);
            CompositionUtil.set(ComposeNode.Companion.SetCompositionLocalMap, $composer2, density);
            CompositionHolder setCompositeKeyHash = ComposeNode.Companion.SetCompositeKeyHash;
            // The key hash read earlier by E() is written only when S is true or u() returns a
            // different value, so an unchanged hash is not written again.
            if ($composer2.S || !Intrinsics.areEqual($composer2.u(), $changed2)) {
                ComposeKeyUtils.updateCompositeKey($changed2, $composer2, $changed2, setCompositeKeyHash);
            }
            CompositionUtil.set(ComposeNode.Companion.SetModifier, $composer2, materializedModifier);
            final float maxHeight = DefaultDimens.defaultMaxHeight;
            SheetDefaults.INSTANCE.getClass();
            final int pane = SheetDefaults.DefaultPane;
            final float minWidth = ModalSheet.MinWidth;
            // The sheet's minimum width is converted to whole pixels with the current density, and
            // that integer is the input that decides whether the layout state is rebuilt.
            int i3 = ((Density) $composer2.j(ModifierLocalKey.LocalDensity)).toPx(minWidth);
            boolean changed2 = $composer2.d(i3);
            Object rememberedValue3 = $composer2.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new SheetLayoutState is built only when d reports a change for the pixel width or
            // the slot holds the empty marker. Otherwise the stored instance is reused.
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new SheetLayoutState(pane, i3, null);
                $composer2.q(rememberedValue3);
            }
            final SheetLayoutState sheetLayoutState = (SheetLayoutState) rememberedValue3;
            final Function2 rememberComposableLambda = RememberedLayerUtils.rememberComposableLambda(2059851063, new TooltipLambda(stringResource, 0), $composer2);
            final MutatorLock mutatorMutexes = MutatorMutexes.DEFAULT;
            // The | operator does not short-circuit, so both a(false) and I(mutatorMutexes) are
            // called on every pass.
            boolean changed3 = $composer2.a(false) | $composer2.I(mutatorMutexes);
            Object rememberedValue5 = $composer2.u();
            if (changed3 || rememberedValue5 == empty) {
                SheetDragState sheetDragState = new SheetDragState(false, false, mutatorMutexes);
                $composer2.q(sheetDragState);
                rememberedValue5 = sheetDragState;
            }
            // The remembered layout state, the lambda and the drag state go to the host together
            // with the caller's content. The trailing integer is passed as is.
            ModalSheet.Host(sheetLayoutState, rememberComposableLambda, (SheetDragState) rememberedValue5, null, false, content, $composer2, 100663344);
            $composer2.X(true);
        } else {
            $composer2.B();
        }
        androidx.compose.runtime.f endRestartGroup = $composer2.Z();
        if (endRestartGroup != null) {
            // The restart callback captures content and the original $changed, so a later re-run
            // is called with the same arguments.
            endRestartGroup.d = new ContentRestartLambda(content, $changed, 3);
        }
    }

    /**
     * Bits of $default pick defaults: bit 0 forces skipPartiallyExpanded to false, and bit 3
     * (value 8) makes nonDefault false instead of true. For example, $default = 9 gives false for
     * both, whatever was passed.
     */
    public static final BottomSheetState createBottomSheetState(boolean skipPartiallyExpanded, Function1 confirmValueChange, SheetValue initialValue, androidx.compose.runtime.a $composer, int $changed, int $default) {
        boolean skipPartiallyExpanded2 = (($default & 1) != 0) ? false : skipPartiallyExpanded;
        boolean defaultTrue = true;
        boolean nonDefault;
        if (($default & 8) != 0) {
            nonDefault = false;
        } else {
            nonDefault = true;
        }

        final float peekHeight = SheetConstants.PeekHeight;
        final float maxPeekHeightPortrait = SheetConstants.MaxPeekHeight;
        CompositionKey compositionKey = androidx.compose.runtime.b.a_4;

        final Density density = (Density) $composer.j(ModifierLocalKey.LocalDensity);
        // Each peek lambda is rebuilt when the density object or its own height changes. The two
        // lambdas differ only in their height and their trailing 0 or 1.
        boolean capturedDensityChanged = $composer.I(density) | $composer.c(peekHeight);
        Object miniPeekNavColor = $composer.u();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        if (capturedDensityChanged || miniPeekNavColor == empty) {
            miniPeekNavColor = new PeekLambda(density, peekHeight, 0);
            $composer.q(miniPeekNavColor);
        }
        final Function0 miniPeek = (Function0) miniPeekNavColor;

        boolean capturedDensityChanged2 = $composer.I(density) | $composer.c(maxPeekHeightPortrait);
        Object maxPeekNavColor = $composer.u();
        if (capturedDensityChanged2 || maxPeekNavColor == empty) {
            maxPeekNavColor = new PeekLambda(density, maxPeekHeightPortrait, 1);
            $composer.q(maxPeekNavColor);
        }
        final Function0 maxPeek = (Function0) maxPeekNavColor;

        // These inputs key rememberSaveable. initialValue is not among them, although it takes
        // part in the change check below.
        Object[] inputs = {skipPartiallyExpanded2, confirmValueChange, nonDefault};
        BottomSheetState.Companion.getClass();
        SavedStateSaver saveFunction = new SavedStateSaver(17);
        // The restore function captures the resolved flags, both peek lambdas and
        // confirmValueChange.
        BottomSheetStateInit restoreFunction = new BottomSheetStateInit(skipPartiallyExpanded2, miniPeek, maxPeek, confirmValueChange, nonDefault);
        Saver saver = new Saver(12, saveFunction, restoreFunction);
        // Each term counts a parameter as changed either when its bit pair tests one way and the
        // composer reports a change, or when the pair equals the known-changed value. For example,
        // with ($changed & 0xe) = 4 we get 4 ^ 6 = 2, which is not > 4, so a() is skipped and
        // ($changed & 6) == 4 makes the term true. initialValue uses 0x180 with 256, and
        // nonDefault uses 0xc00 with 2048.
        boolean changed = (($changed & 0xe ^ 6) > 4 && $composer.a(skipPartiallyExpanded2) || ($changed & 6) == 4) | $composer.I(miniPeek) | $composer.I(maxPeek)
                | (($changed & 0x380 ^ 0x180) > 256 && $composer.d(initialValue.ordinal()) || ($changed & 0x180) == 256) | $composer.I(confirmValueChange)
                | (((($changed & 0x1c00 ^ 0xc00) <= 2048 || !$composer.a(nonDefault)) && ($changed & 0xc00) != 2048) ? false : defaultTrue);
        Object initializer = $composer.u();
        // The factory captures final copies of the resolved flags, and it stays stored until one
        // of the checks above reports a change.
        if (changed || initializer == empty) {
            final boolean finSkipPartiallyExpanded = skipPartiallyExpanded2;
            final boolean finNonDefault = nonDefault;
            Function0 init = () -> new BottomSheetState(finSkipPartiallyExpanded, miniPeek, maxPeek, initialValue, confirmValueChange, finNonDefault);
            $composer.q(init);
            initializer = init;
        }
        return (BottomSheetState) SaveableKt.rememberSaveable(inputs, saver, (Function0) initializer, $composer, 0);
    }
}
