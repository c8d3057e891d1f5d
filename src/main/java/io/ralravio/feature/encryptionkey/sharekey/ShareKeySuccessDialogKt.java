/*
 * Draws the panel shown after a key has been shared: a scrollable column with a check-circle icon,
 * a title, an instruction, the validity and target lines built from a SuccessState, a note, and
 * Done and Cancel buttons wired to onClose and onCancel. ShareKeySuccessContent builds the
 * column's layout node by hand and fills it from top to bottom, using ColoredText for each
 * full-width, centred paragraph. The icon vector is built on first use and kept in a static field,
 * so later compositions reuse it. Both composables follow the Compose restart pattern: they record
 * which arguments changed, skip their body when none did and no restart is forced, and register a
 * lambda that calls them again on recomposition.
 */
package io.ralravio.feature.encryptionkey.sharekey;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AppTypography;
import unnamed.SuccessState;
import unnamed.StringResourceIds3;
import unnamed.LoadingButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeInterop;

public final class ShareKeySuccessDialogKt {
    /**
     * Icon shared by every call; null until ShareKeySuccessContent first composes and builds it.
     */
    private static ImageVector checkCircle;

    /**
     * Shows one paragraph in the given colour with the body style, centred across the full width.
     */
    public static final void ColoredText(final String text, final long color, Composer $composer, final int $changed) {
        Composer composer_impl = $composer.startRestartGroup(26057857);
        // Packs per-argument change bits on top of the caller's flags: text in bits 1–2 (4
        // changed, 2 same) and color in bits 4–5 (32 changed, 16 same).
        int composing = $changed | (composer_impl.changed(text) ? 4 : 2) | (composer_impl.changed(color) ? 32 : 16);
        // 19 masks the force bit and both "same" bits, so 18 means both arguments are unchanged
        // and nothing is forced; e.g. text same and color same gives 2|16 = 18, and the body is
        // skipped unless composing & 1 forces it.
        if (composer_impl.shouldExecute((composing & 19) != 18, composing & 1)) {
            TextStyle bodyStyle = AppTypography.body;
            int center = ComposeInterop.textAlignCenter;
            // The flags pass text's bits through as they are (composing & 14) and shift color's
            // bits left by three, 0x70 to 0x380 = 896, into the slot of Text's third parameter,
            // where color is passed; 48 is set for the modifier slot.
            ComposeInterop.Text(text, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), color, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(center), 0L, 0, false, 0, 0, null, bodyStyle, composer_impl, composing & 14 | 48 | composing << 3 & 896, 0, 65016);
        } else {
            // Nothing changed, so the output this group produced last time is kept.
            composer_impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer_impl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition ColoredText is called again with the captured arguments; the low
            // bit is set in the flags it gets back, and shouldExecute receives it as composing &
            // 1.
            endRestartGroup.updateScope((restart, ignored) -> {
                ColoredText(text, color, restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the success panel; successState supplies validUntil and target, onClose runs from the
     * Done button and onCancel from the Cancel button.
     */
    public static final void ShareKeySuccessContent(final SuccessState successState, final Function0<Unit> onClose, final Function0<Unit> onCancel, Composer $composer, final int $changed) {
        // Each getClass call throws NullPointerException for a null argument before anything is
        // composed.
        successState.getClass();
        onClose.getClass();
        onCancel.getClass();
        Composer composer_impl = $composer.startRestartGroup(-522893872);
        int composing = $changed;
        // Bits the caller already set for an argument are used as given; only an argument whose
        // slot is clear is compared here, each in its own three-bit slot (2/4, 16/32, 128/256).
        if (($changed & 6) == 0) {
            // Bit 8 in the caller's flags selects identity comparison with changedInstance over
            // the equals-based changed for successState.
            composing |= (($changed & 8) != 0 ? composer_impl.changedInstance(successState) : composer_impl.changed(successState)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            composing |= composer_impl.changedInstance(onClose) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            composing |= composer_impl.changedInstance(onCancel) ? 256 : 128;
        }
        // 147 covers the force bit and the "same" bits of all three arguments; only 146, all three
        // unchanged and nothing forced, skips the body.
        if (composer_impl.shouldExecute((composing & 147) != 146, composing & 1)) {
            // Fills the whole space and scrolls vertically with a remembered scroll state, so
            // content taller than the dialog can still be reached, then applies
            // ComposeInterop.padding with 24 and 0.
            Modifier composed$iv = ComposeInterop.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer_impl, 0, 1), true, null, false), 24.0f, 0.0f, 2);
            // Children stack from the top and each one is centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer_impl, 48);
            int hashCode = Long.hashCode(composer_impl.getCompositeKeyHashCode());
            CompositionLocalMap density = composer_impl.getCurrentCompositionLocalMap();
            Modifier composed$iv2 = ComposedModifierKt.materializeModifier(composer_impl, composed$iv);
            Function0 containerSize$iv = ComposeUiNode.Companion.getConstructor();
            // A layout node cannot be created without an applier; invalidApplier reports that and
            // the throw ends this path.
            if (composer_impl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer_impl.startReusableNode();
            // On first composition a new layout node is created; on later ones the existing node
            // is reused and only updated by the setters below.
            if (composer_impl.getInserting()) {
                composer_impl.createNode(containerSize$iv);
            } else {
                composer_impl.useNode();
            }
            // The setters give the node its measure policy, composition locals, key hash and
            // materialised modifier; they run between startReusableNode and endNode so they apply
            // to this node.
            ComposeInterop.set(composer_impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer_impl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer_impl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer_impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer_impl, composed$iv2, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(base, 48.0f), composer_impl, 0);
            // Reads the cache into a local; on a miss the vector is built below and written back
            // for later calls.
            ImageVector checkCircle = ShareKeySuccessDialogKt.checkCircle;
            if (checkCircle == null) {
                // 24 by 24 viewport with a black solid fill.
                ImageVector.Builder builder2 = ComposeInterop.imageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, false);
                int defaultFillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = ComposeInterop.solidColor(ComposeInterop.colorBlack);
                int fill = defaultFillType;
                PathBuilder pathBuilder = new PathBuilder();
                // First subpath, a closed outline around (12,12) with radius 10: from (12,2)
                // curving to (2,12), then by (+10,+10) to (12,22), by (+10,−10) to (22,12), and
                // back to (12,2).
                pathBuilder.moveTo(12.0f, 2.0f);
                PathNode.CurveTo curve = new PathNode.CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                // list is the builder's node list, so nodes added to it directly fall in sequence
                // with the builder calls; the statement order here is the drawing order.
                List<PathNode> list = pathBuilder.getNodes();
                list.add(curve);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                list.add(new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
                pathBuilder.close();
                // Second subpath, a check mark: from (10,17) down to (5,12), up to (6.41,10.59),
                // to (10,14.17), up-right to (17.59,6.58), to (19,8), and back by (−9,+9) to
                // (10,17).
                pathBuilder.moveTo(10.0f, 17.0f);
                pathBuilder.lineToRelative(-5.0f, -5.0f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineTo(10.0f, 14.17f);
                pathBuilder.lineToRelative(7.59f, -7.59f);
                pathBuilder.lineTo(19.0f, 8.0f);
                pathBuilder.lineToRelative(-9.0f, 9.0f);
                pathBuilder.close();
                ComposeInterop.addPath(builder2, list, fill, solidColor);
                checkCircle = builder2.build();
                ShareKeySuccessDialogKt.checkCircle = checkCircle;
            }
            long accent = unnamed.AppTheme.INSTANCE.getColors(composer_impl, 0).main;
            // 56-unit icon in the theme's main colour, with no content description.
            ComposeInterop.Icon(checkCircle, null, ComposeInterop.size(base, 56.0f), accent, composer_impl, 432, 0);
            SpacerKt.Spacer(ComposeInterop.height(base, 16.0f), composer_impl, 0);
            // Title in the title style and main text colour, centred.
            String title = StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_title, composer_impl, 0);
            TextStyle titleStyle = AppTypography.title;
            long titleColor = unnamed.AppTheme.INSTANCE.getColors(composer_impl, 0).mainText;
            int center = ComposeInterop.textAlignCenter;
            ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(center), 0L, 0, false, 0, 0, null, titleStyle, composer_impl, 0, 0, 65018);
            SpacerKt.Spacer(ComposeInterop.height(base, 12.0f), composer_impl, 0);
            // The instruction uses the main text colour; the validity, target and note lines after
            // it use the secondary colour.
            ColoredText(StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_instruction, composer_impl, 0), unnamed.AppTheme.INSTANCE.getColors(composer_impl, 0).mainText, composer_impl, 0);
            SpacerKt.Spacer(ComposeInterop.height(base, 12.0f), composer_impl, 0);
            // A null validUntil means no expiry and selects the unlimited string.
            Instant instant = successState.validUntil;
            // Each branch runs in its own replace group, so Compose can tell the two branches
            // apart when validUntil switches between null and a time.
            composer_impl.startReplaceGroup(1633759450);
            String validity;
            if (instant == null) {
                composer_impl.startReplaceGroup(758450925);
                validity = StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_unlimited, composer_impl, 0);
                composer_impl.endReplaceGroup();
            } else {
                composer_impl.startReplaceGroup(758507624);
                composer_impl.endReplaceGroup();
                // The system default zone is used both for today's date and for formatting, so the
                // expiry shows in the device's local time.
                ZoneId systemDefault = ZoneId.systemDefault();
                DateTimeFormatter formatter;
                // Today's expiry shows only the time, later ones the date and time.
                if (Intrinsics.areEqual(instant.atZone(systemDefault).toLocalDate(), LocalDate.now(systemDefault))) {
                    formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                } else {
                    formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
                }
                // The formatted time is the single format argument of the "until" string; the
                // localized short style follows the default locale.
                validity = StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_until, new Object[]{formatter.format(instant.atZone(systemDefault))}, composer_impl, 0);
            }
            composer_impl.endReplaceGroup();
            ColoredText(validity, unnamed.AppTheme.INSTANCE.getColors(composer_impl, 0).secondText, composer_impl, 0);
            // AllDevices takes a fixed string, while a Device puts its title into the device
            // string.
            ShareKeyTarget value = successState.target;
            String targetText;
            // equals is true for any AllDevices object, not only the shared instance.
            if (value.equals(ShareKeyTarget.AllDevices.instance)) {
                composer_impl.startReplaceGroup(1434396496);
                targetText = StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_target_all, composer_impl, 0);
                composer_impl.endReplaceGroup();
            } else if (value instanceof ShareKeyTarget.Device) {
                composer_impl.startReplaceGroup(1434399233);
                targetText = StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_target_device, new Object[]{((ShareKeyTarget.Device) value).title}, composer_impl, 0);
                composer_impl.endReplaceGroup();
            } else {
                composer_impl.startReplaceGroup(1434395112);
                composer_impl.endReplaceGroup();
                // Any other ShareKeyTarget implementation stops composition with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            ColoredText(targetText, unnamed.AppTheme.INSTANCE.getColors(composer_impl, 0).secondText, composer_impl, 0);
            SpacerKt.Spacer(ComposeInterop.height(base, 12.0f), composer_impl, 0);
            ColoredText(StringResources_androidKt.stringResource(StringResourceIds3.share_key_success_replace_note, composer_impl, 0), unnamed.AppTheme.INSTANCE.getColors(composer_impl, 0).secondText, composer_impl, 0);
            SpacerKt.Spacer(ComposeInterop.height(base, 32.0f), composer_impl, 0);
            // Full-width Done button that runs onClose; shifting left 12 and masking 458752 (bits
            // 16–18) moves onClose's bits from 16/32 to 65536/131072, the slot of
            // PrimaryLoadingButton's sixth parameter.
            LoadingButtonKt.PrimaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds3.share_key_done, composer_impl, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, null, onClose, composer_impl, composing << 12 & 458752 | 48, 28);
            SpacerKt.Spacer(ComposeInterop.height(base, 8.0f), composer_impl, 0);
            // Cancel button that runs onCancel; shifting left 6 and masking 57344 (bits 13–15)
            // moves onCancel's bits from 128/256 to 8192/16384, the fifth-parameter slot.
            LoadingButtonKt.SecondaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds3.share_key_cancel_button, composer_impl, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, false, onCancel, composer_impl, (composing << 6) & 57344 | 48, 12);
            SpacerKt.Spacer(ComposeInterop.height(base, 16.0f), composer_impl, 0);
            // Closes the column node opened by startReusableNode; every child has to be emitted
            // before this.
            composer_impl.endNode();
        } else {
            composer_impl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer_impl.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the panel is rebuilt from the same captured state and callbacks.
            endRestartGroup.updateScope((restart, ignored) -> {
                ShareKeySuccessContent(successState, onClose, onCancel, restart, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
