package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetKt {

    public static final float DefaultDp;
    public static final Shape HandleShape;

    static {
        DpUnit.Companion companion = DpUnit.Companion;
        DefaultDp = 22.0F;
        HandleShape = ShapeFactory.rounded(300, 2, CornerSizes.Default);
    }

    /**
     * Wraps the content in a tooltip that shows the drag handle description.
     */
    public static final void DragHandle(final Function2 content, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1033612924);
        // p gets bit 0 of $changed and whether the 0x13 bits differ from 18; when it returns false
        // the body is skipped and B runs.
        if ($composer2.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            int resId = ResIds.DEFAULT;
            String stringResource = QueueDrainSubscriber.getStringResource($composer2, R.string.m3c_bottom_sheet_drag_handle_description);
            Alignment.INSTANCE.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.DefaultHorizontal;
            HorizontalAlignModifier outerModifier = new HorizontalAlignModifier(horizontal);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.DefaultBoxAlignment, false);
            int $changed2 = $composer2.getCompoundKeyHash();
            Density2 density = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, outerModifier);
            ComposeNode.INSTANCE.getClass();
            final DefaultProvider constructor = ComposeUiNode.Companion.getConstructor();
            // A null a_4 stops here: invalidApplier is called, and throw null raises
            // NullPointerException if it returns normally.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            ComposeInterop.set($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer2, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when S is true or the value from u() differs from
            // $changed2, so unchanged passes skip the write.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), $changed2)) {
                ComposeKeyUtils.updateCompositeKey($changed2, $composer2, $changed2, setCompositeKeyHash);
            }
            ComposeInterop.set($composer2, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            final float maxHeight = DefaultDimens.defaultMaxHeight;
            SheetDefaults.INSTANCE.getClass();
            final int pane = SheetDefaults.DefaultPane;
            final float minWidth = ModalSheet.MinWidth;
            // minWidth becomes pixels under the current LocalDensity. Only a change in i3 rebuilds
            // SheetLayoutState; pane is captured as it was then.
            int i3 = ((Density) $composer2.consume(CompositionLocalsKt.getLocalDensity())).toPx(minWidth);
            boolean changed2 = $composer2.changed(i3);
            Object rememberedValue3 = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new SheetLayoutState(pane, i3, null);
                $composer2.updateRememberedValue(rememberedValue3);
            }
            final SheetLayoutState sheetLayoutState = (SheetLayoutState) rememberedValue3;
            final Function2 rememberComposableLambda = RememberedLayerUtils.rememberComposableLambda(2059851063, new TooltipLambda(stringResource, 0), $composer2);
            final MutatorLock mutatorMutexes = MutatorMutexes.DEFAULT;
            boolean changed3 = $composer2.changed(false) | $composer2.changed(mutatorMutexes);
            Object rememberedValue5 = $composer2.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                SheetDragState sheetDragState = new SheetDragState(false, false, mutatorMutexes);
                $composer2.updateRememberedValue(sheetDragState);
                rememberedValue5 = sheetDragState;
            }
            ModalSheet.Host(sheetLayoutState, rememberComposableLambda, (SheetDragState) rememberedValue5, null, false, content, $composer2, 100663344);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentRestartLambda(content, $changed, 3));
        }
    }

    /**
     * Bit 0 of $default means skipPartiallyExpanded was omitted and becomes false. Bit value 8
     * makes nonDefault false; otherwise it is true.
     */
    public static final BottomSheetState createBottomSheetState(boolean skipPartiallyExpanded, Function1 confirmValueChange, SheetValue initialValue, Composer $composer, int $changed, int $default) {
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

        final Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        // Each PeekLambda is rebuilt when the density or its height changes; tags 0 and 1 tell the
        // two apart.
        boolean capturedDensityChanged = $composer.changed(density) | $composer.changed(peekHeight);
        Object miniPeekNavColor = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (capturedDensityChanged || miniPeekNavColor == empty) {
            miniPeekNavColor = new PeekLambda(density, peekHeight, 0);
            $composer.updateRememberedValue(miniPeekNavColor);
        }
        final Function0 miniPeek = (Function0) miniPeekNavColor;

        boolean capturedDensityChanged2 = $composer.changed(density) | $composer.changed(maxPeekHeightPortrait);
        Object maxPeekNavColor = $composer.rememberedValue();
        if (capturedDensityChanged2 || maxPeekNavColor == empty) {
            maxPeekNavColor = new PeekLambda(density, maxPeekHeightPortrait, 1);
            $composer.updateRememberedValue(maxPeekNavColor);
        }
        final Function0 maxPeek = (Function0) maxPeekNavColor;

        // Only these three values key the saved state; initialValue is not among them.
        Object[] inputs = {skipPartiallyExpanded2, confirmValueChange, nonDefault};
        BottomSheetState.Companion.getClass();
        SavedStateSaver saveFunction = new SavedStateSaver(17);
        // Restore gets the same flags and peek lambdas but not initialValue, which reaches the
        // state only through the initializer.
        BottomSheetStateInit restoreFunction = new BottomSheetStateInit(skipPartiallyExpanded2, miniPeek, maxPeek, confirmValueChange, nonDefault);
        Saver saver = new Saver(12, saveFunction, restoreFunction);
        // The single | keeps every I(...) call running on each pass. For the boolean and enum
        // arguments the composer is asked only when the $changed bits leave it open. Masked bits
        // equal to 4, 256 or 2048 count as changed on their own.
        boolean changed = (($changed & 0xe ^ 6) > 4 && $composer.changed(skipPartiallyExpanded2) || ($changed & 6) == 4) | $composer.changed(miniPeek) | $composer.changed(maxPeek)
                | (($changed & 0x380 ^ 0x180) > 256 && $composer.changed(initialValue.ordinal()) || ($changed & 0x180) == 256) | $composer.changed(confirmValueChange)
                | (((($changed & 0x1c00 ^ 0xc00) <= 2048 || !$composer.changed(nonDefault)) && ($changed & 0xc00) != 2048) ? false : defaultTrue);
        Object initializer = $composer.rememberedValue();
        if (changed || initializer == empty) {
            final boolean finSkipPartiallyExpanded = skipPartiallyExpanded2;
            final boolean finNonDefault = nonDefault;
            Function0 init = () -> new BottomSheetState(finSkipPartiallyExpanded, miniPeek, maxPeek, initialValue, confirmValueChange, finNonDefault);
            $composer.updateRememberedValue(init);
            initializer = init;
        }
        return (BottomSheetState) SaveableKt.rememberSaveable(inputs, saver, (Function0) initializer, $composer, 0);
    }
}
