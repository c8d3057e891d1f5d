package unnamed;

public final class ImportKeyScreen {
    /**
     * Draws the top bar, the password field and the import button in a column. Both the field and
     * the button are disabled while isLoading is true.
     */
    public static final void ImportKeyContent(ImportKeyState uiState, ed4 onBackClick, hd4 onPasswordChanged, ed4 onImportClick, ln6 modifier, androidx.compose.runtime.a composer, int i) {
        uiState.getClass();
        boolean isLoading = uiState.isLoading;
        onBackClick.getClass();
        onPasswordChanged.getClass();
        onImportClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-2056320098);
        mq applier = composerImpl.a_4;
        // Each parameter has a three-bit group. For uiState the group is 4 if changed and 2 if
        // unchanged, and the next groups follow at 32/16, 256/128 and 2048/1024. The modifier
        // group is always set to 24576.
        int i2 = i | (composerImpl.I(uiState) ? 4 : 2) | (composerImpl.v(onBackClick) ? 32 : 16) | (composerImpl.v(onPasswordChanged) ? 256 : 128) | (composerImpl.v(onImportClick) ? 2048 : 1024) | 24576;
        ln6 modifier2;
        // The mask 9363 keeps bit 0 plus the low "unchanged" bit of each group: 2+16+128+1024+8192
        // = 9362. Getting exactly 9362 means nothing changed, so the body may be skipped (see the
        // else branch).
        if (composerImpl.p(i2 & 1, (i2 & 9363) != 9362)) {
            mc7 runtimeDefault = androidx.compose.runtime.b.a_4;
            sx3 fillMaxSize = v3a.c;
            long background = aq.a(composerImpl).o;
            ln6 modifierBackground = AppUtils.withColor(fillMaxSize, background, RectangleShapes.a);
            ar.k top = ar.c;
            ea.a_4.getClass();
            xb0.a alignment = ea.a.n;
            Layout2 layoutRememberStyle = StyleHolder.rememberStyle(top, alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            dq7 density = composerImpl.S();
            ln6 modifierMaterialize = n92.c(modifierBackground, composerImpl);
            i92.G.getClass();
            DefaultProvider constructor = i92.a.b;
            // The node cannot be emitted without an applier, so this fails before any node work
            // begins.
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            // While inserting, a new layout node is created from the constructor. Otherwise the
            // existing node is reused and only the updates below run.
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, layoutRememberStyle);
            khb.b(i92.a.e, composerImpl, density);
            khb.b(i92.a.g, composerImpl, Integer.valueOf(hashCode));
            khb.a(i92.a.h, composerImpl);
            khb.b(i92.a.d, composerImpl, modifierMaterialize);
            String title = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds3.import_key_title);
            long background2 = aq.a(composerImpl).o;
            ln6.a companion = ln6.a.b;
            AppBars.TopAppBar(title, onBackClick, AppUtils.withColor(companion, background2, RectangleShapes.a), 0, null, composerImpl, i2 & 112, 24);
            ln6 modifierWindowInsetsPadding = InsetsUtil.windowInsetsPadding(fillMaxSize, InsetsUtil.statusBarsInsets(composerImpl), 14);
            ColorDefaults2.Companion colorDefaults2 = ColorDefaults2.Companion;
            ln6 modifierPadding = ModifierExt.padding(modifierWindowInsetsPadding, 16.0f, 0.0f, 2);
            Layout2 layoutRememberStyle2 = StyleHolder.rememberStyle(top, alignment, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            dq7 density2 = composerImpl.S();
            ln6 modifierMaterialize2 = n92.c(modifierPadding, composerImpl);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            khb.b(i92.a.f, composerImpl, layoutRememberStyle2);
            khb.b(i92.a.e, composerImpl, density2);
            LayoutNodeUpdates.setCompositeKeyHash(hashCode2, composerImpl, i92.a.g, composerImpl, i92.a.h);
            khb.b(i92.a.d, composerImpl, modifierMaterialize2);
            EnumEntriesFactory.Spacer(v3a.d(companion, 20.0f), composerImpl);
            String str = uiState.password;
            sx3 fillMaxWidth = v3a.a_4;
            String strStringResource = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds3.import_key_enter_password);
            String strStringResource2 = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds3.import_key_enter_password_placeholder);
            String str2 = uiState.error;
            // (i2 >> 3) & 112 moves onPasswordChanged's bits (256/128) into the second-argument
            // slot (32/16). The error shows only when the error string is non-empty; a null error
            // would throw here.
            TextFields.OutlinedTextField(str, onPasswordChanged, fillMaxWidth, strStringResource, strStringResource2, str2, str2.length() > 0, !isLoading, composerImpl, ((i2 >> 3) & 112) | 384, 256);
            EnumEntriesFactory.Spacer(v3a.d(companion, 24.0f), composerImpl);
            String strStringResource3 = EnumEntriesFactory.stringResource(composerImpl, StringResourceIds3.import_key_button);
            boolean z = !yha.B(uiState.password);
            // Shifting left by 3 moves onImportClick's bits (2048/1024) to 16384/8192. Mask 57344
            // keeps them for the button's fifth-argument slot.
            int i5 = i2 << 3;
            LoadingButtonKt.TertiaryLoadingButton(strStringResource3, fillMaxWidth, z && !isLoading, false, onImportClick, composerImpl, (i5 & 57344) | 48, 8);
            EnumEntriesFactory.Spacer(v3a.d(companion, 16.0f), composerImpl);
            // These two calls close the two nodes opened above. Their count must match the
            // nesting.
            composerImpl.X(true);
            composerImpl.X(true);
            modifier2 = companion;
        } else {
            // Skip path: nothing is emitted, and the caller's modifier is passed on for restart.
            composerImpl.B();
            modifier2 = modifier;
        }
        androidx.compose.runtime.f recomposeScope = composerImpl.Z();
        if (recomposeScope != null) {
            // The raw i is captured rather than i2, so a restart works out the change bits again.
            recomposeScope.d = new ImportKeyContentUpdate(uiState, onBackClick, onPasswordChanged, onImportClick, modifier2, i, 2);
        }
    }
}
