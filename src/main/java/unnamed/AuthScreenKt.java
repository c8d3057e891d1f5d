/*
 * Composes a full-screen sign-in layout from an AuthState and nine callbacks. An outer box holds a
 * centred column with the logo and title row, a card filled by AuthCardContent, and an optional
 * registration prompt. It also holds a bottom-aligned column with the change-server and version
 * texts and, while loading, a scrim with a progress indicator. A remembered boolean state, shared
 * with the card content and the sheet's actions, decides whether DiagnosticsSheet is composed
 * after the box. Layout nodes are emitted by hand through the Composer, and the whole call is a
 * restart group that re-registers itself through ContentWrapper.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenKt {
    /**
     * changed carries the caller's per-parameter change bits: three bits per parameter, with state
     * in bits 1-3, onSignIn in bits 4-6 and so on up to onToggleDiagnostics in bits 28-30, plus
     * bit 0; modifier has no slot.
     */
    public static final void AuthScreen(
            AuthState state,
            Function0 onSignIn,
            Function0 onRegister,
            Function0 onForgotPassword,
            Function0 onCreateAccount,
            Function0 onProfile,
            Function0 onTerms,
            Function0 onChangeServer,
            Function0 onPrivacy,
            Function0 onToggleDiagnostics,
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        // modifier3 is the modifier handed to ContentWrapper for restarts; both branches set it to
        // the caller's value.
        Modifier modifier3;
        // Calling getClass() on a null reference throws NullPointerException, so state and every
        // callback must be non-null; modifier is not checked and may be null.
        state.getClass();
        // Read once here; it selects the version text and the flag passed to that text's clickable
        // modifier.
        boolean collectingDiagnostics = state.isSendingLogs;
        onSignIn.getClass();
        onRegister.getClass();
        onForgotPassword.getClass();
        onCreateAccount.getClass();
        onProfile.getClass();
        onTerms.getClass();
        onChangeServer.getClass();
        onPrivacy.getClass();
        onToggleDiagnostics.getClass();
        // Opens the restart group that endRestartGroup closes at the end, so every path in between
        // must leave groups and nodes balanced.
        Composer composerImpl = composer.startRestartGroup(-1146894314);
        // The applier is fetched once and checked before each node is built; when it is null,
        // ComposablesKt.invalidApplier() is called instead of creating the node.
        Applier applier = composerImpl.getApplier();
        // state is always compared against the slot table: 4 marks it changed and 2 unchanged, in
        // bits 1-3. Each callback below uses the same pair shifted three bits per parameter, but
        // only when the caller left that slot's bits zero. For onSignIn the mask 48 covers bits
        // 4-5, and the values are 32 (changed) or 16 (same).
        int changedInstance = (composerImpl.changed(state) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            changedInstance |= composerImpl.changedInstance(onSignIn) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= composerImpl.changedInstance(onRegister) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance |= composerImpl.changedInstance(onForgotPassword) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changedInstance |= composerImpl.changedInstance(onCreateAccount) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            changedInstance |= composerImpl.changedInstance(onProfile) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            changedInstance |= composerImpl.changedInstance(onTerms) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            changedInstance |= composerImpl.changedInstance(onChangeServer) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            changedInstance |= composerImpl.changedInstance(onPrivacy) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            changedInstance |= composerImpl.changedInstance(onToggleDiagnostics) ? 536870912 : 268435456;
        }
        // 306783379 keeps bit 0 and the "same" bit of each of the ten slots. The result equals
        // 306783378 only when every slot reports same and bit 0 is clear, and only then may the
        // body be skipped. One changed callback, such as onSignIn set to 32, clears bit 4 and
        // makes the first argument true.
        if (!composerImpl.shouldExecute((changedInstance & 306783379) != 306783378, changedInstance & 1)) {
            composerImpl.skipToGroupEnd();
            modifier3 = modifier;
        } else {
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition only, the diagnostics flag starts false with structural
            // equality, so writing an equal value does not invalidate its readers.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState showDiagnostics$delegate = (MutableState) rememberedValue;
            // Sheet state remembered by the Material3 helper; it is shared by DiagnosticsSheet and
            // by the actions that hide the sheet.
            SheetState drawerState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The coroutine scope is created once and stored in the next slot; the sheet actions
            // receive it together with drawerState.
            if (rememberedValue2 == empty) {
                rememberedValue2 = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedValue2;
            // LocalContext is read here only to hand it to AuthCardContent.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // fillSize is reused by the loading scrim, so the scrim covers the same area as the
            // outer box.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long surfaceColor = AppTheme.INSTANCE.getColors(composerImpl, 0).background2;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The callers (AuthScreenFragment, the previews) pass null for the default modifier.
            Modifier clip = ComposeInterop.background((modifier != null ? modifier : Modifier.Companion).then(fillSize), surfaceColor, rectangle);
            Modifier padded = ComposeInterop.padding(clip, 8f, 0f, 2);
            Alignment center = Alignment.Companion.getCenter();
            // Box measure policy with centred content alignment; the scrim box below requests the
            // same policy.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, and the setters below write them into it.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Each layout node follows this order: start, create the node when inserting or reuse
            // it on recomposition, then set the measure policy, the composition locals and the key
            // hash, run the reconcile hook, set the modifier, compose the children and call
            // endNode. Leaving out a step would leave the node without that value or leave the
            // node stack unbalanced.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, maybeCachedBoxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, currentCompositionLocalMap, setLocalMap);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composerImpl, keyHash, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composerImpl, materialized, setModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // The inner column stacks its children from the top and centres them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            int compoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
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
            ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, currentCompositionLocalMap3, setLocalMap);
            // set and reconcile get the same key-hash setter and init hook that the first node
            // uses explicitly, so the per-node order stays the same.
            ComposeInterop.set(composerImpl, Integer.valueOf(compoundKeyHash3), setKeyHash);
            ComposeInterop.reconcile(composerImpl, initNode);
            ComposeInterop.set(composerImpl, materialized4, setModifier);
            // Of the four values, only the fourth, 8f, is non-zero; the bottom column's modifier
            // uses the same call shape.
            Modifier bottomPadded = ComposeInterop.padding(modifierCompanion, 0f, 0f, 0f, 8f, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centres the logo and the title both along and across its axis.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int compoundKeyHash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized7 = ComposedModifierKt.materializeModifier(composerImpl, bottomPadded);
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
            ComposeInterop.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, currentCompositionLocalMap6, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(compoundKeyHash6), setKeyHash);
            ComposeInterop.reconcile(composerImpl, initNode);
            ComposeInterop.set(composerImpl, materialized7, setModifier);
            // The logo is drawn at 32f with no content description and is followed by an 8f gap
            // before the title.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_logo, composerImpl, 0), null, ComposeInterop.size(modifierCompanion, 32f), null, null, 0f, null, composerImpl, 440, 120);
            SpacerKt.Spacer(ComposeInterop.width(modifierCompanion, 8f), composerImpl, 0);
            String title = StringResources_androidKt.stringResource(R.string.auth_fragment_title, composerImpl, 0);
            TextStyle bodyStyle = AppTypography.body;
            ComposeInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65534);
            // Closes the row; the spacer and card that follow are children of the column.
            composerImpl.endNode();
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20f), composerImpl, 0);
            Modifier width = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            RoundedCornerShape shape = ComposeInterop.roundedCornerShape(12f);
            BorderStroke border = ComposeInterop.borderStroke(1f, AppTheme.INSTANCE.getColors(composerImpl, 0).separator);
            // AuthCardContent receives the context, onProfile, onTerms, state, onSignIn,
            // onRegister and the diagnostics flag; onForgotPassword, onCreateAccount,
            // onChangeServer, onPrivacy and onToggleDiagnostics are used elsewhere in this method.
            CardKt.Card(width, shape, ComposeInterop.cardColors(AppTheme.INSTANCE.getColors(composerImpl, 0).background2, composerImpl, 0), null, border, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-972662874, true, new AuthCardContent(context, onProfile, onTerms, state, onSignIn, onRegister, showDiagnostics$delegate), composerImpl, 0), composerImpl, 196614, 8);
            // Both branches make a startReplaceGroup/endReplaceGroup pair with different constants, so the call sequence
            // has the same shape either way. The version text, loading scrim and diagnostics sheet
            // repeat this pattern.
            if (state.registrationAvailable) {
                composerImpl.startReplaceGroup(-1956238485);
                SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20f), composerImpl, 0);
                String noAccountQuestion = StringResources_androidKt.stringResource(R.string.auth_no_account_question, composerImpl, 0);
                TextStyle smallStyle = AppTypography.bodySmall;
                ComposeInterop.Text(noAccountQuestion, null, AppTheme.INSTANCE.getColors(composerImpl, 0).secondText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composerImpl, 0, 0, 65530);
                SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 8f), composerImpl, 0);
                String createQuestion = StringResources_androidKt.stringResource(R.string.auth_create_question, composerImpl, 0);
                long createColor = AppTheme.INSTANCE.getColors(composerImpl, 0).main;
                // onCreateAccount is attached to this text through the clickable modifier.
                ComposeInterop.Text(createQuestion, ComposeInterop.clickable(modifierCompanion, false, null, null, onCreateAccount, 15), createColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1955595576);
                composerImpl.endReplaceGroup();
            }
            // Closes the centred column; the next node is a sibling inside the outer box.
            composerImpl.endNode();
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // BoxScopeInstance.align pins this column to the bottom centre of the outer box, with
            // the same 8f-only padding shape as the title row.
            Modifier p2 = ComposeInterop.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomCenter), 0f, 0f, 0f, 8f, 7);
            MeasurePolicy bottomColumnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized8 = ComposedModifierKt.materializeModifier(composerImpl, p2);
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
            ComposeInterop.set(composerImpl, bottomColumnPolicy, setMeasurePolicy);
            ComposeInterop.set(composerImpl, bottomLocalMap, setLocalMap);
            ComposeInterop.set(composerImpl, Integer.valueOf(hashCode2), setKeyHash);
            ComposeInterop.reconcile(composerImpl, initNode);
            ComposeInterop.set(composerImpl, materialized8, setModifier);
            String changeServer = StringResources_androidKt.stringResource(R.string.auth_change_server, composerImpl, 0);
            long changeServerColor = AppTheme.INSTANCE.getColors(composerImpl, 0).main;
            ComposeInterop.Text(changeServer, ComposeInterop.padding(ComposeInterop.clickable(modifierCompanion, false, null, null, onChangeServer, 15), 8f), changeServerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
            String versionText;
            // When isSendingLogs is true the text is the diagnostics_collecting string; otherwise
            // it is profile_app_version formatted with state.appVersion. Each branch has its own
            // replace group, so the two string lookups keep distinct positions.
            if (collectingDiagnostics) {
                composerImpl.startReplaceGroup(-1507013208);
                versionText = StringResources_androidKt.stringResource(R.string.diagnostics_collecting, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1506920487);
                versionText = StringResources_androidKt.stringResource(R.string.profile_app_version, new Object[]{state.appVersion}, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            TextStyle labelStyle = AppTypography.label;
            long versionColor = AppTheme.INSTANCE.getColors(composerImpl, 0).secondText;
            // The flag given to this clickable is !collectingDiagnostics, whereas the other
            // clickable texts pass false.
            ComposeInterop.Text(versionText, ComposeInterop.padding(ComposeInterop.clickable(modifierCompanion, !collectingDiagnostics, null, null, onToggleDiagnostics, 14), 8f), versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65528);
            // Closes the bottom column; the optional scrim is added next so that it is drawn over
            // both columns.
            composerImpl.endNode();
            // The scrim is the last child of the outer box and fills its full size. It is added
            // only while state.isLoading is true.
            if (state.isLoading) {
                composerImpl.startReplaceGroup(1229486660);
                // The scrim colour is mediaScrim at 0.7 alpha over fillSize, and its box centres
                // the progress indicator.
                Modifier scrimBackground = ComposeInterop.background(fillSize, ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(composerImpl, 0).mediaScrim, 0.7f), rectangle);
                MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier p4 = ComposedModifierKt.materializeModifier(composerImpl, scrimBackground);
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
                ComposeInterop.set(composerImpl, maybeCachedBoxMeasurePolicy2, setMeasurePolicy);
                ComposeInterop.set(composerImpl, overlayLocalMap, setLocalMap);
                ComposeInterop.set(composerImpl, Integer.valueOf(compoundKeyHash2), setKeyHash);
                ComposeInterop.reconcile(composerImpl, initNode);
                ComposeInterop.set(composerImpl, p4, setModifier);
                ComposeInterop.CircularProgressIndicator(null, AppTheme.INSTANCE.getColors(composerImpl, 0).main, 0f, 0L, 0, 0f, composerImpl, 0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1229807634);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box; the diagnostics sheet below is composed after it, not as one
            // of its children.
            composerImpl.endNode();
            // Reading the delegate's value subscribes this restart scope to it, so a change to the
            // flag recomposes AuthScreen and adds or removes the sheet.
            if ((Boolean) showDiagnostics$delegate.getValue()) {
                composerImpl.startReplaceGroup(-656053387);
                boolean isConnectedToHa = state.isDev;
                // The non-short-circuit | makes both changed calls run every time, so the slots
                // they use stay in the same order. The action is rebuilt when the scope instance
                // or drawerState differs.
                boolean invalidateDismiss = composerImpl.changedInstance(scope) | composerImpl.changed(drawerState);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (invalidateDismiss || rememberedDismiss == empty) {
                    rememberedDismiss = new HideSheetAction(scope, drawerState, showDiagnostics$delegate, 0);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                // (changedInstance & 234881024) == 67108864 tests onPrivacy's slot, bits 25-27,
                // for the changed value 4 shifted by 24. A caller passing a new onPrivacy
                // therefore rebuilds this action even when scope and drawerState are unchanged.
                boolean invalidatePrivacy = composerImpl.changedInstance(scope) | composerImpl.changed(drawerState) | (changedInstance & 234881024) == 67108864;
                Object rememberedPrivacy = composerImpl.rememberedValue();
                if (invalidatePrivacy || rememberedPrivacy == empty) {
                    rememberedPrivacy = new HideSheetThenAction(scope, drawerState, onPrivacy, showDiagnostics$delegate, 0);
                    composerImpl.updateRememberedValue(rememberedPrivacy);
                }
                Function0 onPrivacyAction = (Function0) rememberedPrivacy;
                // Same test for onForgotPassword's slot: 7168 covers bits 10-12, and 2048 is its
                // changed value. This HideSheetThenAction gets kind 1, whereas the privacy one
                // gets 0.
                boolean invalidateForgot = composerImpl.changedInstance(scope) | composerImpl.changed(drawerState) | (changedInstance & 7168) == 2048;
                Object rememberedForgot = composerImpl.rememberedValue();
                if (invalidateForgot || rememberedForgot == empty) {
                    HideSheetThenAction forgotAction = new HideSheetThenAction(scope, drawerState, onForgotPassword, showDiagnostics$delegate, 1);
                    composerImpl.updateRememberedValue(forgotAction);
                    rememberedForgot = forgotAction;
                }
                // DiagnosticsSheet.show receives drawerState, state.isDev and the three remembered
                // actions in that order.
                DiagnosticsSheet.show(drawerState, isConnectedToHa, onDismiss, onPrivacyAction, (Function0) rememberedForgot, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-655231732);
                composerImpl.endReplaceGroup();
            }
            modifier3 = modifier;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise ContentWrapper is
        // stored with the original arguments, including the incoming changed value, so the
        // composer can call AuthScreen again for this scope alone.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentWrapper(
                    state, onSignIn, onRegister, onForgotPassword, onCreateAccount, onProfile, onTerms, onChangeServer, onPrivacy, onToggleDiagnostics,
                    modifier3, changed
            ));
        }
    }
}
