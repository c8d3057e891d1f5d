/*
 * Draws the registration form from one TextFieldState snapshot. A full-size themed box holds a
 * column containing the top bar and a scrollable form with name and email fields and a Continue
 * button. After the column, the box optionally holds a captcha step and a loading overlay, which
 * sit above the column in the box. Callbacks pass unchanged to the fields, buttons and step view.
 * State fields decide error flags, clear buttons and enabled states. Change bits for the nine
 * arguments are packed into one int and then re-sliced for child calls. A restart lambda reruns
 * the whole function with the same arguments.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RegistrationScreen {
    public static final void RegistrationContent(TextFieldState textFieldState, Function0 onBack,
            Function1 onNameChange, Function1 onEmailChange, Function0 onContinue, Function1 onStepChange,
            Function0 onStepSubmit, Function0 onStepCancel, Modifier modifier, Composer composer,
            int changed) {
        // These three values are read once up front. Later reads of textFieldState.name and
        // textFieldState.loading see the same snapshot.
        String email = textFieldState.email;
        String name = textFieldState.name;
        boolean isLoading = textFieldState.loading;
        Composer impl = composer.startRestartGroup(-624987176);
        Applier applier = impl.getApplier();
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (impl.changedInstance(textFieldState) ? 4 : 2) | changed;
        // For each later slot, a zero in changed means the caller gave no verdict, so the argument
        // is compared here: 32 or 16 for slot 1, 256 or 128 for slot 2, and so on.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onNameChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onEmailChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onContinue) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onStepChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onStepSubmit) ? 1048576 : 524288;
        }
        // The modifier slot records whether `modifier` changed.
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (impl.changedInstance(onStepCancel) ? 8388608 : 4194304) : dirty)
                | ((0x6000000 & changed) == 0 ? (impl.changed(modifier) ? 0x4000000 : 0x2000000) : 0);
        Modifier resultModifier;
        // 0x2492493 keeps bit 0 and the low bit of all nine slots. Only 0x2492492 (38347922)
        // passes false, which lets shouldExecute skip when bit 0 is also clear.
        if (impl.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            // fillSize starts from the empty Modifier, not the caller's. It sizes the inner
            // column, the scroll area and the overlay, so the caller's modifier reaches only the
            // outer box.
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = AppTheme.INSTANCE.getColors(impl, 0).background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // A null modifier falls back to Modifier.Companion. The caller's chain comes first,
            // then fill-max-size, then the theme background on a rectangle.
            Modifier boxModifier = ComposeInterop.background(SizeKt.fillMaxSize(modifier != null ? modifier : Modifier.Companion, 1.0F), background, rectangle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier throws. The throw null closes the branch.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is built from the factory.
            // Otherwise the existing node is reused, and the setters below only push changed
            // values.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // Measure policy, resolved locals, key hash and modifier are written to the node in
            // this order. The deactivated-node assertion runs before the modifier is set.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(impl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(impl, boxLocals, setLocals);
            Integer keyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(impl, keyHash, setKeyHash);
            Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(impl, nodeCheck);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(impl, boxMaterialized, setModifier);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column stacks the top bar above the form, aligned to top and start.
            MeasurePolicy outerColumn = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int outerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(impl, fillSize);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, outerColumn, setMeasurePolicy);
            ComposeInterop.set(impl, outerLocals, setLocals);
            ComposeInterop.set(impl, Integer.valueOf(outerKeyHash), setKeyHash);
            ComposeInterop.reconcile(impl, nodeCheck);
            ComposeInterop.set(impl, outerModifier, setModifier);
            // dirtyAll & 0x70 passes onBack's slot 1 unchanged, because onBack is TopBar's second
            // argument. defaults 28 (bits 2, 3 and 4) leave the next three arguments at their
            // defaults.
            unnamed.TopBarKt.TopBar(StringResources_androidKt.stringResource(R.string.registration_fragment_title, impl, 0), onBack, null, 0, null, impl, dirtyAll & 0x70, 28);
            // The scroll state starts at 0 and is remembered across recompositions. Scrolling is
            // enabled.
            Modifier scrolled = ScrollKt.verticalScroll(fillSize, ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
            Modifier formPadded = ComposeInterop.padding(scrolled, 16.0F, 0.0F, 2);
            MeasurePolicy formColumn = ColumnKt.columnMeasurePolicy(top, start, impl, 0);
            int formKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap formLocals = impl.getCurrentCompositionLocalMap();
            Modifier formModifier = ComposedModifierKt.materializeModifier(impl, formPadded);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeInterop.set(impl, formColumn, setMeasurePolicy);
            ComposeInterop.set(impl, formLocals, setLocals);
            ComposeInterop.set(impl, Integer.valueOf(formKeyHash), setKeyHash);
            ComposeInterop.reconcile(impl, nodeCheck);
            ComposeInterop.set(impl, formModifier, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 20.0F), impl, 0);
            String nameValue = textFieldState.name;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            int nameLabel = R.string.name;
            // The name field uses the same R.string.name text for both hint and placeholder.
            String nameHint = StringResources_androidKt.stringResource(nameLabel, impl, 0);
            String namePlaceholder = StringResources_androidKt.stringResource(nameLabel, impl, 0);
            String nameError = textFieldState.nameError;
            boolean hasNameError;
            // nameError must be non-null. An empty string means no error, and any character turns
            // the error state on.
            if (nameError.length() > 0) {
                hasNameError = true;
            } else {
                hasNameError = false;
            }
            boolean editable = !isLoading;
            Function2 nameTrailing;
            // A clear button appears only when the name has text and no request is loading. Each
            // branch uses its own replace-group key so the two cases stay separate in composition.
            if (name.length() > 0 && !isLoading) {
                impl.startReplaceGroup(614891916);
                // The remembered lambda is tracked and keyed by 119041667, and is built around
                // onNameChange.
                nameTrailing = ComposableLambdaKt.rememberComposableLambda(119041667, true, RegistrationSingletons.clearIcon(onNameChange), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(615556804);
                impl.endReplaceGroup();
                nameTrailing = null;
            }
            // keyboard(false) configures the name field, while the email field below uses
            // keyboard(true). Both fields turn read-only while loading.
            InputFieldKt.InputField(nameValue, onNameChange, fillWidth, nameHint, namePlaceholder, nameError,
                    hasNameError, editable, null, nameTrailing, null,
                    RegistrationSingletons.keyboard(false), null, false, impl, 0, 0, 0);
            String emailValue = textFieldState.email;
            String emailHint = StringResources_androidKt.stringResource(R.string.login_fragment_email_hint, impl, 0);
            String emailPlaceholder = StringResources_androidKt.stringResource(R.string.login_email_placeholder, impl, 0);
            String emailError = textFieldState.emailError;
            // Same rule as the name error: any non-empty emailError marks the field as erroneous.
            boolean hasEmailError = emailError.length() > 0;
            // Only the email field carries a leading icon.
            Function2 emailLeading = RegistrationSingletons.leadingIcon;
            Function2 emailTrailing;
            if (email.length() > 0 && !isLoading) {
                impl.startReplaceGroup(616752939);
                emailTrailing = ComposableLambdaKt.rememberComposableLambda(199813242, true, RegistrationSingletons.clearIcon(onEmailChange), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(617418788);
                impl.endReplaceGroup();
                emailTrailing = null;
            }
            InputFieldKt.InputField(emailValue, onEmailChange, fillWidth, emailHint, emailPlaceholder, emailError,
                    hasEmailError, editable, emailLeading, emailTrailing, null,
                    RegistrationSingletons.keyboard(true), null, false, impl, 0, 0, 0);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 16.0F), impl, 0);
            // The button is enabled only when name and email are both non-blank and nothing is
            // loading; for example, a name of "  " keeps it disabled. In (0x70000 & dirtyAll << 3)
            // | 0x30, onContinue's slot 4 (bits 13–15) shifts to slot 5 (bits 16–18), and 0x30
            // marks fillWidth as static in slot 1.
            unnamed.LoadingButtonKt.PrimaryLoadingButton(StringResources_androidKt.stringResource(R.string.dialog_continue, impl, 0), fillWidth, !StringsKt.isBlank(name) && !StringsKt.isBlank(email) && !isLoading, textFieldState.loading, null, onContinue, impl, 0x70000 & dirtyAll << 3 | 0x30, 16);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 16.0F), impl, 0);
            // The first endNode closes the form column and the second closes the outer column. The
            // box stays open, so the captcha step and overlay become its later children.
            impl.endNode();
            impl.endNode();
            CaptchaChallenge step = textFieldState.captchaChallenge;
            // With no captchaChallenge, an empty group with its own key keeps the slot table
            // aligned with the shown case.
            if (step == null) {
                impl.startReplaceGroup(1980932504);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1980932505);
                // Keying by stepKey gives each new stepKey a fresh group, so state remembered
                // inside the step view does not carry over.
                impl.startMovableGroup(-1817385446, textFieldState.stepKey);
                // dirtyAll >> 12 & 0x1ff0 moves slots 5–7 (onStepChange, onStepSubmit,
                // onStepCancel) into slots 1–3 of show, and leaves step's slot 0 empty.
                SecondaryStepViews.show(step, onStepChange, onStepSubmit, onStepCancel, impl,
                        dirtyAll >> 12 & 0x1ff0);
                impl.endReplaceGroup();
                Unit shown = Unit.INSTANCE;
                impl.endReplaceGroup();
            }
            if (isLoading) {
                impl.startReplaceGroup(1981292911);
                // The overlay fills the box with mediaScrim at 0.7 alpha and centres the spinner.
                // It is drawn after the column, so it sits on top.
                Modifier overlayModifier = ComposeInterop.background(fillSize, ComposeInterop.copyAlpha(AppTheme.INSTANCE.getColors(impl, 0).mediaScrim, 0.7F), rectangle);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int overlayKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = impl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(impl, overlayModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeInterop.set(impl, overlayPolicy, setMeasurePolicy);
                ComposeInterop.set(impl, overlayLocals, setLocals);
                ComposeInterop.set(impl, Integer.valueOf(overlayKeyHash), setKeyHash);
                ComposeInterop.reconcile(impl, nodeCheck);
                ComposeInterop.set(impl, overlayMaterialized, setModifier);
                RegistrationSingletons.Spinner(impl, 0);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1981651364);
                impl.endReplaceGroup();
            }
            // Closes the outer box opened at the start.
            impl.endNode();
            resultModifier = modifier;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope gets a lambda that reruns RegistrationContent with the same arguments.
        // changed | 1 sets bit 0 so the rerun does not skip.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            final Modifier usedModifier = resultModifier;
            scope.updateScope((c, ignored) -> {
                RegistrationContent(textFieldState, onBack, onNameChange, onEmailChange, onContinue, onStepChange,
                        onStepSubmit, onStepCancel, usedModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
