package unnamed;

import io.ralravio.R;
import android.content.res.Configuration;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the attachment tab UI: one row per picked file, a section that shows either an empty
 * placeholder or a lazy list of rows, and a small spinner.
 */
public final class AttachmentComposables2 {
    public static final CornerShape smallSpacing;

    static {
        DpUnit.Companion dpUnit = DpUnit.COMPANION;
        // A 3.6 dp rounded corner shape, used both to clip the file icon box and as the shape of
        // its border.
        smallSpacing = ComposeInterop.roundedCornerShape(3.6F);
    }

    /**
     * Draws one attachment row. An outer box stacks the content row and a bottom divider; the row
     * holds the file icon, a name and size column, and the remove button.
     */
    public static final void AttachmentRow(PickedFileItem item, Function0<Unit> onRemove, Composer c, int $changed) {
        Composer $composer = c.startRestartGroup(644747518);
        NodeApplier $applier = $composer.getApplier();
        // Change bits: item uses 4 (changed) or 2 (same), and onRemove uses 32 or 16.
        int $dirty = $changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changedInstance(onRemove) ? 32 : 16);
        // Mask 0x13 with expected value 18 (2 | 16) means the body is skipped only when both item
        // and onRemove are reported unchanged.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Alignments.COMPANION.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, companion);
            UiNode.COMPANION.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Each node is emitted only when an applier is present. The throw ends the method if
            // invalidApplier returns.
            if ($applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeLambda setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($composer, boxPolicy, setMeasurePolicy);
            ComposeLambda setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($composer, locals, setLocals);
            Integer hashKey = compositeKeyHash;
            ComposeLambda setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set($composer, hashKey, setCompositeKeyHash);
            NodeCallback applyDeferred = UiNode.Companion.applyDeferred;
            ComposeInterop.reconcile($composer, applyDeferred);
            ComposeLambda setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set($composer, boxModifier, setModifier);

            // Row with icon, name/size column and remove button
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            DpUnit.Companion dpUnit = DpUnit.COMPANION;
            Modifier modifierPadding = ComposeInterop.padding(fillWidth, 12.0F, 8.0F, 8.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, modifierPadding);
            if ($applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, rowPolicy, setMeasurePolicy);
            ComposeInterop.set($composer, rowLocals, setLocals);
            ComposeInterop.set($composer, Integer.valueOf(rowHash), setCompositeKeyHash);
            ComposeInterop.reconcile($composer, applyDeferred);
            ComposeInterop.set($composer, rowModifier, setModifier);

            // File icon in a bordered box
            Modifier modifierSize = ComposeInterop.size(companion, 36.0F);
            CornerShape iconShape = AttachmentComposables2.smallSpacing;
            // The background and the 0.9 dp accent border share iconShape with the clip, so the
            // border follows the rounded 36 dp box.
            Modifier modifierBackground = ComposeInterop.border(AppUtils.background(AppUtils.clipWith(modifierSize, iconShape), AppTheme.INSTANCE.getColors($composer, 0).blockCell, RoundedShape.square), 0.9F, AppTheme.INSTANCE.getColors($composer, 0).main, iconShape);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iconBoxHash = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap iconBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier iconBoxModifier = ComposedModifierKt.materializeModifier($composer, modifierBackground);
            if ($applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, iconBoxPolicy, setMeasurePolicy);
            ComposeInterop.set($composer, iconBoxLocals, setLocals);
            ComposeInterop.set($composer, Integer.valueOf(iconBoxHash), setCompositeKeyHash);
            ComposeInterop.reconcile($composer, applyDeferred);
            ComposeInterop.set($composer, iconBoxModifier, setModifier);
            ResourcePainter painterResource = PainterResources.painterResource(DrawableResourceIds._ic_file_24, 0, $composer);
            long iconTint = AppTheme.INSTANCE.getColors($composer, 0).main;
            // The 21 dp icon sits centred in the 36 dp box, leaving about 7.5 dp on each side.
            IconImage.show(painterResource, null, ComposeInterop.size(companion, 21.0F), iconTint, $composer, 440, 0);
            $composer.endNode();
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), $composer, 0);

            // Name and size column
            WeightModifier modifierWeight = new WeightModifier(1.0F, true);
            // The column gets weight 1 with fill, so it takes all the width left over. This keeps
            // the remove button at the end of the row however long the name is.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierWeight);
            if ($applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set($composer, columnLocals, setLocals);
            ComposeInterop.set($composer, Integer.valueOf(columnHash), setCompositeKeyHash);
            ComposeInterop.reconcile($composer, applyDeferred);
            ComposeInterop.set($composer, columnModifier, setModifier);
            PickedFile file = item.file;
            boolean isTooLarge = item.tooLarge;
            String fileName = file.getName();
            AppTheme.INSTANCE.getClass();
            TypeStyle textStyleFileName = AppTypography.body;
            long nameColor = AppTheme.INSTANCE.getColors($composer, 0).mainText;
            TextDefaults.COMPANION.getClass();
            // Long file names are cut off with an ellipsis instead of widening the column.
            TextBlock.render(fileName, null, nameColor, 0L, null, null, 0L, null, 0L, TextDefaults.ellipsis, false, 1, 0, null, textStyleFileName, $composer, 0, 24960, 110586);
            String sizeText;
            // A file that is too large shows a fixed message in place of its size, and the text is
            // drawn in the error colour below.
            if (isTooLarge) {
                $composer.startReplaceGroup(-704526906);
                sizeText = StringResources_androidKt.stringResource(R.string.attach_file_too_large, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-704427303);
                Number sizeBytes = item.file.getSizeBytes();
                // An unknown size becomes an empty string further down, so the size line is still
                // laid out, just blank.
                if (sizeBytes == null) {
                    $composer.startReplaceGroup(-704384090);
                    $composer.endReplaceGroup();
                    sizeText = null;
                } else {
                    $composer.startReplaceGroup(-704384089);
                    long bytes = sizeBytes.longValue();
                    // Bytes are divided by 1,048,576 (2^20). For example, 1,572,864 bytes gives
                    // 1.5.
                    double megabytes = bytes / 1.048576E06;
                    // At 1 MB and above, the value is shown with one decimal using Locale.ROOT
                    // symbols, so the separator is always '.', e.g. "1.5". Smaller sizes, such as
                    // 1,048,575 bytes (0.99999), go to formatBytes with the symbols of the first
                    // configured locale.
                    if (megabytes >= 1.0) {
                        $composer.startReplaceGroup(-1797654154);
                        int attachSizeMb = R.string.attach_size_mb;
                        Object[] formatArgs = new Object[1];
                        (formatArgs[0] = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT)).format(megabytes)).getClass();
                        sizeText = StringResources_androidKt.stringResource(attachSizeMb, formatArgs, $composer, 0);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1797520017);
                        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()))
                                .getLocales().get(0));
                        symbols.getClass();
                        sizeText = UiHelpers.formatBytes(bytes, symbols, $composer);
                        $composer.endReplaceGroup();
                    }
                    $composer.endReplaceGroup();
                }
                if (sizeText == null) {
                    sizeText = "";
                }
                $composer.endReplaceGroup();
            }
            TypeStyle textStyleFileSize = AppTypography.caption;
            long sizeColor;
            if (isTooLarge) {
                $composer.startReplaceGroup(-1685284255);
                sizeColor = AppTheme.INSTANCE.getColors($composer, 0).red;
            } else {
                $composer.startReplaceGroup(-1685283448);
                sizeColor = AppTheme.INSTANCE.getColors($composer, 0).secondText;
            }
            $composer.endReplaceGroup();
            TextBlock.render(sizeText, ModifierExt.paddingOrDefault(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleFileSize,
                    $composer, 48, 0, 131064);
            $composer.endNode();
            SpacerKt.Spacer(ComposeInterop.width(companion, 8.0F), $composer, 0);

            // Remove button
            Modifier removeButton = ComposeInterop.clickable(AppUtils.clipWith(ComposeInterop.size(companion, 24.0F), RoundedCornerShapeKt.getCircleShape()), false, null, null, onRemove, 15);
            MeasurePolicy removePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int removeHash = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap removeLocals = $composer.getCurrentCompositionLocalMap();
            Modifier removeModifier = ComposedModifierKt.materializeModifier($composer, removeButton);
            if ($applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, removePolicy, setMeasurePolicy);
            ComposeInterop.set($composer, removeLocals, setLocals);
            ComposeInterop.set($composer, Integer.valueOf(removeHash), setCompositeKeyHash);
            ComposeInterop.reconcile($composer, applyDeferred);
            ComposeInterop.set($composer, removeModifier, setModifier);
            ResourcePainter crossPainter = PainterResources.painterResource(DrawableResourceIds._ic_cross_16, 0, $composer);
            long crossTint = AppTheme.INSTANCE.getColors($composer, 0).secondText;
            IconImage.show(crossPainter, null, ComposeInterop.size(companion, 16.0F), crossTint, $composer, 440, 0);
            $composer.endNode();
            $composer.endNode();

            // Bottom divider
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            // In the outer box the divider is aligned to bottom start, so it overlaps the bottom
            // edge of the row rather than adding height. It is 0.5 dp thick and inset by 12 dp.
            DividerLine.draw(ComposeInterop.padding(BoxScopeImpl.INSTANCE.align(companion, bottomStart), 12.0F, 0.0F, 2), 0.5F, AppTheme.INSTANCE.getColors($composer, 0).separator, $composer, 48, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored dispatcher holds the same item, onRemove and $changed, so this row can
            // run again on its own.
            endRestartGroup.updateScope(new LambdaDispatcher(item, onRemove, $changed, 19));
        }
    }

    /**
     * Shows an empty placeholder with a pick button when state has no files, and a lazy list
     * otherwise. The layout uses fill size, not the modifier argument.
     */
    public static final void AttachmentsSection(FileTabViewState state, Function0 onPick, Function1 onFileSelected, UiModifier modifier, Composer c, int $changed) {
        Composer $composer = c.startRestartGroup(2046825811);
        // 0xc00 marks the modifier as never changed, so only state, onPick and onFileSelected can
        // force the body. Mask 0x493 with 1170 skips the body only when all three are reported
        // unchanged.
        int $dirty = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(onPick) ? 32 : 16) | ($composer.changedInstance(onFileSelected) ? 256 : 128) | 0xc00;
        int notChanged = 0;
        ScopeUpdateScope end;
        FileTabUpdateScope updateScope;
        UiModifier usedModifier;
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            boolean empty = state.files.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            if (empty) {
                // Empty state with a pick button
                $composer.startReplaceGroup(1337225833);
                // The empty column scrolls vertically, so the placeholder and its pick button can
                // still be reached when the height is short.
                Modifier scrollable = ScrollKt.verticalScroll(SizeModifiers.fillSize, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
                BothAxesArrangement center = Arrangement.INSTANCE.getCenter();
                Alignments.COMPANION.getClass();
                VerticalMeasurePolicy columnPolicy = VerticalLayout.measurePolicy(center, Alignment.Companion.getStart(), $composer, 6);
                int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                LocalValueMap locals = $composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, scrollable);
                UiNode.COMPANION.getClass();
                kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeInterop.set($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set($composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer hashKey = compositeKeyHash;
                ComposeInterop.set($composer, hashKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.reconcile($composer, UiNode.Companion.applyDeferred);
                ComposeInterop.set($composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                EmptyPlaceholder.show(DrawableResourceIds._illustration_attach_file, StringResources_androidKt.stringResource(R.string.attach_file_empty_title, $composer, 0),
                        StringResources_androidKt.stringResource(R.string.attach_file_empty_text, $composer, 0), null, StringResources_androidKt.stringResource(R.string.attach_file_pick, $composer, 0), onPick,
                        ComposableLambdas.remember(450652411, new ContentLambda(state, 15), $composer), $composer, $dirty << 12 & 0x70000 | 0x180000);
                $composer.endNode();
                $composer.endReplaceGroup();
                end = $composer.endRestartGroup();
                if (end != null) {
                    // The empty branch returns early with its own scope, kind 0, which holds
                    // UiModifier.Companion.
                    updateScope = new FileTabUpdateScope(state, onPick, onFileSelected, companion, $changed, 0);
                    end.updateScope(updateScope);
                    return;
                }
                return;
            }
            // List of picked files
            $composer.startReplaceGroup(1337846639);
            $composer.endReplaceGroup();
            FillModifier fillSize = SizeModifiers.fillSize;
            DpUnit.Companion dpUnit = DpUnit.COMPANION;
            ContentPadding contentPadding = ModifierExt.paddingValues(8.0F, 5);
            // The item lambda is rebuilt when $dirty marks state, onFileSelected or onPick as
            // changed. State that is not marked is checked again with the composer.
            int invalid = (($dirty & 0xe) != 4 && !$composer.changedInstance(state) ? 0 : 1) | (($dirty & 0x380) == 256 ? 1 : 0)
                    | (($dirty & 0x70) == 32 ? 1 : notChanged);
            Object content = $composer.rememberedValue();
            // A cached lambda that captured old callbacks would keep calling them. So a new one is
            // made on first composition or when any captured value changed.
            if (invalid != 0 || content == Composer.Companion.getEmpty()) {
                content = new OnPickLambda(state, onFileSelected, onPick, 27);
                $composer.updateRememberedValue(content);
            }
            LazyList.column(fillSize, null, contentPadding, false, null, null, null, false, null, (Function1) content, $composer, 384, 506);
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        end = $composer.endRestartGroup();
        if (end == null) {
            return;
        }
        // After a run the scope passes UiModifier.Companion. When the body was skipped, it passes
        // the modifier as given.
        updateScope = new FileTabUpdateScope(state, onPick, onFileSelected, usedModifier, $changed, 1);
        end.updateScope(updateScope);
    }

    /**
     * Draws a 20 dp progress spinner in the accent colour, with 8 dp of padding around it.
     */
    public static final void Divider(Composer c, final int $changed) {
        Composer $composer = c.startRestartGroup(361984104);
        // With no other parameters, only a zero $changed lets this body skip.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            DpUnit.Companion dpUnit = DpUnit.COMPANION;
            ProgressSpinner.show(ComposeInterop.size(ComposeInterop.padding(Modifier.Companion, 8.0F), 20.0F), AppTheme.INSTANCE.getColors($composer, 0).main, 2.0F, 0L, 0, 0.0F, $composer, 390, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = $composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new ComposeLambda($changed, 13));
        }
    }
}
