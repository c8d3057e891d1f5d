/*
 * Renders the export-key form. A full-size column painted with the theme background holds a top
 * bar and a scrolling, padded inner column. That column has file-name, password and
 * confirm-password fields and an export button. Texts, error texts and the exporting flag come
 * from ExportKeyState, and edits and clicks go to the matching callbacks. Change bits for each
 * argument are packed into dirty and re-sliced into each child call's flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ExportKeyScreenKt {
    public static final void exportKeyScreen(ExportKeyState state, Function0 onBack, Callback onFileNameChange,
            Callback onPasswordChange, Callback onConfirmPasswordChange, Function0 onExportClick, UiModifier modifier,
            androidx.compose.runtime.a composer, int flags) {
        // Read once and used twice: through editable it locks all three fields, and it also keeps
        // the export button disabled.
        boolean exporting = state.isExporting;
        androidx.compose.runtime.c composerImpl = composer.h(130761158);
        ComposeContext applier = composerImpl.a_4;
        int dirty = flags | (composerImpl.I(state) ? 4 : 2) | (composerImpl.v(onBack) ? 32 : 16)
                | (composerImpl.v(onFileNameChange) ? 256 : 128) | (composerImpl.v(onPasswordChange) ? 2048 : 1024)
                | (composerImpl.v(onConfirmPasswordChange) ? 16384 : 8192)
                | (composerImpl.v(onExportClick) ? 131072 : 65536) | 0x180000;
        UiModifier usedModifier;
        // The mask keeps bit 0 and the lower bit of each of the seven slots. The result equals
        // 599186 only when bit 0 is clear and every slot holds its lower bit, as when every check
        // returned false. p's result then picks between building the screen and the else branch.
        if (composerImpl.p(dirty & 1, (dirty & 0x92493) != 599186)) {
            CompositionMarker marker = androidx.compose.runtime.b.a_4;
            BorderElement fillMaxSize = SizeModifiers.fillMaxSize;
            long background = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            OutlineShape rectangle = OutlineShapes.RECTANGLE;
            UiModifier rootModifier = AppUtils.background(fillMaxSize, background, rectangle);
            Arrangements.Vertical top = Arrangements.TOP;
            BiasSpec.Horizontal start = AlignmentSpec.Defaults.START;
            LayoutFactory columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap localMap = composerImpl.S();
            UiModifier materialized = ModifierMaterializer.materialize(rootModifier, composerImpl);
            ComposeNodeFactory factory = UiNode.Defaults.factory;
            // If invalidApplier returns instead of throwing, throw null still raises a
            // NullPointerException, so no node is started with a null applier.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(factory);
            } else {
                composerImpl.o();
            }
            NodeSetter setMeasurePolicy = UiNode.Defaults.setMeasurePolicy;
            // Node properties go in a fixed order: measure policy, local map, key hash followed by
            // applyKeyHash, then the materialized modifier. The inner column repeats this order.
            ComposerSetter.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocalMap = UiNode.Defaults.setLocalMap;
            ComposerSetter.set(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNode.Defaults.setKeyHash;
            ComposerSetter.set(setKeyHash, composerImpl, keyHashValue);
            NodeAction applyKeyHash = UiNode.Defaults.applyKeyHash;
            ComposerSetter.apply(applyKeyHash, composerImpl);
            NodeSetter setModifier = UiNode.Defaults.setModifier;
            ComposerSetter.set(setModifier, composerImpl, materialized);
            String title = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds3.export_key_title);
            long titleBackground = AppTheme.INSTANCE.getColors(composerImpl, 0).background;
            UiModifier.Empty emptyModifier = UiModifier.Empty.INSTANCE;
            // dirty & 0x70 passes only onBack's slot, which lines up with topBar's second
            // argument, where onBack goes.
            AppTopBar.topBar(title, onBack, AppUtils.background(emptyModifier, titleBackground, rectangle), 0, null,
                    composerImpl, dirty & 0x70, 24);
            UiModifier scrolled = ScrollHelpers.verticalScroll(fillMaxSize,
                    ScrollHelpers.rememberScrollState(composerImpl), 14);
            DpUnit.Defaults dpDefaults = DpUnit.DEFAULTS;
            UiModifier padded = ModifierExt.padding(scrolled, 16.0F, 0.0F, 2);
            LayoutFactory innerPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            LocalValueMap innerLocalMap = composerImpl.S();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(padded, composerImpl);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(factory);
            } else {
                composerImpl.o();
            }
            ComposerSetter.set(setMeasurePolicy, composerImpl, innerPolicy);
            ComposerSetter.set(setLocalMap, composerImpl, innerLocalMap);
            // updateKeyHash takes the place of the separate set and apply calls that the outer
            // column makes for its key hash.
            ComposeHelpers.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposerSetter.set(setModifier, composerImpl, innerMaterialized);
            // Vertical gaps: 20 above the file name, 4 between fields, 24 above the button and 16
            // below it.
            EnumEntriesFactory.spacer(SizeModifiers.height(emptyModifier, 20.0F), composerImpl);
            String fileName = state.fileName;
            BorderElement fillMaxWidth = SizeModifiers.fillMaxWidth;
            String fileNameLabel = EnumEntriesFactory.stringResource(composerImpl,
                    StringResourceIds3.export_key_file_name);
            String fileNamePlaceholder = EnumEntriesFactory.stringResource(composerImpl,
                    StringResourceIds3.export_key_file_name_placeholder);
            String fileNameError = state.fileNameError;
            // fileNameError must not be null. An empty string leaves the error flag off, and any
            // other text turns it on.
            boolean hasFileNameError = fileNameError.length() > 0;
            boolean editable = !exporting;
            int shifted = dirty >> 3;
            // shifted & 0x70 moves onFileNameChange's slot into the second-argument slot, so its
            // higher bit 256 becomes 32. 0x180 fills the third slot, where fillMaxWidth goes.
            AppTextFields.textField(fileName, onFileNameChange, fillMaxWidth, fileNameLabel, fileNamePlaceholder,
                    fileNameError, hasFileNameError, editable, null, null, null, null, null, false, composerImpl,
                    shifted & 0x70 | 0x180, 0, 32512);
            EnumEntriesFactory.spacer(SizeModifiers.height(emptyModifier, 4.0F), composerImpl);
            String password = state.password;
            String passwordLabel = EnumEntriesFactory.stringResource(composerImpl,
                    StringResourceIds3.export_key_enter_password);
            String passwordPlaceholder = EnumEntriesFactory.stringResource(composerImpl,
                    StringResourceIds3.export_key_enter_password_placeholder);
            String passwordError = state.passwordError;
            // dirty >> 6 & 0x70 does the same for onPasswordChange: 2048 becomes 32.
            AppTextFields.passwordField(password, onPasswordChange, fillMaxWidth, passwordLabel, passwordPlaceholder,
                    passwordError, passwordError.length() > 0, editable, composerImpl, dirty >> 6 & 0x70 | 0x180, 256);
            EnumEntriesFactory.spacer(SizeModifiers.height(emptyModifier, 4.0F), composerImpl);
            String confirmPassword = state.confirmPassword;
            String confirmLabel = EnumEntriesFactory.stringResource(composerImpl,
                    StringResourceIds3.export_key_confirm_password);
            String confirmPlaceholder = EnumEntriesFactory.stringResource(composerImpl,
                    StringResourceIds3.export_key_confirm_password_placeholder);
            String confirmPasswordError = state.confirmPasswordError;
            // dirty >> 9 & 0x70 moves onConfirmPasswordChange's higher bit 16384 down to 32.
            AppTextFields.passwordField(confirmPassword, onConfirmPasswordChange, fillMaxWidth, confirmLabel,
                    confirmPlaceholder, confirmPasswordError, confirmPasswordError.length() > 0, editable, composerImpl,
                    dirty >> 9 & 0x70 | 0x180, 256);
            // The button's flags use shifted & 0xe000, which moves onExportClick's 131072 down to
            // 16384, the slot of its fifth argument, where onExportClick is passed. 0x30 fills the
            // second slot, where fillMaxWidth goes.
            EnumEntriesFactory.spacer(SizeModifiers.height(emptyModifier, 24.0F), composerImpl);
            // The button is enabled only when all three fields are filled and no export is running.
            AppButtons.primaryButton(EnumEntriesFactory.stringResource(composerImpl, StringResourceIds3.export_key_button),
                    fillMaxWidth, !StringsKt.isBlank(state.fileName) && !StringsKt.isBlank(state.password)
                            && !StringsKt.isBlank(state.confirmPassword) && !exporting,
                    false, onExportClick, composerImpl, shifted & 0xe000 | 0x30, 8);
            EnumEntriesFactory.spacer(SizeModifiers.height(emptyModifier, 16.0F), composerImpl);
            composerImpl.X(true);
            composerImpl.X(true);
            // The caller's modifier is not read in this branch; UiModifier.Empty is what the
            // closing block records.
            usedModifier = emptyModifier;
        } else {
            // Else branch: only B is called, and the caller's modifier is kept for the closing
            // block.
            composerImpl.B();
            usedModifier = modifier;
        }
        // When Z returns a scope, its d field gets a block holding every argument, the modifier
        // chosen above and the caller's original flags rather than dirty.
        androidx.compose.runtime.f recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            recomposeScope.d = new ExportKeyScreenBlock(state, onBack, onFileNameChange, onPasswordChange,
                    onConfirmPasswordChange, onExportClick, usedModifier, flags, 2);
        }
    }
}
