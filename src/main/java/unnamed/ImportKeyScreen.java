/*
 * Draws a full-screen Compose layout from an ImportKeyState: an outer column painted with the
 * theme background holds a top bar and a vertically scrolling inner column with spacers, a
 * password field and a loading button. Both columns are emitted by hand as layout nodes, so each
 * node's start, property writes and endNode must stay paired and in order. Data flows one way: the
 * state's password, error and loading fields decide what is shown and enabled, while back,
 * text-change and import events go out through the three callbacks. When no argument has changed
 * the body can be skipped, and a registered restart lambda reruns the whole function on
 * recomposition.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ImportKeyScreen {
    public static final void ImportKeyContent(ImportKeyState uiState, Function0<Unit> onBackClick, Function1<String, Unit> onPasswordChanged, Function0<Unit> onImportClick, Modifier modifier, Composer composer, int i) {
        // Each getClass call throws NullPointerException on a null argument, failing fast before
        // any composition work starts.
        uiState.getClass();
        boolean isLoading = uiState.isLoading;
        onBackClick.getClass();
        onPasswordChanged.getClass();
        onImportClick.getClass();
        // Every startRestartGroup must be matched by the endRestartGroup below, on both the
        // executed and the skipped path.
        Composer composerImpl = composer.startRestartGroup(-2056320098);
        Applier<?> applier = composerImpl.getApplier();
        // Each parameter gets a 3-bit field starting at bit 1: 4, 32, 256 and 2048 mark a changed
        // argument, 2, 16, 128 and 1024 an unchanged one, and 24576 fills the modifier's field
        // unconditionally.
        int i2 = i | (composerImpl.changed(uiState) ? 4 : 2) | (composerImpl.changedInstance(onBackClick) ? 32 : 16) | (composerImpl.changedInstance(onPasswordChanged) ? 256 : 128) | (composerImpl.changedInstance(onImportClick) ? 2048 : 1024) | 24576;
        Modifier modifier2;
        // Mask 9363 keeps the low force bit and the lower bit of each field. It equals 9362
        // (2+16+128+1024+8192) only when every argument is unchanged and no force bit is set. For
        // example, 2|16|128|1024|24576 gives 9362, letting the body be skipped.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            Object runtimeDefault = Composer.Companion.getEmpty();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Modifier modifierBackground = ComposeInterop.background(fillMaxSize, background, RectangleShapeKt.getRectangleShape());
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion.getClass();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy layoutRememberStyle = ColumnKt.columnMeasurePolicy(top, alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierBackground);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is expected to throw, and the throw null ends this path either way.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The set calls below write its properties in both cases, so they must
            // follow this branch.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, layoutRememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(StringResourceIds3.import_key_title, composerImpl, 0);
            long background2 = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Modifier.Companion companion = Modifier.Companion;
            // i2 & 112 passes onBackClick's change bits straight through, since it is TopBar's
            // second argument too.
            TopBarKt.TopBar(title, onBackClick, ComposeInterop.background(companion, background2, RectangleShapeKt.getRectangleShape()), 0, null, composerImpl, i2 & 112, 24);
            // Scrolling is built on fillMaxSize rather than the background modifier, so only the
            // inner column scrolls while the top bar stays fixed. rememberScrollState keeps the
            // offset across recompositions.
            Modifier modifierWindowInsetsPadding = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            Modifier modifierPadding = ComposeInterop.padding(modifierWindowInsetsPadding, 16.0f, 0.0f, 2);
            MeasurePolicy layoutRememberStyle2 = ColumnKt.columnMeasurePolicy(top, alignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap density2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, layoutRememberStyle2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, density2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode2), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composerImpl, modifierMaterialize2, ComposeUiNode.Companion.getSetModifier());
            SpacerKt.Spacer(ComposeInterop.height(companion, 20.0f), composerImpl, 0);
            // The field shows uiState.password and is disabled while uiState.isLoading is true, so
            // input is locked during loading.
            String str = uiState.password;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String strStringResource = StringResources_androidKt.stringResource(StringResourceIds3.import_key_enter_password, composerImpl, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(StringResourceIds3.import_key_enter_password_placeholder, composerImpl, 0);
            String str2 = uiState.passwordError;
            // (i2 >> 3) & 112 moves onPasswordChanged's bits (256/128) into the second-argument
            // slot (32/16). The error shows only when the error string is non-empty.
            PasswordFields.PasswordTextField(str, onPasswordChanged, fillMaxWidth, strStringResource, strStringResource2, str2, str2 != null && str2.length() > 0, !isLoading, null, composerImpl, ((i2 >> 3) & 112) | 384, 256);
            SpacerKt.Spacer(ComposeInterop.height(companion, 24.0f), composerImpl, 0);
            String strStringResource3 = StringResources_androidKt.stringResource(StringResourceIds3.import_key_button, composerImpl, 0);
            // Import is enabled only when the password has a non-whitespace character and nothing
            // is loading. A password of three spaces is blank, so the button stays disabled.
            boolean z = !StringsKt.isBlank(uiState.password);
            int i5 = i2 << 3;
            // i2 << 3 moves onImportClick's bits 2048/1024 to 16384/8192, inside mask 57344, which
            // is the fifth argument's field; 48 fills the second argument's field.
            LoadingButtonKt.TertiaryLoadingButton(strStringResource3, fillMaxWidth, z && !isLoading, false, onImportClick, composerImpl, (i5 & 57344) | 48, 8);
            SpacerKt.Spacer(ComposeInterop.height(companion, 16.0f), composerImpl, 0);
            // The two endNode calls close the inner column first and then the outer one, matching
            // the two startReusableNode calls. Dropping one would leave the node nesting
            // unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
            // On this path the restart lambda receives Modifier.Companion; on the skipped path it
            // keeps the caller's modifier.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A null scope means this group needs no restart, so no lambda is registered.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((restart, ignored) -> {
                // The rerun keeps the original arguments and sets the low bit through i | 1, which
                // forces the body to execute instead of skipping.
                ImportKeyContent(uiState, onBackClick, onPasswordChanged, onImportClick, modifier2, restart, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
