/*
 * Builds the encryption key screen with Jetpack Compose. EncryptionKeyContent draws a full-size
 * background column holding a top bar and a box, and fills that box with one of three bodies
 * chosen by an EncryptionKeyState. Loading shows a progress indicator, Actions shows
 * EmptyKeysContent with its receive, import and generate buttons, and Key shows KeyDeviceInfo with
 * a device status line and a card. Each function packs its parameters into a dirty bit set, three
 * bits per parameter slot from bit 1 upward, with bit 0 as a force flag. It skips its body when
 * every compared slot reads unchanged and registers a restart lambda that calls the function
 * again. Parents hand these bits to children by shifting them, so a child can keep a comparison
 * the parent has already made.
 */
package io.ralravio.feature.encryptionkey;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.DeviceState;
import unnamed.KeyDeviceInfoCardKt;
import unnamed.TopBarKt;
import unnamed.LoadingButtonKt;
import unnamed.StringResourceIds3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeInterop;

public final class EncryptionKeyComposablesKt {
    /**
     * Draws the no-key layout as a start-aligned column: a title, a description whose text depends
     * on withSharing, an optional receive button, then the import and generate buttons. The three
     * callbacks are only handed to buttons and are never called here.
     */
    public static final void EmptyKeysContent(final boolean withSharing, final Function0 onReceive, final Function0 onImport, final Function0 onGenerate, Modifier modifier, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-642812587);
        // A slot is compared only when the caller left both of its bits clear; otherwise the
        // caller's bits are kept. withSharing lands in bits 1-2, as 4 when it differs from the
        // last composition and as 2 when it is equal.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(withSharing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onReceive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onImport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onGenerate) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the bit each of the five slots gets when equal (2, 16, 128, 1024,
        // 8192). The body is skipped only when the masked value is exactly 9362, meaning all five
        // unchanged and no forced run. If onImport differed, bit 128 would be clear and the body
        // would run.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            androidx.compose.ui.Alignment.Horizontal crossAxis = androidx.compose.ui.Alignment.Companion.getStart();
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, crossAxis, composer, 48);
            // The composite key hash, the composition locals and the materialized modifier are
            // read before the node is started, then written into it below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory0 = ComposeUiNode.Companion.getConstructor();
            // Fails composition when no applier is present, before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A first composition creates the layout node and a later one reuses the node already
            // there. The calls below then write the measure policy, locals, key hash and modifier
            // into it.
            if (composer.getInserting()) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_info_title, composer, 0);
            TextStyle textStyle = unnamed.AppTypography.title;
            ComposeInterop.Text(title, null, unnamed.AppTheme.INSTANCE.getColors(composer, 0).mainText, TextUnitKt.getSp(18), null, null, null, 0L, null, ComposeInterop.textAlign(ComposeInterop.textAlignStart), TextUnitKt.getSp(20), 0, false, 0, 0, null, textStyle, composer, 3072, 6, 63986);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 10.0f), composer, 0);
            // The same withSharing flag later picks the import label and decides whether the
            // receive button exists.
            String description = StringResources_androidKt.stringResource(withSharing ? StringResourceIds3.encryption_key_no_keys_description_with_sharing : StringResourceIds3.encryption_key_no_keys_description, composer, 0);
            TextStyle textStyle2 = unnamed.AppTypography.body;
            ComposeInterop.Text(description, null, unnamed.AppTheme.INSTANCE.getColors(composer, 0).secondText, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeInterop.textAlign(ComposeInterop.textAlignStart), TextUnitKt.getSp(16), 0, false, 0, 0, null, textStyle2, composer, 3072, 6, 63986);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 24.0f), composer, 0);
            if (withSharing) {
                // Both branches open a replace group, the false one empty. Toggling withSharing
                // therefore swaps one group for the other instead of shifting the slots of the
                // buttons that follow.
                composer.startReplaceGroup(-1138677019);
                String receiveLabel = StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_receive_from_device, composer, 0);
                Modifier borderElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // onReceive sits in bits 4-6 here. A left shift of 9 moves it to bits 13-15 (mask
                // 57344), the fifth slot, where TertiaryLoadingButton takes its click handler. 48
                // marks the modifier slot with both bits.
                LoadingButtonKt.TertiaryLoadingButton(receiveLabel, borderElement, false, false, onReceive, composer, (dirty << 9) & 57344 | 48, 12);
                SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 8.0f), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1138382953);
                composer.endReplaceGroup();
            }
            String importLabel = StringResources_androidKt.stringResource(withSharing ? StringResourceIds3.encryption_key_import_from_file : StringResourceIds3.encryption_key_import_key, composer, 0);
            Modifier borderElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // onImport moves from bits 7-9 to the same bits 13-15 with a shift of 6, so 256
            // becomes 16384.
            LoadingButtonKt.TertiaryLoadingButton(importLabel, borderElement2, false, false, onImport, composer, (dirty << 6) & 57344 | 48, 12);
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 8.0f), composer, 0);
            // The generate button reuses the import button's modifier. onGenerate reaches bits
            // 13-15 with a shift of 3, so 2048 becomes 16384.
            LoadingButtonKt.TertiaryLoadingButton(StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_generate_new_key, composer, 0), borderElement2, false, false, onGenerate, composer, (dirty << 3) & 57344 | 48, 12);
            // Closes the column opened by startReusableNode; every child above must be emitted
            // before this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no restart
        // lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                // Reruns with the same arguments. changed | 1 sets bit 0, which shouldExecute
                // reads as the force flag, so the restart draws the body even if every slot reads
                // unchanged.
                EmptyKeysContent(withSharing, onReceive, onImport, onGenerate, modifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Entry composable of the screen: it lays out the background column, the top bar and the
     * content box, then dispatches on the state. Bits 64, 128 and 256 of defaults mean that
     * modifier, withSharing and onReceive were not passed. Inside the body they become
     * Modifier.Companion, false and a remembered no-op.
     */
    public static final void EncryptionKeyContent(EncryptionKeyState encryptionKeyState, Function0<Unit> onBack, Function0<Unit> onImport, Function0<Unit> onGenerate, Function0<Unit> onDeviceClick, Function1<? super Boolean, Unit> onStateChange, Modifier modifier, boolean withSharing, Function0<Unit> onReceive, Composer parentComposer, int changed, int defaults) {
        // getClass throws NullPointerException on null, so the state and these five callbacks must
        // be non-null. modifier, withSharing and onReceive are not checked.
        encryptionKeyState.getClass();
        onBack.getClass();
        onImport.getClass();
        onGenerate.getClass();
        onDeviceClick.getClass();
        onStateChange.getClass();
        Composer composer = parentComposer.startRestartGroup(1327790308);
        // The applier is read once and checked before each of the two nodes below.
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 from the caller picks how the state is compared: by identity through
            // changedInstance when set, by equals through changed when clear.
            dirty = (((changed & 8) == 0 ? composer.changed(encryptionKeyState) : composer.changedInstance(encryptionKeyState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onImport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onGenerate) ? 2048 : 1024;
        }
        // 196608 covers slot 5, onStateChange, in bits 16-18.
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onStateChange) ? 131072 : 65536;
        }
        // The modifier slot uses the bits 1048576 and 524288; a defaulted modifier (defaults bit
        // 64) sets both, so that slot never triggers a comparison.
        int dirtyWithFlags = dirty;
        int defaultModifier = defaults & 64;
        if (defaultModifier != 0) {
            dirtyWithFlags |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirtyWithFlags |= composer.changed(modifier) ? 1048576 : 524288;
        }
        int defaultWithSharing = defaults & 128;
        if (defaultWithSharing != 0) {
            // 12582912 marks the defaulted withSharing slot with both of its bits.
            dirtyWithFlags |= 12582912;
        } else if ((12582912 & changed) == 0) {
            dirtyWithFlags |= composer.changed(withSharing) ? 8388608 : 4194304;
        }
        int defaultOnReceive = defaults & 256;
        int dirtyAll;
        Function0<Unit> receiveAction;
        if (defaultOnReceive != 0) {
            // 100663296 sets both bits of the onReceive slot (bits 25-27), so a defaulted
            // onReceive is never compared.
            dirtyAll = dirtyWithFlags | 100663296;
            // Holds the argument for now; when it was defaulted, the body replaces it with the
            // remembered no-op.
            receiveAction = onReceive;
        } else {
            receiveAction = onReceive;
            dirtyAll = dirtyWithFlags | (composer.changedInstance(onReceive) ? 67108864 : 33554432);
        }
        Modifier restartModifier;
        // 38347923 is bit 0 plus the bit each of the nine slots gets when equal. The body is
        // skipped only when the masked value is exactly 38347922 with bit 0 clear.
        if (composer.shouldExecute((38347923 & dirtyAll) != 38347922, dirtyAll & 1)) {
            // Defaults are applied only on an executed pass. On a skip the raw arguments go to the
            // restart lambda, which applies them again from the same defaults mask.
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultWithSharing != 0) {
                withSharing = false;
            }
            if (defaultOnReceive != 0) {
                // On first composition the no-op is stored in the slot table, and later
                // compositions read it back. The same instance therefore reaches EmptyKeysContent
                // each time, and its changedInstance check reports no change.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(remembered);
                }
                receiveAction = (Function0<Unit>) remembered;
            }
            // Full-size modifier for the inner box, built from the Companion rather than from the
            // caller's modifier.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long backgroundColor = unnamed.AppTheme.INSTANCE.getColors(composer, 0).background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The caller's modifier is stretched to full size and given the theme background in a
            // rectangle shape.
            Modifier withColor = ComposeInterop.background(SizeKt.fillMaxSize(modifier, 1.0F), backgroundColor, rectangle);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // The outer column centers its children horizontally, unlike the start-aligned columns
            // of the two child bodies.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withColor);
            Function0 factory0 = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            // The node setters are kept in locals so that the box node below is written with the
            // same functions.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, measurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, density, setDensity);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, Integer.valueOf(keyHash), setCompositeKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, materialized, setModifier);
            String title = StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_title, composer, 0);
            long appBarColor = unnamed.AppTheme.INSTANCE.getColors(composer, 0).background;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // onBack is in slot 1 here and in TopBar, so mask 112 passes its bits through
            // without a shift.
            TopBarKt.TopBar(title, onBack, ComposeInterop.background(modifierCompanion, appBarColor, rectangle), 0, null, composer, dirtyAll & 112, 24);
            // Box holding the content for the current state
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The box is a second layout node nested in the column, opened before the column
            // closes.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxDensity = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeInterop.set(composer, boxDensity, setDensity);
            ComposeInterop.set(composer, Integer.valueOf(boxKeyHash), setCompositeKeyHash);
            ComposeInterop.reconcile(composer, initNode);
            ComposeInterop.set(composer, boxModifier, setModifier);
            // Loading and Actions are matched with equals against their shared instances, and Key
            // with instanceof. Any other subtype opens and closes an empty group, then throws
            // NoWhenBranchMatchedException.
            if (encryptionKeyState.equals(EncryptionKeyState.Loading.instance)) {
                composer.startReplaceGroup(532715679);
                // 63 sets one default bit for each of the six values passed, so each one is
                // treated as not given.
                ComposeInterop.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                composer.endReplaceGroup();
            } else if (encryptionKeyState.equals(EncryptionKeyState.Actions.instance)) {
                composer.startReplaceGroup(532848359);
                Modifier borderElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Modifier padding = ComposeInterop.padding(borderElement, 24.0f, 0.0f, 2);
                // A right shift of 21 moves withSharing from bits 22-24 to bits 1-3 (mask 14, slot
                // 0) and onReceive from bits 25-27 to bits 4-6 (mask 112, slot 1). For example, a
                // changed withSharing, 8388608, becomes 4. onImport (896) and onGenerate (7168)
                // sit in slots 2 and 3 in both functions and pass unshifted. 24576 marks the
                // padded modifier in slot 4 with both bits.
                int shifted = dirtyAll >> 21;
                EmptyKeysContent(withSharing, receiveAction, onImport, onGenerate, padding, composer, (shifted & 112) | ((shifted & 14) | 24576) | (dirtyAll & 896) | (dirtyAll & 7168));
                composer.endReplaceGroup();
            } else {
                if (!(encryptionKeyState instanceof EncryptionKeyState.Key)) {
                    composer.startReplaceGroup(-1783931937);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(533372445);
                // Only the key's three fields are handed down. KeyDeviceInfo gets 0 in their slots
                // and compares them itself.
                EncryptionKeyState.Key key = (EncryptionKeyState.Key) encryptionKeyState;
                String keyName = key.keyName;
                String device = key.device;
                DeviceState deviceState = key.state;
                Modifier borderElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // 196608 fills the modifier slot with both bits. Shifting right by 3 moves
                // onDeviceClick to slot 3 (mask 7168) and onStateChange from bits 16-18 to slot 4
                // (mask 57344).
                KeyDeviceInfo(keyName, device, deviceState, onDeviceClick, onStateChange, ComposeInterop.padding(borderElement, 24.0f, 0.0f, 2), composer, 196608 | ((dirtyAll >> 3) & 7168) | ((dirtyAll >> 3) & 57344));
                composer.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the column, matching the two
            // startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
            // The restart lambda gets the modifier as it stands after defaulting, together with
            // the original defaults mask.
            restartModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda needs effectively final copies because modifier, withSharing and
            // receiveAction are reassigned above.
            Modifier lastModifier = restartModifier;
            boolean lastWithSharing = withSharing;
            Function0<Unit> lastReceive = receiveAction;
            scope.updateScope((restart, ignored) -> {
                // defaults is passed on unchanged, so the rerun again replaces any defaulted
                // value, and changed | 1 forces its body to run.
                EncryptionKeyContent(encryptionKeyState, onBack, onImport, onGenerate, onDeviceClick, onStateChange, lastModifier, lastWithSharing, lastReceive, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the key title, a status line that is red for a deactivated device and green otherwise,
     * and a bordered full-width card. KeyDeviceCardContent draws the card's content from all five
     * values, and the callbacks are only forwarded to it.
     */
    public static final void KeyDeviceInfo(final String keyName, final String device, final DeviceState deviceState, final Function0 onDeviceClick, final Function1 onStateChange, Modifier modifier, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(1682460024);
        // keyName and device are compared with equals; deviceState and the two callbacks are
        // compared by identity through changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(keyName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(device) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(deviceState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onDeviceClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onStateChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the bit each of the six slots gets when equal. With all six
        // unchanged the masked value is 74898, and the body is skipped unless bit 0 forces it.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            androidx.compose.ui.Alignment.Horizontal crossAxis = androidx.compose.ui.Alignment.Companion.getStart();
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, crossAxis, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory0 = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.set(composer, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_info_title, composer, 0);
            TextStyle textStyle = unnamed.AppTypography.title;
            ComposeInterop.Text(title, null, unnamed.AppTheme.INSTANCE.getColors(composer, 0).mainText, TextUnitKt.getSp(18), null, null, null, 0L, null, ComposeInterop.textAlign(ComposeInterop.textAlignStart), TextUnitKt.getSp(20), 0, false, 0, 0, null, textStyle, composer, 3072, 6, 63986);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 8.0f), composer, 0);
            // Any DeviceState that is not Deactivated, whatever its subtype, gets the green
            // can-receive text.
            if (deviceState instanceof DeviceState.Deactivated) {
                composer.startReplaceGroup(-525450110);
                String deactivatedText = StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_device_deactivated, composer, 0);
                TextStyle textStyle2 = unnamed.AppTypography.body;
                ComposeInterop.Text(deactivatedText, null, unnamed.AppTheme.INSTANCE.getColors(composer, 0).red, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeInterop.textAlign(ComposeInterop.textAlignStart), TextUnitKt.getSp(16), 0, false, 0, 0, null, textStyle2, composer, 3072, 6, 63986);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-525104832);
                String canReceiveText = StringResources_androidKt.stringResource(StringResourceIds3.encryption_key_device_can_receive, composer, 0);
                TextStyle textStyle3 = unnamed.AppTypography.body;
                ComposeInterop.Text(canReceiveText, null, unnamed.AppTheme.INSTANCE.getColors(composer, 0).green, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeInterop.textAlign(ComposeInterop.textAlignStart), TextUnitKt.getSp(16), 0, false, 0, 0, null, textStyle3, composer, 3072, 6, 63986);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeInterop.height(modifierCompanion, 18.0f), composer, 0);
            Modifier borderElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // In the Card call below, 196614 marks the modifier slot (6) and the content slot
            // (196608) with both bits. 10 sets the default bits of the second and fourth
            // parameters, for which null is passed.
            BorderStroke border = ComposeInterop.borderStroke(1.0f, unnamed.AppTheme.INSTANCE.getColors(composer, 0).background2);
            // The card's content captures all five values, so the card's content is rebuilt from
            // the current device, state, callbacks and key name.
            CardKt.Card(borderElement, null, ComposeInterop.cardColors(unnamed.AppTheme.INSTANCE.getColors(composer, 0).background, composer, 0), null, border, (Function3) ComposableLambdaKt.rememberComposableLambda(1409996110, true, (Function3<ColumnScope, Composer, Integer, Unit>) (column, content, contentChanged) -> {
                // Passes 0 as flags, so the card content compares its inputs itself.
                KeyDeviceInfoCardKt.KeyDeviceCardContent(device, deviceState, onDeviceClick, keyName, onStateChange, content, 0);
                return Unit.INSTANCE;
            }, composer, 0), composer, 196614, 10);
            // Closes the column that holds the title, the status line and the card.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restart, ignored) -> {
                // Follows the same restart pattern as EmptyKeysContent, with bit 0 forcing the
                // rerun.
                KeyDeviceInfo(keyName, device, deviceState, onDeviceClick, onStateChange, modifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
