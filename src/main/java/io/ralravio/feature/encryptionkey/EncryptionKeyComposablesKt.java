package io.ralravio.feature.encryptionkey;

import unnamed.Alignment;
import unnamed.AlignmentBias;
import unnamed.AppBarKt;
import unnamed.AppUtils;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.BorderElement;
import unnamed.BorderStroke;
import unnamed.BoxKt;
import unnamed.Brushes;
import unnamed.BuildersKt;
import unnamed.CardKt;
import unnamed.CodecHelper;
import unnamed.ColorDefaults2;
import unnamed.ComposeLambdaWrapper;
import unnamed.ComposeModifier;
import unnamed.ComposeNode;
import unnamed.ComposeNodeUpdates;
import unnamed.ComposedModifier;
import unnamed.CompositionHolder;
import unnamed.CompositionInfo;
import unnamed.CompositionUtil;
import unnamed.Density;
import unnamed.DeviceState;
import unnamed.EmptyAction;
import unnamed.EmptyKeysContentUpdate;
import unnamed.EnumEntriesFactory;
import unnamed.Factory0;
import unnamed.FontFamilyHolder;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.KeyDeviceInfoLambda;
import unnamed.LoadingButtonKt;
import unnamed.LongArrays;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierExt;
import unnamed.ProgressIndicator;
import unnamed.RememberedLayerUtils;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.StackMeasurePolicy;
import unnamed.StringResourceIds3;
import unnamed.StyleHolder;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.TextStyles;
import unnamed.Unit;
import unnamed.Updater;

