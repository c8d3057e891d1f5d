package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import okhttp3.Callback;

public final class ExportKeyScreenKt {
    /**
     * Builds the export-key screen: a full-size themed column holding a top bar, then a vertically
     * scrolling column with the file name field, two password fields and the export button. All
     * fields become read-only while state.isExporting is true.
     */
    public static final void exportKeyScreen(ExportKeyState state, Function0 onBack, Callback onFileNameChange,
            Callback onPasswordChange, Callback onConfirmPasswordChange, Function0 onExportClick, UiModifier modifier,
            Composer composer, int flags) {
        boolean exporting = state.isExporting;
        Composer composerImpl = composer.startRestartGroup(130761158);
        ComposeContext applier = composerImpl.getApplier();
        // Each parameter takes a 3-bit slot at 3*i. The higher value (4, 32, 256, ...) is chosen
        // when that argument's check returns true, and the lower value (2, 16, 128, ...) when it
        // returns false. 0x180000 sets both bits of the modifier slot without checking the
        // argument.
        int dirty = flags | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onFileNameChange) ? 256 : 128) | (composerImpl.changedInstance(onPasswordChange) ? 2048 : 1024)
                | (composerImpl.changedInstance(onConfirmPasswordChange) ? 16384 : 8192)
                | (composerImpl.changedInstance(onExportClick) ? 131072 : 65536) | 0x180000;
        UiModifier usedModifier;
        // 0x92493 keeps bit 0 plus the lower-flag bit of slots 0 to 6. The second argument is
        // false only when these bits equal 599186 (0x92492), meaning every slot from state to the
        // modifier shows only its lower flag.
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            BorderElement fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            UiModifier rootModifier = AppUtils.background(fillMaxSize, background, rectangle);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            ComposeNodeFactory factory = UiNode.Defaults.factory;
            // throw null keeps execution from continuing past a missing applier even if
            // invalidApplier returns.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNode.Defaults.setMeasurePolicy;
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNode.Defaults.setLocalMap;
            ComposeInterop.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNode.Defaults.setKeyHash;
            ComposeInterop.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction applyKeyHash = UiNode.Defaults.applyKeyHash;
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            NodeSetter setModifier = UiNode.Defaults.setModifier;
            ComposeInterop.set(composerImpl, materialized, setModifier);
            String title = StringResources_androidKt.stringResource(StringResourceIds3.export_key_title, composerImpl, 0);
            long titleBackground = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // dirty & 0x70 hands onBack's slot to topBar unchanged, because onBack is also the
            // second argument there.
            AppTopBar.topBar(title, onBack, AppUtils.background(emptyModifier, titleBackground, rectangle), 0, null,
                    composerImpl, dirty & 0x70, 24);
            Modifier scrolled = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            DpUnit.Defaults dpDefaults = DpUnit.DEFAULTS;
            Modifier padded = ComposeInterop.padding(scrolled, 16.0F, 0.0F, 2);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, innerPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, innerLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(innerKeyHash), setKeyHash);
            ComposeInterop.reconcile(composerImpl, applyKeyHash);
            ComposeInterop.set(composerImpl, innerMaterialized, setModifier);
            SpacerKt.Spacer(ComposeInterop.height(emptyModifier, 20.0F), composerImpl, 0);
            String fileName = state.fileName;
            BorderElement fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            String fileNameLabel = StringResources_androidKt.stringResource(StringResourceIds3.export_key_file_name, composerImpl, 0);
            String fileNamePlaceholder = StringResources_androidKt.stringResource(StringResourceIds3.export_key_file_name_placeholder, composerImpl, 0);
            String fileNameError = state.fileNameError;
            // An empty error string means no error, so the error state is shown only for non-empty
            // text. A null error string would throw here.
            boolean hasFileNameError = fileNameError.length() > 0;
            boolean editable = !exporting;
            // Shifting by 3 moves onFileNameChange's flags from 128/256 down to 16/32, the slot of
            // textField's second argument. 0x180 marks the third argument, fillMaxWidth, with both
            // bits.
            int shifted = dirty >> 3;
            AppTextFields.textField(fileName, onFileNameChange, fillMaxWidth, fileNameLabel, fileNamePlaceholder,
                    fileNameError, hasFileNameError, editable, null, null, null, null, null, false, composerImpl,
                    shifted & 0x70 | 0x180, 0, 32512);
            SpacerKt.Spacer(ComposeInterop.height(emptyModifier, 4.0F), composerImpl, 0);
            String password = state.password;
            String passwordLabel = StringResources_androidKt.stringResource(StringResourceIds3.export_key_enter_password, composerImpl, 0);
            String passwordPlaceholder = StringResources_androidKt.stringResource(StringResourceIds3.export_key_enter_password_placeholder, composerImpl, 0);
            String passwordError = state.passwordError;
            // Shifting by 6 moves onPasswordChange's flags from 1024/2048 into the second-argument
            // slot (16/32).
            AppTextFields.passwordField(password, onPasswordChange, fillMaxWidth, passwordLabel, passwordPlaceholder,
                    passwordError, passwordError.length() > 0, editable, composerImpl, dirty >> 6 & 0x70 | 0x180, 256);
            SpacerKt.Spacer(ComposeInterop.height(emptyModifier, 4.0F), composerImpl, 0);
            String confirmPassword = state.confirmPassword;
            String confirmLabel = StringResources_androidKt.stringResource(StringResourceIds3.export_key_confirm_password, composerImpl, 0);
            String confirmPlaceholder = StringResources_androidKt.stringResource(StringResourceIds3.export_key_confirm_password_placeholder, composerImpl, 0);
            String confirmPasswordError = state.confirmPasswordError;
            // Shifting by 9 moves onConfirmPasswordChange's flags from 8192/16384 into the
            // second-argument slot.
            AppTextFields.passwordField(confirmPassword, onConfirmPasswordChange, fillMaxWidth, confirmLabel,
                    confirmPlaceholder, confirmPasswordError, confirmPasswordError.length() > 0, editable, composerImpl,
                    dirty >> 9 & 0x70 | 0x180, 256);
            SpacerKt.Spacer(ComposeInterop.height(emptyModifier, 24.0F), composerImpl, 0);
            // The button is enabled only when all three fields are filled and no export is running.
            AppButtons.primaryButton(StringResources_androidKt.stringResource(StringResourceIds3.export_key_button, composerImpl, 0),
                    fillMaxWidth, !StringsKt.isBlank(state.fileName) && !StringsKt.isBlank(state.password)
                            && !StringsKt.isBlank(state.confirmPassword) && !exporting,
                    false, onExportClick, composerImpl, shifted & 0xe000 | 0x30, 8);
            SpacerKt.Spacer(ComposeInterop.height(emptyModifier, 16.0F), composerImpl, 0);
            composerImpl.endNode();
            composerImpl.endNode();
            // After a full pass the recompose block gets emptyModifier. After a skipped pass it
            // gets the caller's modifier.
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The block keeps the caller's original flags rather than dirty, so a rerun recomputes
            // the slots from the same starting point.
            recomposeScope.updateScope(new ExportKeyScreenBlock(state, onBack, onFileNameChange, onPasswordChange,
                    onConfirmPasswordChange, onExportClick, usedModifier, flags, 2));
        }
    }
}
