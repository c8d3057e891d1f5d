package io.ralravio.feature.encryptionkey.sharekey;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;

import unnamed.ThemeProvider;
import unnamed.Arrangement;
import unnamed.PathNode;
import unnamed.AppTypography;
import unnamed.IconKt;
import unnamed.ModifierExt;
import unnamed.PathSettings;
import unnamed.TextStyleFactory;
import unnamed.ShareKeySuccessContentUpdater;
import unnamed.DpValues;
import unnamed.Objects2;
import unnamed.Density;
import unnamed.SuccessState;
import unnamed.Alignment;
import unnamed.PathFill;
import unnamed.Function0;
import unnamed.StringResourceIds3;
import unnamed.TextAppearance;
import unnamed.ImageVector;
import unnamed.ComposeNode;
import unnamed.SolidColor;
import unnamed.CodecHelper;
import unnamed.InsetsUtil;
import unnamed.CompositionUtil;
import unnamed.EnumEntriesFactory;
import unnamed.Modifier;
import unnamed.ComposerMarker;
import unnamed.ComposedModifier;
import unnamed.PathBuilder;
import unnamed.SharedHolder3;
import unnamed.TextKt;
import unnamed.ColorHolder;
import unnamed.NodeFactory;
import unnamed.LoadingButtonKt;
import unnamed.LayoutFactory;
import unnamed.SizeModifiers;
import unnamed.ColumnPolicy;
import unnamed.KeyShareLambda;
import unnamed.VectorDefaults;
import unnamed.Unit;

public final class ShareKeySuccessDialogKt {
    public static final void ColoredText(final String text, final long color, androidx.compose.runtime.a $composer, final int $changed) {
        androidx.compose.runtime.c composer_impl = $composer.h(26057857);
        // Bits 2 and 4 record whether text changed, and bits 16 and 32 do the same for color.
        // Caller bits in $changed are ORed in unchanged.
        int composing = $changed | (composer_impl.I(text) ? 4 : 2) | (composer_impl.e(color) ? 32 : 16);
        // The body is skipped only when both arguments are reported unchanged (2 | 16 = 18) and
        // bit 1 is clear.
        if (composer_impl.p(composing & 1, (composing & 19) != 18)) {
            ComposerMarker composeMarker = androidx.compose.runtime.b.a_4;
            ThemeProvider.INSTANCE.getClass();
            TextAppearance bodyStyle = AppTypography.bodyStyle;
            TextStyleFactory.Companion.getClass();
            int center = TextStyleFactory.CENTER;
            // composing & 14 forwards text's change bits. 48 marks the modifier as unchanging.
            // Shifting left by 3 moves color's bits (16/32) into the third-parameter slot
            // (128/256, mask 896).
            TextKt.Text(text, SizeModifiers.fillMaxWidth, color, 0L, null, null, 0L, new TextStyleFactory(center), 0L, 0, false, 0, 0, null, bodyStyle, composer_impl, composing & 14 | 48 | composing << 3 & 896, 0, 130040);
        } else {
            composer_impl.B();
        }
        androidx.compose.runtime.f endRestartGroup = composer_impl.Z();
        if (endRestartGroup != null) {
            // Registers a restart that re-runs ColoredText with the same text, color and original
            // $changed.
            endRestartGroup.d = new KeyShareLambda($changed, 1, color, text);
        }
    }

