package unnamed;

import io.ralravio.R;
import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DevicesKt {

    public static final void LogoutConfirmDialog(String title, Function0<Unit> onConfirm, Function0<Unit> onDismiss, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(857849341);
        int $dirty;
        // changed holds a bit group per parameter; a group the caller left at zero is filled here
        // with the high value when composer.I or composer.v returns true.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three parameter groups; 146 is 2|16|128, so the body runs
        // unless every group holds its low value and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            t35.a(onConfirm, null, null, ComposableLambdaKt.rememberComposableLambda(313607859, true, new DialogLambda(onConfirm, onDismiss, 3), composer, 0), ComposableLambdaKt.rememberComposableLambda(2107793204, true, new ComposableContent2(title, 0), composer, 0), composer,
                    $dirty >> 3 & 0xe | 0x6d80, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda gets the caller's original changed bits, not $dirty, so a restart
            // fills the groups again.
            updateScope.updateScope(new ContentLambda2((Object) title, (Object) onConfirm, (Object) onDismiss, changed, 18));
        }
    }

    public static final void NavigationButton(Function0<Unit> onClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(20476757);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // onClick is the first argument on both sides, so its group passes through unshifted.
            t35.a(onClick, null, null, null, DevicesComposableSingletons.dialogTitle, composer, $dirty & 0xe | 0x6000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DevicesLambda(changed, 0, onClick));
        }
    }

    public static final void DevicesScreen(DevicesState state, Function0 onBackClick, Function0 onLogoutClick, Function0 onLogoutAllClick, Function0 onSettingsClick, Function1 onDeviceClick, Function0 onLogoutConfirmClick, Function0 onLogoutDismiss, Function0 onLogoutAllClickConfirm, Function0 onLogoutAllDismiss, Function0 onAddClick, Modifier modifier, Composer parentComposer, int changed, int changed2) {
        v05<UserSession> devices = state.otherDevices;
        Composer composer = parentComposer.startRestartGroup(-2074696978);
        Applier applier = composer.getApplier();
        // The state group is always filled, even when the caller already set bits 1-2.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLogoutClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLogoutAllClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSettingsClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDeviceClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onLogoutConfirmClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onLogoutDismiss) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onLogoutAllClickConfirm) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLogoutAllDismiss) ? 536870912 : 268435456;
        }
        // The modifier group is forced to 0x30 whatever the argument is; its value only matters
        // when the body is skipped.
        int dirty2 = ((changed2 & 6) == 0 ? changed2 | (composer.changedInstance(onAddClick) ? 4 : 2) : changed2) | 0x30;
        Modifier resultModifier;
        // 0x12492493 masks the ten groups plus bit 0, and 306783378 is 0x12492492, every group at
        // its low value; dirty2 is tested the same way against 0x13 and 18.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = Theme.colors(composer).background;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier rootModifier = ComposeInterop.background(fillMaxSize, background, rectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node can only be emitted through a valid applier.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, boxLocalMap, setLocalMap);
            Integer boxKey = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, boxKey, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, boxMaterialized, setModifier);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, columnLocalMap, setLocalMap);
            ComposeInterop.set(composer, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile(composer, initNode);
            ComposeInterop.set(composer, columnMaterialized, setModifier);
            long surface = Theme.colors(composer).surface;
            Modifier.Companion companion = Modifier.Companion;
            Modifier topBarModifier = ComposeInterop.background(companion, surface, rectangleShape);
            String title = StringResources_androidKt.stringResource(StringResourceIds7.devices_title, composer, 0);
            // dirty & 0x70 keeps onBackClick's group in place, since it is TopBar's second
            // argument too.
            TopBarKt.TopBar(title, onBackClick, topBarModifier, cta.g, ComposableLambdaKt.rememberComposableLambda(-57794259, true, new PairCallbackLambda(onLogoutClick, onLogoutAllClick, 7), composer, 0), composer, dirty & 0x70 | 0x6000, 0);
            if (state.isLoading) {
                // Each branch opens a group with its own key and closes it with X(false), even
                // when it draws nothing, so both paths leave the same nesting.
                composer.startReplaceGroup(-1914490554);
                Modifier loadingModifier = AlphaKt.alpha(fillMaxSize, 1.0F);
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int loadingKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, centerPolicy, setMeasurePolicy);
                ComposeInterop.set(composer, loadingLocalMap, setLocalMap);
                ComposeInterop.set(composer, Integer.valueOf(loadingKeyHash), setKeyHash);
                ComposeInterop.reconcile(composer, initNode);
                ComposeInterop.set(composer, loadingMaterialized, setModifier);
                ei8.a(null, Theme.colors(composer).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                // Pairs with the loading box node; the X(false) after it closes the branch group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1914063777);
                Modifier listModifier = ii9.c(AlphaKt.alpha(companion, 1.0F), ii9.a(composer), 14);
                Modifier paddedListModifier = ComposeInterop.padding(listModifier, 12.0F, 0.0F, 2);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, paddedListModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, listPolicy, setMeasurePolicy);
                ComposeInterop.set(composer, listLocalMap, setLocalMap);
                ComposeInterop.set(composer, Integer.valueOf(listKeyHash), setKeyHash);
                ComposeInterop.reconcile(composer, initNode);
                ComposeInterop.set(composer, listMaterialized, setModifier);
                SpacerKt.Spacer(ComposeInterop.height(companion, 20.0F), composer, 0);
                UserSession currentDevice = state.currentDevice;
                // Without a current device the whole section, title included, is left out.
                if (currentDevice == null) {
                    composer.startReplaceGroup(-844330328);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-844330327);
                    SectionTitle(StringResources_androidKt.stringResource(StringResourceIds7.devices_current, composer, 0), null, composer, 0);
                    SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composer, 0);
                    DeviceItem(currentDevice, null, null, composer, 48);
                    Unit unit = Unit.INSTANCE;
                    composer.endReplaceGroup();
                }
                // The other-devices section and its heading are drawn only when at least one other
                // session exists.
                if (!devices.isEmpty()) {
                    composer.startReplaceGroup(-843857453);
                    SpacerKt.Spacer(ComposeInterop.height(companion, 20.0F), composer, 0);
                    SectionTitle(StringResources_androidKt.stringResource(StringResourceIds7.devices_other, composer, 0), null, composer, 0);
                    SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composer, 0);
                    Iterator<UserSession> iterator = devices.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative after counting past Integer.MAX_VALUE items;
                        // g02.k() is then called and nothing is drawn for that item.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        UserSession device = (UserSession) next;
                        // 131072 is onDeviceClick's high value in its 0x70000 group; together with
                        // a changed device it forces a new callback.
                        boolean invalid = (dirty & 0x70000) == 131072 | composer.changedInstance(device);
                        Object cached = composer.rememberedValue();
                        // Otherwise the callback stored on the previous pass for this item is
                        // reused, so DeviceItem receives the same instance.
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = new CallbackLambda(20, onDeviceClick, device);
                            composer.updateRememberedValue(cached);
                        }
                        DeviceItem(device, (Function0) cached, null, composer, 0);
                        // Spacing only between items, not after the last one.
                        if (index < devices.size() - 1) {
                            composer.startReplaceGroup(-2121436289);
                            SpacerKt.Spacer(ComposeInterop.height(companion, 8.0F), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2121336345);
                            composer.endReplaceGroup();
                        }
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-843108834);
                    composer.endReplaceGroup();
                }
                // Pairs with the list node; the footer below is a sibling of the list inside the
                // column.
                composer.endNode();
                Modifier footerModifier = ComposeInterop.padding(companion, 12.0F, 8.0F);
                Arrangement.Vertical footerArrangement = Arrangement.INSTANCE.getTop();
                MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(footerArrangement, Alignment.Companion.getStart(), composer, 0);
                int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                Function0 footerNodeFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(footerNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeInterop.set(composer, footerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, footerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Integer footerKey = footerKeyHash;
                ComposeInterop.set(composer, footerKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeInterop.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeInterop.set(composer, footerMaterialized, ComposeUiNode.Companion.getSetModifier());
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Shifting by 12 moves onLogoutAllClickConfirm's group from 0x6000000 to 0x6000,
                // the fifth-argument slot of ActionButton.
                ButtonsKt.ActionButton(StringResources_androidKt.stringResource(StringResourceIds7.devices_logout_all, composer, 0), fillMaxWidth, false, false, onLogoutAllClickConfirm, composer, dirty >> 12 & 0xe000 | 0x30, 12);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Pairs with the column opened before the top bar, so the dialogs below sit directly
            // in the outer box.
            composer.endNode();
            if (state.showLogoutConfirm) {
                composer.startReplaceGroup(2120042106);
                // Shifting by 15 moves onLogoutConfirmClick (0x180000) to 0x30 and onLogoutDismiss
                // (0xc00000) to 0x180, LogoutConfirmDialog's second and third slots.
                LogoutConfirmDialog(StringResources_androidKt.stringResource(StringResourceIds7.devices_logout_confirm_title, composer, 0), onLogoutConfirmClick, onLogoutDismiss, composer, dirty >> 15 & 0x3f0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2120276590);
                composer.endReplaceGroup();
            }
            if (state.showLogoutAllConfirm) {
                composer.startReplaceGroup(2120332142);
                // onLogoutAllDismiss moves from 0x30000000 down by 24 to 0x30; onAddClick's group
                // (2 or 4) moves up by 6 to 128 or 256, the third slot.
                LogoutConfirmDialog(StringResources_androidKt.stringResource(StringResourceIds7.devices_logout_all_confirm_title, composer, 0), onLogoutAllDismiss, onAddClick, composer, dirty >> 24 & 0x70 | dirty2 << 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2120578158);
                composer.endReplaceGroup();
            }
            if (state.showError) {
                composer.startReplaceGroup(2120616102);
                // onSettingsClick's group moves from 0x6000 down by 12 to 0x6, NavigationButton's
                // first slot.
                NavigationButton(onSettingsClick, composer, dirty >> 12 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2120716046);
                composer.endReplaceGroup();
            }
            // Pairs with the outer box node opened first.
            composer.endNode();
            // The modifier argument is never applied to the layout; it is only passed on to the
            // restart lambda when the body is skipped.
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DevicesScreenLambda(state, onBackClick, onLogoutClick, onLogoutAllClick, onSettingsClick, onDeviceClick, onLogoutConfirmClick, onLogoutDismiss, onLogoutAllClickConfirm, onLogoutAllDismiss, onAddClick, resultModifier, changed, changed2));
        }
    }

    public static final void SectionTitle(String title, Modifier modifier, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1105040466);
        int $dirty = changed | (composer.changed(title) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        // The forced 0x30 always sets bit 0x10, so 18 (16|2) is matched only when the title group
        // holds 2 and bit 0 is clear.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            eza style = TextStyles.sectionTitle;
            qxa.b(title, fillMaxWidth, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, $dirty & 0xe, 0, 131064);
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new StringModifierLambda(title, resultModifier, changed, 6));
        }
    }

    public static final void DeviceItem(UserSession device, Function0 onClick, Modifier modifier, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-2094652775);
        Applier applier = composer.getApplier();
        int dirtyBase = changed | (composer.changedInstance(device) ? 4 : 2);
        // The forced 0x180 always supplies 0x80 of the 146 test, so skipping depends only on the
        // device and onClick groups and bit 0.
        int $dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onClick) ? 32 : 16) : dirtyBase) | 0x180;
        Modifier resultModifier;
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Context context = (Context) composer.consume(dd.b);
            // The current device is drawn with a null onClick, so it never shows last use or the
            // trailing icon button.
            boolean bl = onClick != null;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            long surface = Theme.colors(composer).surface;
            Modifier cardModifier = ComposeInterop.padding(og0.a(ComposeInterop.background(fillMaxWidth, surface, mc9.a(8.0F)), 1.0F, Theme.colors(composer).outline, mc9.a(8.0F)), 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composer, rowLocalMap, setLocalMap);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.set(composer, rowKey, setKeyHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.reconcile(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.set(composer, rowMaterialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconBoxSize = ComposeInterop.size(companion, 36.0F);
            long background = Theme.colors(composer).background;
            lc9 circleShape = mc9.a;
            Modifier iconBoxModifier = og0.a(ComposeInterop.background(iconBoxSize, background, circleShape), 1.0F, Theme.colors(composer).outline, circleShape);
            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, centerPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, iconBoxLocalMap, setLocalMap);
            ComposeInterop.set(composer, Integer.valueOf(iconBoxKeyHash), setKeyHash);
            ComposeInterop.reconcile(composer, initNode);
            ComposeInterop.set(composer, iconBoxMaterialized, setModifier);
            DeviceType deviceType = device.getDeviceType();
            int iconRes;
            // Only MOBILE and DESKTOP have an icon.
            switch (deviceType) {
                case MOBILE:
                    iconRes = DrawableIds._ic_device_mobile_24;
                    break;
                case DESKTOP:
                    iconRes = DrawableIds._ic_device_desktop_24;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            bw4.b(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, ComposeInterop.size(companion, 24.0F), Theme.colors(composer).textPrimary, composer, 440, 0);
            composer.endNode();
            SpacerKt.Spacer(ComposeInterop.width(companion, 12.0F), composer, 0);
            yn5 weightModifier = new yn5(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.set(composer, columnLocalMap, setLocalMap);
            ComposeInterop.set(composer, Integer.valueOf(columnKeyHash), setKeyHash);
            ComposeInterop.reconcile(composer, initNode);
            ComposeInterop.set(composer, columnMaterialized, setModifier);
            String os = device.getOs();
            eza primaryStyle = TextStyles.primaryText;
            qxa.b(os, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, primaryStyle, composer, 0, 0, 131066);
            // Builds "city, country": city "Oslo", country "Norway" gives "Oslo, Norway"; a null
            // city gives "Norway"; an empty country gives "Oslo".
            StringBuilder builder = new StringBuilder();
            String city = device.getCity();
            builder.append(city == null ? "" : city);
            // getCountry() is read without a null check here and below, so it must never return
            // null.
            if (device.getCity() != null && device.getCountry().length() > 0) {
                builder.append(", ");
            }
            String location = builder.append(device.getCountry()).toString();
            // The location line and its 4 dp spacer appear only when yha.B(location) is false.
            if (!StringsKt.isBlank(location)) {
                composer.startReplaceGroup(1706601275);
                SpacerKt.Spacer(ComposeInterop.height(companion, 4.0F), composer, 0);
                eza secondaryStyle = TextStyles.secondaryText;
                qxa.b(location, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1706854979);
                composer.endReplaceGroup();
            }
            OffsetDateTime lastUseAt = device.getLastUseAt();
            if (bl && lastUseAt != null) {
                composer.startReplaceGroup(1706957620);
                SpacerKt.Spacer(ComposeInterop.height(companion, 4.0F), composer, 0);
                // Last use is shown as today, yesterday or a full date, in local time.
                LocalDateTime lastUse = lastUseAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                // Both instants are taken to the system zone before their dates are compared, so
                // today and yesterday follow the device's local midnight.
                LocalDateTime now = OffsetDateTime.now().atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                LocalDate lastUseDate = lastUse.toLocalDate();
                LocalDate today = now.toLocalDate();
                LocalDate yesterday = today.minusDays(1L);
                // 24-hour time with two-digit hour and minute; older dates add a
                // day.month.four-digit-year part before it.
                String timeText = lastUse.format(DateTimeFormatter.ofPattern("HH:mm"));
                String lastUseText;
                if (Intrinsics.areEqual(lastUseDate, today)) {
                    lastUseText = context.getString(R.string.devices_time_today, timeText);
                } else if (Intrinsics.areEqual(lastUseDate, yesterday)) {
                    lastUseText = context.getString(R.string.devices_time_yesterday, timeText);
                } else {
                    Object[] formatArgs = {lastUse.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), timeText};
                    lastUseText = context.getString(R.string.devices_time_date, formatArgs);
                }
                eza secondaryStyle = TextStyles.secondaryText;
                qxa.b(lastUseText, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0,
                        131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1707248803);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (onClick != null) {
                composer.startReplaceGroup(-1184108368);
                // Shifting right by 3 moves onClick's group (0x30) to the first-argument slot
                // (0xe).
                yv4.a(onClick, null, false, null, null, DevicesComposableSingletons.iconButtonContent, composer, $dirty >> 3 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1183803731);
                composer.endReplaceGroup();
            }
            composer.endNode();
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda gets the caller's original changed bits, not $dirty.
            updateScope.updateScope(new ContentLambda2(device, onClick, resultModifier, changed, 17));
        }
    }

}
