package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

public final class AuthScreenKt {
    /**
     * Draws the whole sign-in screen in one outer box. The box holds a column with the logo row,
     * the sign-in card and, when registration is available, the create-account prompt. It also
     * holds a bottom column with the change-server link and version label, an optional loading
     * scrim, and the diagnostics sheet while its local flag is true.
     */
    public static final void AuthScreen(
            AuthState state,
            Callback0 onSignIn,
            Callback0 onRegister,
            Callback0 onForgotPassword,
            Callback0 onCreateAccount,
            Callback0 onProfile,
            Callback0 onTerms,
            Callback0 onChangeServer,
            Callback0 onPrivacy,
            Callback0 onToggleDiagnostics,
            UiModifier modifier,
            androidx.compose.runtime.a composer,
            int changed
    ) {
        UiModifier modifier3;
        // Each getClass() call is only a null check: a null state or callback throws
        // NullPointerException here, before anything is drawn, and the result is discarded.
        state.getClass();
        boolean collectingDiagnostics = state.collectingDiagnostics;
        onSignIn.getClass();
        onRegister.getClass();
        onForgotPassword.getClass();
        onCreateAccount.getClass();
        onProfile.getClass();
        onTerms.getClass();
        onChangeServer.getClass();
        onPrivacy.getClass();
        onToggleDiagnostics.getClass();
        androidx.compose.runtime.c composerImpl = composer.h(-1146894314);
        NodeApplier applier = composerImpl.a_4;
        // Each parameter owns a 3-bit slot of the mask, starting at bit 1. state uses 2/4,
        // onSignIn 16/32 (mask 48), onRegister 128/256 (mask 384), and so on up to
        // onToggleDiagnostics at 268435456/536870912. A callback slot is filled here only when the
        // caller left it zero; the state slot is always ORed in.
        int changedInstance = (composerImpl.I(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            changedInstance |= composerImpl.v(onSignIn) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= composerImpl.v(onRegister) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance |= composerImpl.v(onForgotPassword) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changedInstance |= composerImpl.v(onCreateAccount) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changedInstance |= composerImpl.v(onProfile) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            changedInstance |= composerImpl.v(onTerms) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            changedInstance |= composerImpl.v(onChangeServer) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            changedInstance |= composerImpl.v(onPrivacy) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            changedInstance |= composerImpl.v(onToggleDiagnostics) ? 536870912 : 268435456;
        }
        // 306783379 is 0x12492493: bit 0 plus the low bit of every slot. The masked value equals
        // 306783378 when bit 0 is clear and all ten slots have their low bit set, as the lower
        // values 2, 16, 128, … do. A slot holding only its higher value (4, 32, 256, …) breaks the
        // match and makes the second argument true.
        if (!composerImpl.p(changedInstance & 1, (changedInstance & 306783379) != 306783378)) {
            composerImpl.B();
            modifier3 = modifier;
        } else {
            SnapshotPolicy snapshotMutationPolicy = androidx.compose.runtime.b.a_4;
            Object rememberedValue = composerImpl.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The flag is created as false only while the value read back is the shared empty
            // marker. Later passes reuse the same ObservableState and its current value.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.d.h(Boolean.FALSE);
                composerImpl.q(rememberedValue);
            }
            ObservableState showDiagnostics$delegate = (ObservableState) rememberedValue;
            SheetController drawerState = SheetControllers.remember(null, composerImpl, 0, 3);
            Object rememberedValue2 = composerImpl.u();
            if (rememberedValue2 == empty) {
                rememberedValue2 = TaskScopes.create(composerImpl);
                composerImpl.q(rememberedValue2);
            }
            TaskScope scope = (TaskScope) rememberedValue2;
            Context context = (Context) composerImpl.j(AndroidLocals.CONTEXT);
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            long surfaceColor = ThemeValues.colors(composerImpl).surface;
            PlainShape rectangle = BasicShapes.RECTANGLE;
            UiModifier clip = Backgrounds.background(fillSize, surfaceColor, rectangle);
            Dimension.Companion dimensionCompanion = Dimension.Companion;
            UiModifier padded = LayoutHelpers.paddingSymmetric(clip, 8f, 0f, 2);
            Alignments.Companion.getClass();
            AlignmentBias center = Alignments.Companion.CENTER;
            LayoutPolicy maybeCachedBoxMeasurePolicy = BoxLayouts.policy(center, false);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            LocalValues currentCompositionLocalMap = composerImpl.S();
            UiModifier materialized = ComposedModifiers.materialize(padded, composerImpl);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            if (applier == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            NodeSetter setMeasurePolicy = UiNode.Companion.SET_POLICY;
            // Every node in this method is set up in the same order: measure policy, local map,
            // key hash, init hook, then the modifier that was materialized just before the node
            // block.
            NodeUpdater.set(setMeasurePolicy, composerImpl, maybeCachedBoxMeasurePolicy);
            NodeSetter setLocalMap = UiNode.Companion.SET_LOCALS;
            NodeUpdater.set(setLocalMap, composerImpl, currentCompositionLocalMap);
            Integer keyHash = compoundKeyHash;
            NodeSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composerImpl, keyHash);
            NodeHook initNode = UiNode.Companion.INIT;
            NodeUpdater.run(initNode, composerImpl);
            NodeSetter setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(setModifier, composerImpl, materialized);
            AlignmentBias.Horizontal centerHorizontally = Alignments.Companion.CENTER_HORIZONTALLY;
            Arrangements.Vertical top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayouts.policy(top, centerHorizontally, composerImpl, 48);
            int compoundKeyHash3 = Long.hashCode(composerImpl.T);
            LocalValues currentCompositionLocalMap3 = composerImpl.S();
            UiModifier.Companion modifierCompanion = UiModifier.Companion.INSTANCE;
            UiModifier materialized4 = ComposedModifiers.materialize(modifierCompanion, composerImpl);
            if (applier == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeUpdater.set(setLocalMap, composerImpl, currentCompositionLocalMap3);
            // KeyHashes.update gets the same key-hash setter and init hook that the first node
            // uses explicitly, so the per-node order stays the same.
            KeyHashes.update(compoundKeyHash3, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(setModifier, composerImpl, materialized4);
            UiModifier bottomPadded = LayoutHelpers.paddingEach(modifierCompanion, 0f, 0f, 0f, 8f, 7);
            AlignmentBias.Vertical centerVertically = Alignments.Companion.CENTER_VERTICALLY;
            RowPolicy rowMeasurePolicy = RowLayouts.policy(Arrangements.CENTER, centerVertically, composerImpl, 54);
            int compoundKeyHash6 = Long.hashCode(composerImpl.T);
            LocalValues currentCompositionLocalMap6 = composerImpl.S();
            UiModifier materialized7 = ComposedModifiers.materialize(bottomPadded, composerImpl);
            if (applier == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, rowMeasurePolicy);
            NodeUpdater.set(setLocalMap, composerImpl, currentCompositionLocalMap6);
            KeyHashes.update(compoundKeyHash6, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(setModifier, composerImpl, materialized7);
            Images.image(Painters.resource(DrawableIds.ic_logo, 0, composerImpl), SizeModifiers.size(modifierCompanion, 32f), null, null, 0f, null, composerImpl, 440, 120);
            UiHelpers.spacer(SizeModifiers.width(modifierCompanion, 8f), composerImpl);
            String title = UiHelpers.string(composerImpl, StringIds.auth_fragment_title);
            ThemeValues.INSTANCE.getClass();
            TypeStyle bodyStyle = AppTypography.BODY;
            Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131070);
            composerImpl.X(true);
            UiHelpers.spacer(SizeModifiers.height(modifierCompanion, 20f), composerImpl);
            FillModifier width = SizeModifiers.FILL_WIDTH;
            RoundShape shape = RoundShapes.rounded(12f);
            BorderLine border = Borders.line(ThemeValues.colors(composerImpl).outline, 1f);
            // The card body gets state, the sign-in, register, profile and terms callbacks, and
            // the diagnostics flag. It never sees onCreateAccount, onChangeServer, onPrivacy or
            // onForgotPassword.
            Cards.card(width, shape, CardPalettes.of(ThemeValues.colors(composerImpl).surface, composerImpl), null, border,
                    ComposableLambdas.wrap(-972662874, new AuthCardContent(context, onProfile, onTerms, state, onSignIn, onRegister, showDiagnostics$delegate), composerImpl),
                    composerImpl, 196614, 8);
            // Both branches make a J/X(false) pair with different constants, so the call sequence
            // has the same shape either way. The version text, loading scrim and diagnostics sheet
            // repeat this pattern.
            if (state.registrationAvailable) {
                composerImpl.J(-1956238485);
                UiHelpers.spacer(SizeModifiers.height(modifierCompanion, 20f), composerImpl);
                String noAccountQuestion = UiHelpers.string(composerImpl, StringIds.auth_no_account_question);
                TypeStyle smallStyle = AppTypography.BODY_SMALL;
                Texts.text(noAccountQuestion, null, ThemeValues.colors(composerImpl).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composerImpl, 0, 0, 131066);
                UiHelpers.spacer(SizeModifiers.height(modifierCompanion, 8f), composerImpl);
                String createQuestion = UiHelpers.string(composerImpl, StringIds.auth_create_question);
                long createColor = ThemeValues.colors(composerImpl).primary;
                // defaults 15 sets bit 1, so the false passed here is ignored and the link is
                // always enabled. Bits 2 and 4 null the label and role.
                Texts.text(createQuestion, ClickableModifiersKt.buildSelectable(modifierCompanion, false, null, null, onCreateAccount, 15), createColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composerImpl, 0, 0, 131064);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1955595576);
                composerImpl.X(false);
            }
            composerImpl.X(true);
            AlignmentBias bottomCenter = Alignments.Companion.BOTTOM_CENTER;
            UiModifier p2 = LayoutHelpers.paddingEach(BoxScopes.INSTANCE.align(modifierCompanion, bottomCenter), 0f, 0f, 0f, 8f, 7);
            ColumnPolicy bottomColumnPolicy = ColumnLayouts.policy(top, centerHorizontally, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.T);
            LocalValues bottomLocalMap = composerImpl.S();
            UiModifier materialized8 = ComposedModifiers.materialize(p2, composerImpl);
            if (applier == null) {
                LayoutHelpers.invalidApplier();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(constructor);
            } else {
                composerImpl.o();
            }
            NodeUpdater.set(setMeasurePolicy, composerImpl, bottomColumnPolicy);
            NodeUpdater.set(setLocalMap, composerImpl, bottomLocalMap);
            KeyHashes.update(hashCode2, composerImpl, setKeyHash, composerImpl, initNode);
            NodeUpdater.set(setModifier, composerImpl, materialized8);
            String changeServer = UiHelpers.string(composerImpl, StringIds.auth_change_server);
            long changeServerColor = ThemeValues.colors(composerImpl).primary;
            Texts.text(changeServer, LayoutHelpers.padding(ClickableModifiersKt.buildSelectable(modifierCompanion, false, null, null, onChangeServer, 15), 8f), changeServerColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, bodyStyle, composerImpl, 0, 0, 131064);
            String versionText;
            // collectingDiagnostics was read once at entry. It picks both this text and whether
            // the label below accepts clicks.
            if (collectingDiagnostics) {
                composerImpl.J(-1507013208);
                versionText = UiHelpers.string(composerImpl, StringIds.diagnostics_collecting);
                composerImpl.X(false);
            } else {
                composerImpl.J(-1506920487);
                versionText = UiHelpers.formattedString(StringIds.profile_app_version, new Object[]{state.appVersion}, composerImpl);
                composerImpl.X(false);
            }
            TypeStyle labelStyle = AppTypography.LABEL;
            long versionColor = ThemeValues.colors(composerImpl).secondaryText;
            // defaults 14 leaves bit 1 clear, so the passed !collectingDiagnostics is kept. The
            // version label is clickable only while diagnostics are not being collected.
            Texts.text(versionText, LayoutHelpers.padding(ClickableModifiersKt.buildSelectable(modifierCompanion, !collectingDiagnostics, null, null, onToggleDiagnostics, 14), 8f), versionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, 0, 0, 131064);
            composerImpl.X(true);
            // The scrim is the last child of the outer box and fills its full size. It is added
            // only while state.loading is true.
            if (state.loading) {
                composerImpl.J(1229486660);
                UiModifier scrimBackground = Backgrounds.background(fillSize, ColorMath.withAlpha(ThemeValues.colors(composerImpl).scrim, 0.7f), rectangle);
                LayoutPolicy maybeCachedBoxMeasurePolicy2 = BoxLayouts.policy(center, false);
                int compoundKeyHash2 = Long.hashCode(composerImpl.T);
                LocalValues overlayLocalMap = composerImpl.S();
                UiModifier p4 = ComposedModifiers.materialize(scrimBackground, composerImpl);
                if (applier == null) {
                    LayoutHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.z();
                if (composerImpl.S) {
                    composerImpl.w(constructor);
                } else {
                    composerImpl.o();
                }
                NodeUpdater.set(setMeasurePolicy, composerImpl, maybeCachedBoxMeasurePolicy2);
                NodeUpdater.set(setLocalMap, composerImpl, overlayLocalMap);
                KeyHashes.update(compoundKeyHash2, composerImpl, setKeyHash, composerImpl, initNode);
                NodeUpdater.set(setModifier, composerImpl, p4);
                ProgressIndicators.circular(null, ThemeValues.colors(composerImpl).primary, 0f, 0L, 0, 0f, composerImpl, 0, 61);
                composerImpl.X(true);
                composerImpl.X(false);
            } else {
                composerImpl.J(1229807634);
                composerImpl.X(false);
            }
            composerImpl.X(true);
            // Each of the three sheet callbacks is cached. It is rebuilt only when scope or
            // drawerState checks report a change, the slot is empty, or its own callback slot says
            // so.
            if ((Boolean) showDiagnostics$delegate.getValue()) {
                composerImpl.J(-656053387);
                boolean isConnectedToHa = state.connectedToHa;
                // The single | makes both v(scope) and I(drawerState) run on every pass. With ||
                // the second call would be skipped whenever the first returns true.
                boolean invalidateDismiss = composerImpl.v(scope) | composerImpl.I(drawerState);
                Object rememberedDismiss = composerImpl.u();
                if (invalidateDismiss || rememberedDismiss == empty) {
                    rememberedDismiss = new HideSheetAction(scope, drawerState, showDiagnostics$delegate, 0);
                    composerImpl.q(rememberedDismiss);
                }
                Callback0 onDismiss = (Callback0) rememberedDismiss;
                // 234881024 masks the onPrivacy slot (bits 25–27). Equal to 67108864 means that
                // slot holds its higher value, which also forces a new action.
                boolean invalidatePrivacy = composerImpl.v(scope) | composerImpl.I(drawerState) | (changedInstance & 234881024) == 67108864;
                Object rememberedPrivacy = composerImpl.u();
                if (invalidatePrivacy || rememberedPrivacy == empty) {
                    rememberedPrivacy = new HideSheetThenAction(scope, drawerState, onPrivacy, showDiagnostics$delegate, 0);
                    composerImpl.q(rememberedPrivacy);
                }
                Callback0 onPrivacyAction = (Callback0) rememberedPrivacy;
                // 7168 masks the onForgotPassword slot (bits 10–12); 2048 is its higher value.
                boolean invalidateForgot = composerImpl.v(scope) | composerImpl.I(drawerState) | (changedInstance & 7168) == 2048;
                Object rememberedForgot = composerImpl.u();
                if (invalidateForgot || rememberedForgot == empty) {
                    HideSheetThenAction forgotAction = new HideSheetThenAction(scope, drawerState, onForgotPassword, showDiagnostics$delegate, 1);
                    composerImpl.q(forgotAction);
                    rememberedForgot = forgotAction;
                }
                DiagnosticsSheet.show(drawerState, isConnectedToHa, onDismiss, onPrivacyAction, (Callback0) rememberedForgot, null, composerImpl, 0);
                composerImpl.X(false);
            } else {
                composerImpl.J(-655231732);
                composerImpl.X(false);
            }
            modifier3 = modifierCompanion;
        }
        androidx.compose.runtime.f endRestartGroup = composerImpl.Z();
        if (endRestartGroup != null) {
            // The restart copy gets the caller's original changed, not changedInstance.
            endRestartGroup.d = new AuthScreenRestart(
                    state, onSignIn, onRegister, onForgotPassword, onCreateAccount, onProfile, onTerms, onChangeServer, onPrivacy, onToggleDiagnostics,
                    modifier3, changed
            );
        }
    }
}