    /**
     * Scrollable, horizontally centred column shown after a key was shared. It lists the expiry,
     * the target and a note, then a Done button (onClose) and a cancel button (onCancel). All
     * three arguments must be non-null.
     */
    public static final void ShareKeySuccessContent(final SuccessState successState, final Function0<Unit> onClose, final Function0<Unit> onCancel, androidx.compose.runtime.a $composer, final int $changed) {
        successState.getClass();
        onClose.getClass();
        onCancel.getClass();
        androidx.compose.runtime.c composer_impl = $composer.h(-522893872);
        int composing = $changed;
        // Change bits are computed here only for parameters whose bits the caller left at zero.
        // Otherwise the caller's bits are trusted.
        if (($changed & 6) == 0) {
            composing |= (($changed & 8) != 0 ? composer_impl.v(successState) : composer_impl.I(successState)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            composing |= composer_impl.v(onClose) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            composing |= composer_impl.v(onCancel) ? 256 : 128;
        }
        // 147 covers bit 1 plus the "same" and "changed" bits of all three parameters. 146 means
        // all three are unchanged, which is the only case where the body may be skipped.
        if (composer_impl.p(composing & 1, (composing & 147) != 146)) {
            ComposerMarker composeMarker = androidx.compose.runtime.b.a_4;
            DpValues.Units dpUnits = DpValues.Companion;
            // The vertical scroll keeps the buttons reachable when the text is taller than the
            // screen.
            Modifier composed$iv = ModifierExt.padding(InsetsUtil.verticalScroll(SizeModifiers.fillMaxSize, InsetsUtil.rememberScrollState(composer_impl), 14), 24.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            ColumnPolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top, Alignment.Defaults.centerHorizontally, composer_impl, 48);
            int hashCode = Long.hashCode(composer_impl.T);
            Density density = composer_impl.S();
            Modifier composed$iv2 = ComposedModifier.materialize(composed$iv, composer_impl);
            ComposeNode.Companion.getClass();
            NodeFactory containerSize$iv = ComposeNode.Setters.constructor;
            if (composer_impl.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer_impl.z();
            if (composer_impl.S) {
                composer_impl.w(containerSize$iv);
            } else {
                composer_impl.o();
            }
            CompositionUtil.set(ComposeNode.Setters.setMeasurePolicy, composer_impl, measurePolicy);
            CompositionUtil.set(ComposeNode.Setters.setLocals, composer_impl, density);
            CompositionUtil.set(ComposeNode.Setters.setKeyHash, composer_impl, Integer.valueOf(hashCode));
            CompositionUtil.update(ComposeNode.Setters.refresh, composer_impl);
            CompositionUtil.set(ComposeNode.Setters.setModifier, composer_impl, composed$iv2);
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 48.0f), composer_impl);
            ImageVector checkCircle = SharedHolder3.checkCircle;
            // The icon is built only on first use and kept in a static field, so later
            // compositions reuse the same vector.
            if (checkCircle == null) {
                // 24 x 24 viewport and default size, so the path coordinates below are in a 0..24
                // space.
                ImageVector.Builder builder2 = new ImageVector.Builder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                int defaultFillType = VectorDefaults.fillType;
                ColorHolder.Companion.getClass();
                SolidColor solidColor = new SolidColor(ColorHolder.black, null);
                PathSettings.Companion.getClass();
                PathFill.Companion.getClass();
                int fill = PathFill.DEFAULT;
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12.0f, 2.0f);
                PathNode.CurveTo curve = new PathNode.CurveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                ArrayList<PathNode> list = pathBuilder.nodes;
                list.add(curve);
                pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                list.add(new PathNode.ReflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f));
                pathBuilder.close();
                // Second subpath: the check mark drawn inside the circle.
                pathBuilder.moveTo(10.0f, 17.0f);
                pathBuilder.lineToRelative(-5.0f, -5.0f);
                pathBuilder.lineToRelative(1.41f, -1.41f);
                pathBuilder.lineTo(10.0f, 14.17f);
                pathBuilder.lineToRelative(7.59f, -7.59f);
                pathBuilder.lineTo(19.0f, 8.0f);
                pathBuilder.lineToRelative(-9.0f, 9.0f);
                pathBuilder.close();
                ((ImageVector.Builder) null).addPath(builder2, list, solidColor, fill);
                checkCircle = builder2.build();
                SharedHolder3.checkCircle = checkCircle;
            }
            long accent = ThemeProvider.colors(composer_impl).accent;
            IconKt.Icon(checkCircle, null, SizeModifiers.size(base, 56.0f), accent, composer_impl, 432, 0);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 16.0f), composer_impl);
            String title = EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_success_title);
            ThemeProvider.INSTANCE.getClass();
            TextAppearance titleStyle = AppTypography.titleStyle;
            long titleColor = ThemeProvider.colors(composer_impl).textPrimary;
            TextStyleFactory.Companion.getClass();
            int center = TextStyleFactory.CENTER;
            TextKt.Text(title, null, titleColor, 0L, null, null, 0L, new TextStyleFactory(center), 0L, 0, false, 0, 0, null, titleStyle, composer_impl, 0, 0, 130042);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 12.0f), composer_impl);
            ColoredText(EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_success_instruction), ThemeProvider.colors(composer_impl).textPrimary, composer_impl, 0);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 12.0f), composer_impl);
            Instant instant = successState.validUntil;
            composer_impl.J(1633759450);
            String validity;
            // A null validUntil means the key never expires.
            if (instant == null) {
                composer_impl.J(758450925);
                validity = EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_success_unlimited);
                composer_impl.X(false);
            } else {
                composer_impl.J(758507624);
                composer_impl.X(false);
                // Both the "today" test and the formatting use the device's current zone, so the
                // label shifts if the user changes time zone.
                ZoneId systemDefault = ZoneId.systemDefault();
                DateTimeFormatter formatter;
                // Today's expiry shows only the time, later ones the date and time.
                if (Objects2.areEqual(instant.atZone(systemDefault).toLocalDate(), LocalDate.now(systemDefault))) {
                    formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                } else {
                    formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
                }
                // Example: an expiry later today at 15:30 renders as the short localized time
                // only, for instance "3:30 PM" in a US English locale.
                validity = EnumEntriesFactory.formattedStringResource(StringResourceIds3.share_key_success_until, new Object[]{formatter.format(instant.atZone(systemDefault))}, composer_impl);
            }
            composer_impl.X(false);
            ColoredText(validity, ThemeProvider.colors(composer_impl).textSecondary, composer_impl, 0);
            ShareKeyTarget value = successState.target;
            String targetText;
            // AllDevices is matched by equals, and Device by type. Any other ShareKeyTarget
            // implementation throws here.
            if (value.equals(ShareKeyTarget.AllDevices.instance)) {
                composer_impl.J(1434396496);
                targetText = EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_success_target_all);
                composer_impl.X(false);
            } else if (value instanceof ShareKeyTarget.Device) {
                composer_impl.J(1434399233);
                // The device's title is shown, never its sessionId.
                targetText = EnumEntriesFactory.formattedStringResource(StringResourceIds3.share_key_success_target_device, new Object[]{((ShareKeyTarget.Device) value).title}, composer_impl);
                composer_impl.X(false);
            } else {
                throw CodecHelper.createNoWhenBranchException(composer_impl, 1434395112, false);
            }
            ColoredText(targetText, ThemeProvider.colors(composer_impl).textSecondary, composer_impl, 0);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 12.0f), composer_impl);
            ColoredText(EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_success_replace_note), ThemeProvider.colors(composer_impl).textSecondary, composer_impl, 0);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 32.0f), composer_impl);
            // Shifting left by 12 moves onClose's bits (16/32) into the sixth-parameter slot (mask
            // 458752). 48 marks the modifier as unchanging.
            LoadingButtonKt.PrimaryButton(EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_done), SizeModifiers.fillMaxWidth, false, false, null, onClose, composer_impl, composing << 12 & 458752 | 48, 28);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 8.0f), composer_impl);
            // Shifting left by 6 moves onCancel's bits (128/256) into the fifth-parameter slot
            // (mask 57344).
            LoadingButtonKt.SecondaryButton(EnumEntriesFactory.stringResource(composer_impl, StringResourceIds3.share_key_cancel_button), SizeModifiers.fillMaxWidth, false, false, onCancel, composer_impl, (composing << 6) & 57344 | 48, 12);
            EnumEntriesFactory.Spacer(SizeModifiers.height(base, 16.0f), composer_impl);
            composer_impl.X(true);
        } else {
            composer_impl.B();
        }
        androidx.compose.runtime.f endRestartGroup = composer_impl.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShareKeySuccessContentUpdater(successState, onClose, onCancel, $changed, 8);
        }
    }
}
