package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class PasswordRecoveryContentKt {
    /**
     * Builds a top bar followed by a padded scrollable column holding the code field and the
     * resend button. The continue button is placed below that column.
     */
    public static final void showPasswordRecovery(PasswordRecoveryState state, ed4 onBack, hd4 onCodeChange, ed4 onResend, ed4 onContinue, ln6 modifier, androidx.compose.runtime.a composer, int changed) {
        // Calling getClass on each required argument throws NullPointerException before any
        // composition work starts.
        state.getClass();
        boolean loading = state.loading;
        int resendCooldown = state.resendCooldown;
        ErrorMessage error = state.error;
        onBack.getClass();
        onCodeChange.getClass();
        onResend.getClass();
        onContinue.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-1544618872);
        mq applier = composerImpl.a_4;
        // Each parameter has a 3-bit slot starting at bit 1: state 0xE, onBack 0x70, onCodeChange
        // 0x380, onResend 0x1C00, onContinue 0xE000. The higher of the two values marks a changed
        // argument.
        int dirty = (composerImpl.I(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.v(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(onCodeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.v(onResend) ? 2048 : 1024;
        }
        int flags = ((changed & 0x6000) == 0 ? dirty | (composerImpl.v(onContinue) ? 16384 : 8192) : dirty) | 0x30000;
        ln6 usedModifier;
        // The mask test is false only when bit 0 is clear and every slot carries its unchanged bit
        // (2, 16, 128, 1024, 8192, 0x10000). In that case the else branch runs instead of the
        // body.
        if (composerImpl.p(flags & 1, (flags & 0x12493) != 74898)) {
            mc7 composerKey = androidx.compose.runtime.b.a_4;
            Resources resources = ((Context) composerImpl.j(dd.b)).getResources();
            ln6 rootModifier = ju6.g(v3a.c, aq.a(composerImpl).o, ry8.a);
            ar.k arrangement = ar.c;
            ea.a_4.getClass();
            xb0.a horizontalAlignment = ea.a.n;

            // Root column
            x12 measurePolicy = v12.a(arrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            dq7 localMap = composerImpl.S();
            ln6 materializedModifier = n92.c(rootModifier, composerImpl);
            i92.G.getClass();
            rq4 nodeConstructor = i92.a.b;
            String errorText = null;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeConstructor);
            } else {
                composerImpl.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composerImpl, measurePolicy);
            p82 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composerImpl, localMap);
            Integer boxedKey = compositeKey;
            p82 setCompositeKey = i92.a.g;
            khb.b(setCompositeKey, composerImpl, boxedKey);
            n82 applyReuse = i92.a.h;
            khb.a(applyReuse, composerImpl);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composerImpl, materializedModifier);
            // flags & 0x70 passes onBack's slot unchanged, because onBack is also the second
            // parameter of TopBar.
            TopBarKt.TopBar(ks2.J(composerImpl, StringIds.password_recovery_fragment_title), onBack, null, 0, null, composerImpl, flags & 0x70, 28);

            // Scrollable content column
            ln6 scrollModifier = ii9.c(new yn5(1.0F, true), ii9.a(composerImpl), 14);
            d73.a dpCompanion = d73.b;
            ln6 paddedModifier = cd.M(scrollModifier, 16.0F, 0.0F, 2);
            x12 columnPolicy = v12.a(arrangement, horizontalAlignment, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            dq7 columnLocalMap = composerImpl.S();
            ln6 columnModifier = n92.c(paddedModifier, composerImpl);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(nodeConstructor);
            } else {
                composerImpl.o();
            }
            khb.b(setMeasurePolicy, composerImpl, columnPolicy);
            khb.b(setLocalMap, composerImpl, columnLocalMap);
            me2.h(columnKey, composerImpl, setCompositeKey, composerImpl, applyReuse);
            khb.b(setModifier, composerImpl, columnModifier);
            ln6.a modifierCompanion = ln6.a.b;
            ks2.a(v3a.d(modifierCompanion, 20.0F), composerImpl);
            String code = state.code;
            sx3 fillWidth = v3a.a_4;
            String label = ks2.J(composerImpl, StringIds.password_recovery_code_label);
            String placeholder = ks2.J(composerImpl, StringIds.password_recovery_code_placeholder);
            // A resolved error takes precedence over the hint. If error is set but resolves to
            // null, the hint text is shown while isError stays true.
            if (error != null) {
                resources.getClass();
                errorText = error.resolve(resources);
            }
            if (errorText == null) {
                composerImpl.J(-457098200);
                errorText = ks2.J(composerImpl, StringIds.password_recovery_code_hint);
            } else {
                composerImpl.J(-457100060);
            }
            composerImpl.X(false);
            boolean isError = error != null;
            boolean enabled = !loading;
            k72.a.getClass();
            a52 fieldColors = k72.b;
            Object keyboardDefaults = jk5.h;
            m05.b.getClass();
            int imeAction = m05.j;
            jk5 keyboardOptions = new jk5(0, null, 0, imeAction, null, null, null, 119, null);
            // The done callback is rebuilt on first composition or when onContinue's slot reads
            // 16384. Otherwise the remembered instance is reused.
            int continueChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composerImpl.u();
            if (continueChanged != 0 || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new pf0(15, onContinue);
                composerImpl.q(remembered);
            }
            hd4 onDone = (hd4) remembered;
            // Shifting right by 3 moves onCodeChange's slot (0x380) into 0x70, the second slot,
            // matching InputField's second parameter.
            InputFieldKt.InputField(code, onCodeChange, fillWidth, label, placeholder, errorText, isError, enabled, fieldColors, null, null, keyboardOptions,
                    new fk5(onDone, null, null, null, null, null, 62, null), false, composerImpl, flags >> 3 & 0x70 | 0x30000180, 384,
                    19712);
            ks2.a(v3a.d(modifierCompanion, 12.0F), composerImpl);
            String resendText;
            // Resend is enabled only when the cooldown is exactly 0 and nothing is loading. A
            // negative cooldown shows the plain resend text but keeps the button disabled.
            if (resendCooldown > 0) {
                composerImpl.J(-1284357917);
                resendText = ks2.I(StringIds.password_recovery_code_resend_cooldown, new Object[]{resendCooldown}, composerImpl);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1284153813);
                resendText = ks2.J(composerImpl, StringIds.profile_fragment_resend_activation);
                composerImpl.X(false);
            }
            // Shifting left by 3 moves onResend (0x1C00) into 0xE000 for SecondaryButton's fifth
            // parameter. It also moves onContinue (0xE000) into 0x70000 for PrimaryButton's sixth
            // parameter.
            int shiftedFlags = flags << 3;
            LoadingButtonKt.SecondaryButton(resendText, fillWidth, resendCooldown == 0 && !loading, false, onResend, composerImpl, 0xe000 & shiftedFlags | 0x30, 8);
            // This closes the scrollable column, so the continue button stays outside the scroll
            // area.
            composerImpl.X(true);
            String continueText = ks2.J(composerImpl, StringIds.dialog_continue);
            boolean canContinue = !yha.B(state.code) && !loading;
            boolean isLoading = state.loading;
            LoadingButtonKt.PrimaryButton(continueText, cd.K(fillWidth, 16.0F), canContinue, isLoading, null, onContinue, composerImpl, 0x70000 & shiftedFlags | 0x30, 16);
            composerImpl.X(true);
            usedModifier = modifierCompanion;
        } else {
            composerImpl.B();
            usedModifier = modifier;
        }
        // The restart scope keeps every argument, including the caller's original changed bits and
        // the modifier actually used, so this function can be re-invoked with them.
        androidx.compose.runtime.f scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new z42(state, onBack, onCodeChange, onResend, onContinue, usedModifier, changed, 5);
        }
    }
}
