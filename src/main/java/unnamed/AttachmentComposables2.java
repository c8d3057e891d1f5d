/*
 * Draws the file attachment area with Jetpack Compose: a row for one picked file, a section that
 * switches between an empty placeholder and a lazy list, and the spinner in the method named
 * Divider. Every layout node is emitted the same way. The code builds a measure policy, reads the
 * composite key hash from T and the locals from S(), and materializes the modifier. It then checks
 * the applier, creates the node with w or calls o, and sets the policy, locals, hash and modifier
 * in that order. Each composable then stores a lambda holding its own arguments in field d of the
 * object Z returns, when that object is not null.
 */
package unnamed;

import io.ralravio.R;
import android.content.res.Configuration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentComposables2 {
    /**
     * Rounded shape of 3.6, built once in the static block and shared by the clip and the border
     * of the 36-unit file icon box, so both outlines match.
     */
    public static final CornerShape smallSpacing;

    static {
        DpUnit.Companion dpUnit = DpUnit.COMPANION;
        smallSpacing = CornerShapes.rounded(3.6F);
    }

    /**
     * Lays out one PickedFileItem as a Box holding a padded Row with the icon box, a weighted name
     * and size column and a remove button. A divider is aligned to the Box's bottom start.
     */
    public static final void AttachmentRow(PickedFileItem item, Function0<Unit> onRemove, androidx.compose.runtime.a c, int $changed) {
        androidx.compose.runtime.c $composer = c.h(644747518);
        NodeApplier $applier = $composer.a_4;
        // item adds 4 when v reports a change and 2 otherwise, and onRemove adds 32 or 16. Mask
        // 0x13 keeps bits 0, 1 and 4, and the result is 18 only when bits 1 and 4 are set and bit
        // 0 is clear. For example, $changed 0 with both v false gives 2 | 16 = 18, so the else
        // branch calls B and nothing is laid out again.
        int $dirty = $changed | ($composer.v(item) ? 4 : 2) | ($composer.v(onRemove) ? 32 : 16);
        if ($composer.p($dirty & 1, ($dirty & 0x13) != 18)) {
            CompositionMarker marker = androidx.compose.runtime.b.a_4;
            Alignments.COMPANION.getClass();
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Companion.topStart, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            LocalValueMap locals = $composer.S();
            UiModifier.Companion companion = UiModifier.Companion.INSTANCE;
            UiModifier boxModifier = ModifierMaterializer.materialize(companion, $composer);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = UiNode.Companion.factory;
            // $applier is read once from a_4 and reused for every nested node; if it is null,
            // throw null raises a NullPointerException should invalidApplier return.
            if ($applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(factory);
            } else {
                $composer.o();
            }
            ComposeLambda setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            // The outer node sets the hash and runs applyDeferred as two calls. The nested nodes
            // below pass both to NodeUpdates.setCompositeKeyHash instead, and still set the
            // modifier after them.
            NodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            ComposeLambda setLocals = UiNode.Companion.setLocals;
            NodeUpdater.set(setLocals, $composer, locals);
            Integer hashKey = compositeKeyHash;
            ComposeLambda setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, $composer, hashKey);
            NodeCallback applyDeferred = UiNode.Companion.applyDeferred;
            NodeUpdater.apply(applyDeferred, $composer);
            ComposeLambda setModifier = UiNode.Companion.setModifier;
            NodeUpdater.set(setModifier, $composer, boxModifier);

            // Row with icon, name/size column and remove button
            FillModifier fillWidth = SizeModifiers.fillWidth;
            DpUnit.Companion dpUnit = DpUnit.COMPANION;
            // fillWidth comes first and the padding of 12, 8, 8, 8 follows, so the padding sits
            // inside the full width.
            UiModifier modifierPadding = ModifierExt.padding(fillWidth, 12.0F, 8.0F, 8.0F, 8.0F);
            ContentAlignment.Vertical centerVertically = Alignments.Companion.centerVertically;
            HorizontalMeasurePolicy rowPolicy = HorizontalLayout.measurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.T);
            LocalValueMap rowLocals = $composer.S();
            UiModifier rowModifier = ModifierMaterializer.materialize(modifierPadding, $composer);
            if ($applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(factory);
            } else {
                $composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater.set(setLocals, $composer, rowLocals);
            NodeUpdates.setCompositeKeyHash(rowHash, $composer, setCompositeKeyHash, $composer, applyDeferred);
            NodeUpdater.set(setModifier, $composer, rowModifier);

            // File icon in a bordered box
            UiModifier modifierSize = SizeModifiers.size(companion, 36.0F);
            CornerShape iconShape = AttachmentComposables2.smallSpacing;
            // The chain runs in order: size 36, clip to smallSpacing, then fill with blockCell on
            // a square shape. The fill is already clipped, so its corners stay round. Last comes a
            // 0.9 border in the main color, again using smallSpacing.
            UiModifier modifierBackground = Borders.border(AppUtils.background(AppUtils.clipWith(modifierSize, iconShape), AppTheme.INSTANCE.getColors($composer, 0).blockCell, RoundedShape.square), 0.9F, AppTheme.INSTANCE.getColors($composer, 0).main, iconShape);
            ContentAlignment center = Alignments.Companion.center;
            LayoutMeasurePolicy iconBoxPolicy = BoxLayout.measurePolicy(center, false);
            int iconBoxHash = Long.hashCode($composer.T);
            LocalValueMap iconBoxLocals = $composer.S();
            UiModifier iconBoxModifier = ModifierMaterializer.materialize(modifierBackground, $composer);
            if ($applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(factory);
            } else {
                $composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, iconBoxPolicy);
            NodeUpdater.set(setLocals, $composer, iconBoxLocals);
            NodeUpdates.setCompositeKeyHash(iconBoxHash, $composer, setCompositeKeyHash, $composer, applyDeferred);
            NodeUpdater.set(setModifier, $composer, iconBoxModifier);
            ResourcePainter painterResource = PainterResources.painterResource(DrawableResourceIds._ic_file_24, 0, $composer);
            long iconTint = AppTheme.INSTANCE.getColors($composer, 0).main;
            IconImage.show(painterResource, null, SizeModifiers.size(companion, 21.0F), iconTint, $composer, 440, 0);
            $composer.X(true);
            UiHelpers.spacer(SizeModifiers.width(companion, 8.0F), $composer);

            // Name and size column
            WeightModifier modifierWeight = new WeightModifier(1.0F, true);
            VerticalMeasurePolicy columnPolicy = VerticalLayout.measurePolicy(Arrangements.top, Alignments.Companion.start, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            LocalValueMap columnLocals = $composer.S();
            UiModifier columnModifier = ModifierMaterializer.materialize(modifierWeight, $composer);
            if ($applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(factory);
            } else {
                $composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            NodeUpdater.set(setLocals, $composer, columnLocals);
            NodeUpdates.setCompositeKeyHash(columnHash, $composer, setCompositeKeyHash, $composer, applyDeferred);
            NodeUpdater.set(setModifier, $composer, columnModifier);
            PickedFile file = item.file;
            boolean isTooLarge = item.tooLarge;
            String fileName = file.getName();
            AppTheme.INSTANCE.getClass();
            TypeStyle textStyleFileName = AppTypography.body;
            long nameColor = AppTheme.INSTANCE.getColors($composer, 0).mainText;
            TextDefaults.COMPANION.getClass();
            // The file name uses body style and mainText color, and TextDefaults.ellipsis trims a
            // name too long for the column's width.
            TextBlock.render(fileName, null, nameColor, 0L, null, null, 0L, null, 0L, TextDefaults.ellipsis, false, 1, 0, null, textStyleFileName, $composer, 0, 24960, 110586);
            String sizeText;
            // The size line is chosen as follows. A too-large item shows attach_file_too_large, a
            // null byte count gives an empty string, one MiB or more uses attach_size_mb, and
            // anything smaller goes to formatBytes. Each branch opens J with its own key and has a
            // matching X(false).
            if (isTooLarge) {
                $composer.J(-704526906);
                sizeText = UiHelpers.stringResource($composer, R.string.attach_file_too_large);
                $composer.X(false);
            } else {
                $composer.J(-704427303);
                Number sizeBytes = item.file.getSizeBytes();
                if (sizeBytes == null) {
                    $composer.J(-704384090);
                    $composer.X(false);
                    sizeText = null;
                } else {
                    $composer.J(-704384089);
                    long bytes = sizeBytes.longValue();
                    // 1.048576E06 is 1024 × 1024, so 1,572,864 bytes gives 1.5 and takes the
                    // megabyte branch. 524,288 bytes gives 0.5 and goes to formatBytes with the
                    // raw byte count.
                    double megabytes = bytes / 1.048576E06;
                    if (megabytes >= 1.0) {
                        $composer.J(-1797654154);
                        int attachSizeMb = R.string.attach_size_mb;
                        Object[] formatArgs = new Object[1];
                        (formatArgs[0] = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT)).format(megabytes)).getClass();
                        sizeText = UiHelpers.formattedStringResource(attachSizeMb, formatArgs, $composer);
                        $composer.X(false);
                    } else {
                        $composer.J(-1797520017);
                        // Below one MiB the symbols come from the first locale of the
                        // Configuration read through AndroidLocals.localConfiguration. Small sizes
                        // therefore follow the device locale, while megabyte sizes do not.
                        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(((Configuration) $composer.j(AndroidLocals.localConfiguration))
                                .getLocales().get(0));
                        symbols.getClass();
                        sizeText = UiHelpers.formatBytes(bytes, symbols, $composer);
                        $composer.X(false);
                    }
                    $composer.X(false);
                }
                // Only the null sizeBytes branch leaves sizeText null here; replacing it with an
                // empty string keeps null out of the caption's render call below.
                if (sizeText == null) {
                    sizeText = "";
                }
                $composer.X(false);
            }
            TypeStyle textStyleFileSize = AppTypography.caption;
            long sizeColor;
            // The caption color follows the same flag as the text: red for a too-large file and
            // secondText otherwise. The one X(false) after the branches pairs with whichever J
            // ran.
            if (isTooLarge) {
                $composer.J(-1685284255);
                sizeColor = AppTheme.INSTANCE.getColors($composer, 0).red;
            } else {
                $composer.J(-1685283448);
                sizeColor = AppTheme.INSTANCE.getColors($composer, 0).secondText;
            }
            $composer.X(false);
            TextBlock.render(sizeText, ModifierExt.paddingOrDefault(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleFileSize,
                    $composer, 48, 0, 131064);
            $composer.X(true);
            UiHelpers.spacer(SizeModifiers.width(companion, 8.0F), $composer);

            // Remove button
            UiModifier removeButton = Clickables.clickable(AppUtils.clipWith(SizeModifiers.size(companion, 24.0F), CornerShapes.circle), false, null, null, onRemove, 15);
            LayoutMeasurePolicy removePolicy = BoxLayout.measurePolicy(center, false);
            int removeHash = Long.hashCode($composer.T);
            LocalValueMap removeLocals = $composer.S();
            UiModifier removeModifier = ModifierMaterializer.materialize(removeButton, $composer);
            if ($applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            $composer.z();
            if ($composer.S) {
                $composer.w(factory);
            } else {
                $composer.o();
            }
            NodeUpdater.set(setMeasurePolicy, $composer, removePolicy);
            NodeUpdater.set(setLocals, $composer, removeLocals);
            NodeUpdates.setCompositeKeyHash(removeHash, $composer, setCompositeKeyHash, $composer, applyDeferred);
            NodeUpdater.set(setModifier, $composer, removeModifier);
            ResourcePainter crossPainter = PainterResources.painterResource(DrawableResourceIds._ic_cross_16, 0, $composer);
            long crossTint = AppTheme.INSTANCE.getColors($composer, 0).secondText;
            IconImage.show(crossPainter, null, SizeModifiers.size(companion, 16.0F), crossTint, $composer, 440, 0);
            $composer.X(true);
            $composer.X(true);

            // Bottom divider
            ContentAlignment bottomStart = Alignments.Companion.bottomStart;
            // The divider is aligned to the outer Box's bottom start through BoxScopeImpl.align,
            // with symmetric padding of 12 and 0, drawn with 0.5 and the separator color.
            DividerLine.draw(ModifierExt.paddingSymmetric(BoxScopeImpl.INSTANCE.align(companion, bottomStart), 12.0F, 0.0F, 2), 0.5F, AppTheme.INSTANCE.getColors($composer, 0).separator, $composer, 48, 0);
            $composer.X(true);
        } else {
            $composer.B();
        }
        // Runs after both the laid-out and the skipped path; the LambdaDispatcher keeps item,
        // onRemove and the caller's $changed, not $dirty.
        androidx.compose.runtime.f endRestartGroup = $composer.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LambdaDispatcher(item, onRemove, $changed, 19);
        }
    }

    /**
     * Shows a placeholder with a pick button when state.files is empty. Otherwise it shows a lazy
     * list whose content lambda captures state, onFileSelected and onPick.
     */
    public static final void AttachmentsSection(FileTabViewState state, Function0 onPick, Function1 onFileSelected, UiModifier modifier, androidx.compose.runtime.a c, int $changed) {
        androidx.compose.runtime.c $composer = c.h(2046825811);
        // The three parameters add 4/2, 32/16 and 256/128, while modifier always gets 0xc00 with
        // no v check. Mask 0x493 keeps bits 0, 1, 4, 7 and 10. For example, $changed 0 with every
        // v false gives 2 | 16 | 128 | 0xc00, which masks to 1170, so the body is skipped.
        int $dirty = $changed | ($composer.v(state) ? 4 : 2) | ($composer.v(onPick) ? 32 : 16) | ($composer.v(onFileSelected) ? 256 : 128) | 0xc00;
        int notChanged = 0;
        androidx.compose.runtime.f end;
        FileTabUpdateScope updateScope;
        UiModifier usedModifier;
        if ($composer.p($dirty & 1, ($dirty & 0x493) != 1170)) {
            CompositionMarker marker = androidx.compose.runtime.b.a_4;
            boolean empty = state.files.isEmpty();
            UiModifier.Companion companion = UiModifier.Companion.INSTANCE;
            if (empty) {
                // Empty state with a pick button
                $composer.J(1337225833);
                // A full-size column with a remembered vertical scroll state and centered
                // arrangement, so the placeholder sits mid-tab and can still scroll when space is
                // short.
                UiModifier scrollable = ScrollModifiers.verticalScroll(SizeModifiers.fillSize, ScrollModifiers.rememberScrollState($composer), 14);
                BothAxesArrangement center = Arrangements.center;
                Alignments.COMPANION.getClass();
                VerticalMeasurePolicy columnPolicy = VerticalLayout.measurePolicy(center, Alignments.Companion.start, $composer, 6);
                int compositeKeyHash = Long.hashCode($composer.T);
                LocalValueMap locals = $composer.S();
                UiModifier columnModifier = ModifierMaterializer.materialize(scrollable, $composer);
                UiNode.COMPANION.getClass();
                NodeConstructor factory = UiNode.Companion.factory;
                if ($composer.a_4 == null) {
                    ModifierExt.invalidApplier();
                    throw null;
                }
                $composer.z();
                if ($composer.S) {
                    $composer.w(factory);
                } else {
                    $composer.o();
                }
                NodeUpdater.set(UiNode.Companion.setMeasurePolicy, $composer, columnPolicy);
                NodeUpdater.set(UiNode.Companion.setLocals, $composer, locals);
                Integer hashKey = compositeKeyHash;
                NodeUpdater.set(UiNode.Companion.setCompositeKeyHash, $composer, hashKey);
                NodeUpdater.apply(UiNode.Companion.applyDeferred, $composer);
                NodeUpdater.set(UiNode.Companion.setModifier, $composer, columnModifier);
                EmptyPlaceholder.show(DrawableResourceIds._illustration_attach_file, UiHelpers.stringResource($composer, R.string.attach_file_empty_title),
                        UiHelpers.stringResource($composer, R.string.attach_file_empty_text), null, UiHelpers.stringResource($composer, R.string.attach_file_pick), onPick,
                        ComposableLambdas.remember(450652411, new ContentLambda(state, 15), $composer), $composer, $dirty << 12 & 0x70000 | 0x180000);
                $composer.X(true);
                $composer.X(false);
                // The empty branch returns here after storing a FileTabUpdateScope whose last
                // argument is 0. The list branch falls through to the shared end and passes 1.
                end = $composer.Z();
                if (end != null) {
                    updateScope = new FileTabUpdateScope(state, onPick, onFileSelected, companion, $changed, 0);
                    end.d = updateScope;
                    return;
                }
                return;
            }
            // List of picked files
            $composer.J(1337846639);
            $composer.X(false);
            FillModifier fillSize = SizeModifiers.fillSize;
            DpUnit.Companion dpUnit = DpUnit.COMPANION;
            ContentPadding contentPadding = ModifierExt.paddingValues(8.0F, 5);
            // invalid is 1 when state's bits equal 4 or v(state) reports a change, when
            // onFileSelected's bits equal 256, or when onPick's bits equal 32. With bits 2, 128
            // and 16 and v(state) false, invalid is 0, and the lambda from u is reused unless u
            // returned the a_2.a marker.
            int invalid = (($dirty & 0xe) != 4 && !$composer.v(state) ? 0 : 1) | (($dirty & 0x380) == 256 ? 1 : 0)
                    | (($dirty & 0x70) == 32 ? 1 : notChanged);
            Object content = $composer.u();
            if (invalid != 0 || content == androidx.compose.runtime.a.a_2.a) {
                content = new OnPickLambda(state, onFileSelected, onPick, 27);
                $composer.q(content);
            }
            LazyList.column(fillSize, null, contentPadding, false, null, null, null, false, null, (Function1) content, $composer, 384, 506);
            // When the body runs, UiModifier.Companion takes the place of the modifier argument in
            // the stored scope; only the skipped path passes modifier on.
            usedModifier = companion;
        } else {
            $composer.B();
            usedModifier = modifier;
        }
        end = $composer.Z();
        if (end == null) {
            return;
        }
        updateScope = new FileTabUpdateScope(state, onPick, onFileSelected, usedModifier, $changed, 1);
        end.d = updateScope;
    }

    /**
     * The method named Divider draws a 20-unit progress spinner in the main color, padded 8 on all
     * sides. The body runs whenever $changed is non-zero; with 0 it calls B, and the stored
     * ComposeLambda keeps $changed.
     */
    public static final void Divider(androidx.compose.runtime.a c, final int $changed) {
        androidx.compose.runtime.c $composer = c.h(361984104);
        if ($composer.p($changed & 1, $changed != 0)) {
            CompositionMarker marker = androidx.compose.runtime.b.a_4;
            DpUnit.Companion dpUnit = DpUnit.COMPANION;
            ProgressSpinner.show(SizeModifiers.size(ModifierExt.paddingAll(UiModifier.Companion.INSTANCE, 8.0F), 20.0F), AppTheme.INSTANCE.getColors($composer, 0).main, 2.0F, 0L, 0, 0.0F, $composer, 390, 56);
        } else {
            $composer.B();
        }
        androidx.compose.runtime.f end = $composer.Z();
        if (end != null) {
            end.d = new ComposeLambda($changed, 13);
        }
    }
}
