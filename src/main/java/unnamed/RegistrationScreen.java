package unnamed;

public final class RegistrationScreen {
    /**
     * Slots from bit 1: state 1-3, onBack 4-6, onNameChange 7-9, onEmailChange 10-12, onContinue
     * 13-15, onStepChange 16-18, onStepSubmit 19-21, onStepCancel 22-24, modifier 25-27.
     */
    public static final void RegistrationContent(TextFieldState textFieldState, Function0 onBack,
            Function1 onNameChange, Function1 onEmailChange, Function0 onContinue, Function1 onStepChange,
            Function0 onStepSubmit, Function0 onStepCancel, Modifier modifier, androidx.compose.runtime.a composer,
            int changed) {
        // These are read once at entry and drive the clear icons, editability and the continue
        // button.
        String email = textFieldState.email;
        String name = textFieldState.name;
        boolean isLoading = textFieldState.loading;
        androidx.compose.runtime.c impl = composer.h(-624987176);
        NodeApplier applier = impl.a_4;
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (impl.v(textFieldState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.v(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.v(onNameChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.v(onEmailChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.v(onContinue) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.v(onStepChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.v(onStepSubmit) ? 1048576 : 524288;
        }
        // 0x6000000 fills the modifier slot, so `modifier` never counts as changed.
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (impl.v(onStepCancel) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        Modifier resultModifier;
        // 0x2492493 keeps bit 0 and the low bit of slots 0-8. 38347922 (0x2492492) means all nine
        // are unchanged, so the body is skipped.
        if (impl.p(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            RuntimeMarker marker = androidx.compose.runtime.b.a_4;
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            long background = Theme.colors(impl).background;
            OutlineShape rectangle = Shapes.RECTANGLE;
            Modifier boxModifier = Backgrounds.background(fillSize, background, rectangle);
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.Companion.topStart, false);
            int boxKeyHash = Long.hashCode(impl.T);
            LocalMap boxLocals = impl.S();
            Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, impl);
            NodeFactory factory = UiNode.Companion.CONSTRUCTOR;
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            NodeSetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, impl, boxPolicy);
            NodeSetter setLocals = UiNode.Companion.SET_LOCAL_MAP;
            Updaters.set(setLocals, impl, boxLocals);
            Integer keyHash = boxKeyHash;
            NodeSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            Updaters.set(setKeyHash, impl, keyHash);
            NodeAction nodeCheck = UiNode.Companion.NODE_CHECK;
            Updaters.run(nodeCheck, impl);
            NodeSetter setModifier = UiNode.Companion.SET_MODIFIER;
            Updaters.set(setModifier, impl, boxMaterialized);
            Arrangements.Vertical top = Arrangements.TOP;
            AlignmentTypes.Horizontal start = Alignments.Companion.start;
            ColumnPolicy outerColumn = ColumnPolicies.create(top, start, impl, 0);
            int outerKeyHash = Long.hashCode(impl.T);
            LocalMap outerLocals = impl.S();
            Modifier outerModifier = ModifierMaterializer.materialize(fillSize, impl);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            Updaters.set(setMeasurePolicy, impl, outerColumn);
            Updaters.set(setLocals, impl, outerLocals);
            CompositeKeys.setHash(outerKeyHash, impl, setKeyHash, impl, nodeCheck);
            Updaters.set(setModifier, impl, outerModifier);
            // `dirtyAll & 0x70` passes onBack's slot unchanged, since onBack is topBar's second
            // argument as well.
            TopBars.topBar(ComposeUtils.stringResource(impl, Strings.registration_fragment_title), onBack, null, 0,
                    null, impl, dirtyAll & 0x70, 28);
            Modifier scrolled = Scrolling.verticalScroll(fillSize, Scrolling.rememberState(impl), 14);
            Dimension.Companion formDimension = Dimension.COMPANION;
            Modifier formPadded = ComposeHelpers.padding(scrolled, 16.0F, 0.0F, 2);
            ColumnPolicy formColumn = ColumnPolicies.create(top, start, impl, 0);
            int formKeyHash = Long.hashCode(impl.T);
            LocalMap formLocals = impl.S();
            Modifier formModifier = ModifierMaterializer.materialize(formPadded, impl);
            if (applier == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            impl.z();
            if (impl.S) {
                impl.w(factory);
            } else {
                impl.o();
            }
            Updaters.set(setMeasurePolicy, impl, formColumn);
            Updaters.set(setLocals, impl, formLocals);
            CompositeKeys.setHash(formKeyHash, impl, setKeyHash, impl, nodeCheck);
            Updaters.set(setModifier, impl, formModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            ComposeUtils.spacer(SizeModifiers.height(modifierCompanion, 20.0F), impl);
            String nameValue = textFieldState.name;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            int nameLabel = Strings.name;
            String nameHint = ComposeUtils.stringResource(impl, nameLabel);
            String namePlaceholder = ComposeUtils.stringResource(impl, nameLabel);
            String nameError = textFieldState.nameError;
            boolean hasNameError;
            // An empty error string means no error. `nameError` must not be null.
            if (nameError.length() > 0) {
                hasNameError = true;
            } else {
                hasNameError = false;
            }
            // Both fields become read-only while loading.
            boolean editable = !isLoading;
            ComposableBlock nameTrailing;
            // The clear icon appears only when the field has text and nothing is loading.
            if (name.length() > 0 && !isLoading) {
                impl.J(614891916);
                nameTrailing = ComposableLambdas.composableLambda(119041667, new TrailingIconLambda(8, onNameChange),
                        impl);
                impl.X(false);
            } else {
                impl.J(615556804);
                impl.X(false);
                nameTrailing = null;
            }
            Object defaultOptions = KeyboardConfig.DEFAULT;
            int textType = InputKinds.TEXT;
            int nextAction = ImeActions.NEXT;
            // onNameChange's slot (bits 7-9) shifts to 4-6, its second position in textField.
            TextFields.textField(nameValue, onNameChange, fillWidth, nameHint, namePlaceholder, nameError,
                    hasNameError, editable, null, nameTrailing, null,
                    new KeyboardConfig(0, null, textType, nextAction, null, null, null, 115, null), null, false, impl,
                    dirtyAll >> 3 & 0x70 | 0x180, 384, 27392);
            String emailValue = textFieldState.email;
            String emailHint = ComposeUtils.stringResource(impl, Strings.login_fragment_email_hint);
            String emailPlaceholder = ComposeUtils.stringResource(impl, Strings.login_email_placeholder);
            String emailError = textFieldState.emailError;
            // As with the name field, an empty string means no error, and a null here throws.
            boolean hasEmailError = emailError.length() > 0;
            ComposableBlock emailLeading = RegistrationSingletons.leadingIcon;
            ComposableBlock emailTrailing;
            if (email.length() > 0 && !isLoading) {
                impl.J(616752939);
                emailTrailing = ComposableLambdas.composableLambda(199813242,
                        new TrailingIconLambda(9, onEmailChange), impl);
                impl.X(false);
            } else {
                impl.J(617418788);
                impl.X(false);
                emailTrailing = null;
            }
            int emailType = InputKinds.EMAIL;
            int doneAction = ImeActions.DONE;
            // onEmailChange's slot (bits 10-12) shifts to 4-6.
            TextFields.textField(emailValue, onEmailChange, fillWidth, emailHint, emailPlaceholder, emailError,
                    hasEmailError, editable, emailLeading, emailTrailing, null,
                    new KeyboardConfig(0, null, emailType, doneAction, null, null, null, 115, null), null, false,
                    impl, dirtyAll >> 6 & 0x70 | 0x30000180, 384, 26880);
            ComposeUtils.spacer(SizeModifiers.height(modifierCompanion, 16.0F), impl);
            // Continue is enabled only when both fields are non-blank and nothing is loading.
            // `dirtyAll << 3` moves onContinue (13-15) to 16-18.
            Buttons.primaryButton(ComposeUtils.stringResource(impl, Strings.dialog_continue), fillWidth,
                    !Texts.isBlank(name) && !Texts.isBlank(email) && !isLoading, textFieldState.loading, null,
                    onContinue, impl, 0x70000 & dirtyAll << 3 | 0x30, 16);
            ComposeUtils.spacer(SizeModifiers.height(modifierCompanion, 16.0F), impl);
            // These close the form and outer columns. The box stays open, so the step view and
            // overlay are its later children and draw above the form.
            impl.X(true);
            impl.X(true);
            SecondaryStep step = textFieldState.secondaryStep;
            if (step == null) {
                impl.J(1980932504);
                impl.X(false);
            } else {
                impl.J(1980932505);
                // Keyed by stepKey so state held in the step view is not kept across a change of
                // key.
                impl.y(-1817385446, textFieldState.stepKey);
                // `>> 12 & 0x1ff0` moves the three step callbacks from bits 16-24 to 4-12, right
                // after `step`.
                SecondaryStepViews.show(step, onStepChange, onStepSubmit, onStepCancel, impl,
                        dirtyAll >> 12 & 0x1ff0);
                impl.X(false);
                Unit shown = Unit.INSTANCE;
                impl.X(false);
            }
            if (isLoading) {
                impl.J(1981292911);
                // The scrim at 70% alpha fills the whole box, with the spinner centered.
                Modifier overlayModifier = Backgrounds.background(fillSize,
                        Colors.withAlpha(Theme.colors(impl).scrim, 0.7F), rectangle);
                BoxPolicy overlayPolicy = BoxPolicies.create(Alignments.Companion.center, false);
                int overlayKeyHash = Long.hashCode(impl.T);
                LocalMap overlayLocals = impl.S();
                Modifier overlayMaterialized = ModifierMaterializer.materialize(overlayModifier, impl);
                if (applier == null) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                impl.z();
                if (impl.S) {
                    impl.w(factory);
                } else {
                    impl.o();
                }
                Updaters.set(setMeasurePolicy, impl, overlayPolicy);
                Updaters.set(setLocals, impl, overlayLocals);
                CompositeKeys.setHash(overlayKeyHash, impl, setKeyHash, impl, nodeCheck);
                Updaters.set(setModifier, impl, overlayMaterialized);
                ProgressIndicators.circular(null, Theme.colors(impl).primary, 0.0F, 0L, 0, 0.0F, impl, 0, 61);
                impl.X(true);
                impl.X(false);
            } else {
                impl.J(1981651364);
                impl.X(false);
            }
            // This closes the root box.
            impl.X(true);
            resultModifier = modifierCompanion;
        } else {
            impl.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f scope = impl.Z();
        if (scope != null) {
            scope.d = new RegistrationContentRestarter(textFieldState, onBack, onNameChange, onEmailChange,
                    onContinue, onStepChange, onStepSubmit, onStepCancel, resultModifier, changed);
        }
    }
}