public final class EncryptionKeyComposablesKt {
    /**
     * Renders the no-key screen as a vertical stack: a title, a description, then the receive,
     * import and generate buttons. The receive button and the sharing wording appear only when
     * withSharing is true.
     */
    public static final void EmptyKeysContent(final boolean withSharing, final Function0 onReceive, final Function0 onImport, final Function0 onGenerate, Modifier modifier, androidx.compose.runtime.a parentComposer, final int changed) {
        int dirty;
        androidx.compose.runtime.c composer = parentComposer.h(-642812587);
        // The dirty mask gives each parameter a 3-bit slot: mask 6 for withSharing, 48 for
        // onReceive, 384 for onImport, 3072 for onGenerate and 24576 for modifier. When the caller
        // left a slot empty, the comparison fills it with the higher bit (4, 32, 256...) on true
        // and the lower bit (2, 16, 128...) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.a(withSharing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.v(onReceive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.v(onImport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.v(onGenerate) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.I(modifier) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the masks 2+16+128+1024+8192. The body is skipped only when the
        // masked value equals 9362, meaning bit 0 is clear and every parameter reported its lower
        // bit.
        if (composer.p(dirty & 1, (dirty & 9363) != 9362)) {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            Alignment.companion.getClass();
            AlignmentBias.CrossAxis crossAxis = Alignment.Constants.CenterVertically;
            Arrangement.Axis arrangement = Arrangement.Start;
            StackMeasurePolicy measurePolicy = StyleHolder.measurePolicy(arrangement, crossAxis, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier materialized = ComposedModifier.materialize(modifier, composer);
            ComposeNode.Companion.getClass();
            Factory0 factory0 = ComposeNode.Setters.constructor;
            if (composer.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory0);
            } else {
                composer.o();
            }
            CompositionUtil.set(ComposeNode.Setters.setMeasurePolicy, composer, measurePolicy);
            CompositionUtil.set(ComposeNode.Setters.setDensity, composer, density);
            CompositionUtil.set(ComposeNode.Setters.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            CompositionUtil.init(ComposeNode.Setters.initNode, composer);
            CompositionUtil.set(ComposeNode.Setters.setModifier, composer, materialized);
            String title = EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_info_title);
            MaterialTheme.INSTANCE.getClass();
            TextStyle textStyle = TextStyles.titleStyle;
            FontFamilyHolder.companion.getClass();
            TextKt.text(title, null, MaterialTheme.colors(composer).titleColor, LongArrays.sp(18), null, null, 0L, new FontFamilyHolder(FontFamilyHolder.DEFAULT_ID), LongArrays.sp(20), 0, false, 0, 0, null, textStyle, composer, 24576, 48, 127978);
            ColorDefaults2.Companion colorDefaults = ColorDefaults2.companion;
            Modifier.Companion modifierCompanion = Modifier.Companion.instance;
            EnumEntriesFactory.spacer(SizeModifiers.height(modifierCompanion, 10.0f), composer);
            // The description wording depends on withSharing, so it must be read on every run, not
            // cached.
            String description = EnumEntriesFactory.stringResource(composer, withSharing ? StringResourceIds3.encryption_key_no_keys_description_with_sharing : StringResourceIds3.encryption_key_no_keys_description);
            TextStyle textStyle2 = TextStyles.bodyStyle;
            TextKt.text(description, null, MaterialTheme.colors(composer).descriptionColor, LongArrays.sp(12), null, null, 0L, new FontFamilyHolder(FontFamilyHolder.DEFAULT_ID), LongArrays.sp(16), 0, false, 0, 0, null, textStyle2, composer, 24576, 48, 127978);
            EnumEntriesFactory.spacer(SizeModifiers.height(modifierCompanion, 24.0f), composer);
            // Both branches open and close a group. This keeps the calls that follow in step
            // whether or not the receive button is shown.
            if (withSharing) {
                composer.J(-1138677019);
                String receiveLabel = EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_receive_from_device);
                BorderElement borderElement = SizeModifiers.fillMaxWidth;
                // Shifting moves onReceive's bits 4-6 (mask 112) up by 9 to bits 13-15 (mask
                // 57344), the button's onClick slot. The 48 marks the fillMaxWidth modifier slot.
                LoadingButtonKt.TertiaryLoadingButton(receiveLabel, borderElement, false, false, onReceive, composer, (dirty << 9) & 57344 | 48, 12);
                EnumEntriesFactory.spacer(SizeModifiers.height(modifierCompanion, 8.0f), composer);
                composer.X(false);
            } else {
                composer.J(-1138382953);
                composer.X(false);
            }
            String importLabel = EnumEntriesFactory.stringResource(composer, withSharing ? StringResourceIds3.encryption_key_import_from_file : StringResourceIds3.encryption_key_import_key);
            BorderElement borderElement2 = SizeModifiers.fillMaxWidth;
            // onImport sits in bits 7-9, so a shift of 6 lands it in the same 57344 slot.
            LoadingButtonKt.TertiaryLoadingButton(importLabel, borderElement2, false, false, onImport, composer, (dirty << 6) & 57344 | 48, 12);
            EnumEntriesFactory.spacer(SizeModifiers.height(modifierCompanion, 8.0f), composer);
            // onGenerate sits in bits 10-12, so a shift of 3 lands it in the 57344 slot.
            LoadingButtonKt.TertiaryLoadingButton(EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_generate_new_key), borderElement2, false, false, onGenerate, composer, (dirty << 3) & 57344 | 48, 12);
            composer.X(true);
        } else {
            composer.B();
        }
        // The update captures the original arguments and the caller's changed mask, not dirty, so
        // a later re-run repeats its own comparisons.
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new EmptyKeysContentUpdate(withSharing, onReceive, onImport, onGenerate, modifier, changed);
        }
    }

    /**
     * Shows the screen for the given state below an app bar. The defaults mask uses one bit per
     * parameter index: 128 (index 7) sets withSharing to false and 256 (index 8) replaces
     * onReceive with a cached EmptyAction.
     */
    public static final void EncryptionKeyContent(EncryptionKeyState encryptionKeyState, Function0<Unit> onBack, Function0<Unit> onImport, Function0<Unit> onGenerate, Function0<Unit> onDeviceClick, Function1<? super Boolean, Unit> onStateChange, Modifier modifier, boolean withSharing, Function0<Unit> onReceive, androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        // Each getClass() call makes a null required argument fail at once with a
        // NullPointerException.
        encryptionKeyState.getClass();
        onBack.getClass();
        onImport.getClass();
        onGenerate.getClass();
        onDeviceClick.getClass();
        onStateChange.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(1327790308);
        Applier applier = composer.a_4;
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects which of the two comparisons is applied to the state before
            // its 4/2 bit is set.
            dirty = (((changed & 8) == 0 ? composer.I(encryptionKeyState) : composer.v(encryptionKeyState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.v(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.v(onImport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.v(onGenerate) ? 2048 : 1024;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.v(onStateChange) ? 131072 : 65536;
        }
        // 1572864 sets both modifier bits (1048576 and 524288), so that slot never triggers a
        // comparison.
        int dirtyWithFlags = 1572864 | dirty;
        int defaultWithSharing = defaults & 128;
        if (defaultWithSharing != 0) {
            // 14155776 is 1572864 plus 12582912, marking the defaulted withSharing slot with both
            // of its bits as well.
            dirtyWithFlags = 14155776 | dirty;
        } else if ((12582912 & changed) == 0) {
            dirtyWithFlags |= composer.a(withSharing) ? 8388608 : 4194304;
        }
        int defaultOnReceive = defaults & 256;
        int dirtyAll;
        Function0<Unit> receiveAction;
        if (defaultOnReceive != 0) {
            // 100663296 sets both onReceive bits (67108864 and 33554432) when the default is used.
            dirtyAll = dirtyWithFlags | 100663296;
            receiveAction = onReceive;
        } else {
            receiveAction = onReceive;
            dirtyAll = dirtyWithFlags | (composer.v(onReceive) ? 67108864 : 33554432);
        }
        Modifier restartModifier;
        // 38347922 is the sum of each slot's lower bit: 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432. Adding bit 0 gives the 38347923 mask.
        if (composer.p(dirtyAll & 1, (38347923 & dirtyAll) != 38347922)) {
            if (defaultWithSharing != 0) {
                withSharing = false;
            }
            if (defaultOnReceive != 0) {
                // The EmptyAction is built only while the slot still holds the empty sentinel, so
                // later runs reuse the stored instance.
                Object remembered = composer.u();
                if (remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new EmptyAction(18);
                    composer.q(remembered);
                }
                receiveAction = (Function0<Unit>) remembered;
            }
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            BorderElement fillMaxSize = SizeModifiers.fillMaxSize;
            long backgroundColor = MaterialTheme.colors(composer).backgroundColor;
            ShapeSpec rectangle = Shapes.rectangle;
            Modifier withColor = AppUtils.withColor(fillMaxSize, backgroundColor, rectangle);
            Arrangement.Axis arrangement = Arrangement.Start;
            Alignment.companion.getClass();
            StackMeasurePolicy measurePolicy = StyleHolder.measurePolicy(arrangement, Alignment.Constants.Center, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier materialized = ComposedModifier.materialize(withColor, composer);
            ComposeNode.Companion.getClass();
            Factory0 factory0 = ComposeNode.Setters.constructor;
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory0);
            } else {
                composer.o();
            }
            CompositionHolder setMeasurePolicy = ComposeNode.Setters.setMeasurePolicy;
            CompositionUtil.set(setMeasurePolicy, composer, measurePolicy);
            CompositionHolder setDensity = ComposeNode.Setters.setDensity;
            CompositionUtil.set(setDensity, composer, density);
            CompositionHolder setCompositeKeyHash = ComposeNode.Setters.setCompositeKeyHash;
            CompositionUtil.set(setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            CompositionInfo initNode = ComposeNode.Setters.initNode;
            CompositionUtil.init(initNode, composer);
            CompositionHolder setModifier = ComposeNode.Setters.setModifier;
            CompositionUtil.set(setModifier, composer, materialized);
            String title = EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_title);
            long appBarColor = MaterialTheme.colors(composer).backgroundColor;
            Modifier.Companion modifierCompanion = Modifier.Companion.instance;
            // onBack is in slot 1 here and in AppBarTitle, so mask 112 passes its bits through
            // without a shift.
            AppBarKt.AppBarTitle(title, onBack, AppUtils.withColor(modifierCompanion, appBarColor, rectangle), 0, null, composer, dirtyAll & 112, 24);
            // Box holding the content for the current state
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignment.Constants.BoxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.T);
            Density boxDensity = composer.S();
            Modifier boxModifier = ComposedModifier.materialize(fillMaxSize, composer);
            if (applier == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory0);
            } else {
                composer.o();
            }
            CompositionUtil.set(setMeasurePolicy, composer, boxMeasurePolicy);
            CompositionUtil.set(setDensity, composer, boxDensity);
            ComposeNodeUpdates.updateKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, initNode);
            CompositionUtil.set(setModifier, composer, boxModifier);
            // Loading and Actions are singletons compared with equals. Key is matched by type, and
            // any other subclass throws.
            if (encryptionKeyState.equals(EncryptionKeyState.Loading.instance)) {
                composer.J(532715679);
                ProgressIndicator.show(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                composer.X(false);
            } else if (encryptionKeyState.equals(EncryptionKeyState.Actions.instance)) {
                composer.J(532848359);
                BorderElement borderElement = SizeModifiers.fillMaxWidth;
                ColorDefaults2.Companion colorDefaults = ColorDefaults2.companion;
                Modifier padding = ModifierExt.padding(borderElement, 24.0f, 0.0f, 2);
                // Shifting by 21 moves withSharing from bits 22-24 to slot 0 (mask 14) and
                // onReceive from bits 25-27 to slot 1 (mask 112). onImport (896) and onGenerate
                // (7168) already sit in EmptyKeysContent's slots 2 and 3. 24576 fills the padding
                // modifier's slot with both bits, so that slot skips its comparison.
                int shifted = dirtyAll >> 21;
                EmptyKeysContent(withSharing, receiveAction, onImport, onGenerate, padding, composer, (shifted & 112) | ((shifted & 14) | 24576) | (dirtyAll & 896) | (dirtyAll & 7168));
                composer.X(false);
            } else {
                if (!(encryptionKeyState instanceof EncryptionKeyState.Key)) {
                    throw CodecHelper.unexpectedState(composer, -1783931937, false);
                }
                composer.J(533372445);
                EncryptionKeyState.Key key = (EncryptionKeyState.Key) encryptionKeyState;
                String keyName = key.keyName;
                String device = key.device;
                DeviceState deviceState = key.state;
                BorderElement borderElement = SizeModifiers.fillMaxWidth;
                ColorDefaults2.Companion colorDefaults = ColorDefaults2.companion;
                // 199680 is 196608 plus 3072, filling the modifier and onDeviceClick slots with
                // both bits. Shifting right by 3 moves onStateChange from bits 16-18 to slot 4
                // (mask 57344).
                KeyDeviceInfo(keyName, device, deviceState, onDeviceClick, onStateChange, ModifierExt.padding(borderElement, 24.0f, 0.0f, 2), composer, 199680 | ((dirtyAll >> 3) & 57344));
                composer.X(false);
            }
            composer.X(true);
            composer.X(true);
            restartModifier = modifierCompanion;
        } else {
            composer.B();
            restartModifier = modifier;
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new ComposeLambdaWrapper(encryptionKeyState, onBack, onImport, onGenerate, onDeviceClick, onStateChange, restartModifier, withSharing, receiveAction, changed, defaults);
        }
    }

    /**
     * Shows the key title, a status line for the device state and a bordered card whose content is
     * built from all five values.
     */
    public static final void KeyDeviceInfo(final String keyName, final String device, final DeviceState deviceState, final Function0 onDeviceClick, final Function1 onStateChange, Modifier modifier, androidx.compose.runtime.a parentComposer, final int changed) {
        int dirty;
        androidx.compose.runtime.c composer = parentComposer.h(1682460024);
        if ((changed & 6) == 0) {
            dirty = (composer.I(keyName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.I(device) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.v(deviceState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.v(onDeviceClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.v(onStateChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.I(modifier) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the lower bits of the six slots (2+16+128+1024+8192+65536). A masked
        // value of 74898 skips the body.
        if (composer.p(dirty & 1, (74899 & dirty) != 74898)) {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            Alignment.companion.getClass();
            AlignmentBias.CrossAxis crossAxis = Alignment.Constants.CenterVertically;
            Arrangement.Axis arrangement = Arrangement.Start;
            StackMeasurePolicy measurePolicy = StyleHolder.measurePolicy(arrangement, crossAxis, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            Density density = composer.S();
            Modifier materialized = ComposedModifier.materialize(modifier, composer);
            ComposeNode.Companion.getClass();
            Factory0 factory0 = ComposeNode.Setters.constructor;
            if (composer.a_4 == null) {
                ModifierExt.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory0);
            } else {
                composer.o();
            }
            CompositionUtil.set(ComposeNode.Setters.setMeasurePolicy, composer, measurePolicy);
            CompositionUtil.set(ComposeNode.Setters.setDensity, composer, density);
            CompositionUtil.set(ComposeNode.Setters.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            CompositionUtil.init(ComposeNode.Setters.initNode, composer);
            CompositionUtil.set(ComposeNode.Setters.setModifier, composer, materialized);
            String title = EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_info_title);
            MaterialTheme.INSTANCE.getClass();
            TextStyle textStyle = TextStyles.titleStyle;
            FontFamilyHolder.companion.getClass();
            TextKt.text(title, null, MaterialTheme.colors(composer).titleColor, LongArrays.sp(18), null, null, 0L, new FontFamilyHolder(FontFamilyHolder.DEFAULT_ID), LongArrays.sp(20), 0, false, 0, 0, null, textStyle, composer, 24576, 48, 127978);
            ColorDefaults2.Companion colorDefaults = ColorDefaults2.companion;
            Modifier.Companion modifierCompanion = Modifier.Companion.instance;
            EnumEntriesFactory.spacer(SizeModifiers.height(modifierCompanion, 8.0f), composer);
            // Only DeviceState.Deactivated shows the error-coloured text. Every other state gets
            // the success-coloured "can receive" text.
            if (deviceState instanceof DeviceState.Deactivated) {
                composer.J(-525450110);
                String deactivatedText = EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_device_deactivated);
                TextStyle textStyle2 = TextStyles.bodyStyle;
                TextKt.text(deactivatedText, null, MaterialTheme.colors(composer).errorColor, LongArrays.sp(12), null, null, 0L, new FontFamilyHolder(FontFamilyHolder.DEFAULT_ID), LongArrays.sp(16), 0, false, 0, 0, null, textStyle2, composer, 24576, 48, 127978);
                composer.X(false);
            } else {
                composer.J(-525104832);
                String canReceiveText = EnumEntriesFactory.stringResource(composer, StringResourceIds3.encryption_key_device_can_receive);
                TextStyle textStyle3 = TextStyles.bodyStyle;
                TextKt.text(canReceiveText, null, MaterialTheme.colors(composer).successColor, LongArrays.sp(12), null, null, 0L, new FontFamilyHolder(FontFamilyHolder.DEFAULT_ID), LongArrays.sp(16), 0, false, 0, 0, null, textStyle3, composer, 24576, 48, 127978);
                composer.X(false);
            }
            EnumEntriesFactory.spacer(SizeModifiers.height(modifierCompanion, 18.0f), composer);
            BorderElement borderElement = SizeModifiers.fillMaxWidth;
            BorderStroke border = BuildersKt.border(MaterialTheme.colors(composer).surfaceColor, 1.0f);
            // KeyDeviceInfoLambda captures all five values, so the card's content is rebuilt from
            // the current device, state, callbacks and key name.
            CardKt.Card(borderElement, null, Brushes.solid(MaterialTheme.colors(composer).backgroundColor, composer), null, border, RememberedLayerUtils.rememberInvalidatingState(1409996110, new KeyDeviceInfoLambda(device, deviceState, onDeviceClick, keyName, onStateChange), composer), composer, 196614, 10);
            composer.X(true);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f scope = composer.Z();
        if (scope != null) {
            scope.d = new Updater(keyName, device, deviceState, onDeviceClick, onStateChange, modifier, changed, 2);
        }
    }
}
