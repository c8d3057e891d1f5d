/*
 * Draws a screen of user sessions. DevicesScreen lays out a TopBar and then either an ei8.a
 * element while state.isLoading is set, or a list of the current session and the other sessions
 * followed by a logout-all ActionButton. After that it adds up to two LogoutConfirmDialog
 * instances and a NavigationButton, each chosen by a DevicesState flag. DeviceItem draws one
 * session as a row with a type icon, the OS, the location and, for clickable rows only, a last-use
 * time; SectionTitle labels each part of the list. Every function follows one pattern: open a
 * scope from parentComposer, pack per-argument bits into a dirty mask, run the body only when
 * composer.p allows it, and then hand a lambda holding the same arguments to the update scope.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;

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
import kotlinx.collections.immutable.ImmutableList;

public final class DevicesKt {

    /**
     * Builds $dirty from two-bit slots: title at bits 1–2 (4 if composer.I(title) is true, else
     * 2), onConfirm at bits 4–5 (32 or 16) and onDismiss at bits 7–8 (256 or 128). A slot is
     * filled only when the caller's changed bits for it are zero; otherwise the caller's bits are
     * kept.
     */
    public static final void LogoutConfirmDialog(String title, Function0<Unit> onConfirm, Function0<Unit> onDismiss, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(857849341);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.I(title) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.v(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.v(onDismiss) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and all three slots hold their
        // lower codes, since 2|16|128 = 146 under the 0x93 mask; a single upper code, such as a
        // title slot of 4, makes it true.
        if (composer.p($dirty & 1, ($dirty & 0x93) != 146)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            // onConfirm goes to t35.a directly and also into a DialogLambda (tag 3) together with
            // onDismiss. $dirty >> 3 & 0xe shifts onConfirm's slot from bits 4–5 down to bits 1–2
            // for this call.
            t35.a(onConfirm, null, null, b52.b(313607859, new DialogLambda(onConfirm, onDismiss, 3), composer), b52.b(2107793204, new ComposableContent2(title, 0), composer), composer,
                    $dirty >> 3 & 0xe | 0x6d80, 2);
        } else {
            composer.B();
        }
        // The update scope receives the caller's original changed value, not $dirty, along with
        // the same three arguments and tag 18.
        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            updateScope.d = new ContentLambda2((Object) title, (Object) onConfirm, (Object) onDismiss, changed, 18);
        }
    }

    /**
     * Uses a single slot: onClick at bits 1–2, filled with 4 or 2 from composer.v unless the
     * caller's changed value already has bits there.
     */
    public static final void NavigationButton(Function0<Unit> onClick, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(20476757);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.v(onClick) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // ($dirty & 3) != 2 is false only when bit 0 is clear and onClick sits at its lower code
        // 2.
        if (composer.p($dirty & 1, ($dirty & 3) != 2)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            // The content is the shared DevicesComposableSingletons.dialogTitle value rather than
            // a lambda built on each call, and $dirty & 0xe forwards onClick's slot unchanged.
            t35.a(onClick, null, null, null, DevicesComposableSingletons.dialogTitle, composer, $dirty & 0xe | 0x6000, 14);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            updateScope.d = new DevicesLambda(changed, 0, onClick);
        }
    }

    /**
     * dirty holds ten three-bit-spaced slots, from state at bits 1–2 up to onLogoutAllDismiss at
     * bits 28–29. dirty2 holds onAddClick and the modifier. The body emits a root box that holds a
     * column, followed by the dialogs and NavigationButton selected by state flags.
     */
    public static final void DevicesScreen(DevicesState state, Function0 onBackClick, Function0 onLogoutClick, Function0 onLogoutAllClick, Function0 onSettingsClick, Function1 onDeviceClick, Function0 onLogoutConfirmClick, Function0 onLogoutDismiss, Function0 onLogoutAllClickConfirm, Function0 onLogoutAllDismiss, Function0 onAddClick, ln6 modifier, androidx.compose.runtime.a parentComposer, int changed, int changed2) {
        // devices is read before the composer is opened. It is used later both for the emptiness
        // test and for size() in the spacing check.
        ImmutableList<UserSession> devices = state.otherDevices;
        androidx.compose.runtime.c composer = parentComposer.h(-2074696978);
        mq applier = composer.a_4;
        // Unlike the other slots, state's slot is always recomputed from composer.v(state) and
        // ORed into changed, without first testing changed & 6.
        int dirty = (composer.v(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.v(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.v(onLogoutClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.v(onLogoutAllClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.v(onSettingsClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.v(onDeviceClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.v(onLogoutConfirmClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.v(onLogoutDismiss) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.v(onLogoutAllClickConfirm) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.v(onLogoutAllDismiss) ? 536870912 : 268435456;
        }
        // dirty2 takes onAddClick at bits 1–2 and always has 0x30 set in the modifier slot, so bit
        // 4 is constant and the modifier never affects the check below.
        int dirty2 = ((changed2 & 6) == 0 ? changed2 | (composer.v(onAddClick) ? 4 : 2) : changed2) | 0x30;
        ln6 resultModifier;
        // 0x12492492 is the lower-code bit of each of the ten dirty slots (2, 16, 128 up to
        // 268435456). The second argument is false only when bit 0 is clear, every slot is at its
        // lower code, and dirty2 shows onAddClick at 2 along with its fixed bit 4.
        if (composer.p(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            sx3 fillMaxSize = v3a.c;
            long background = Theme.colors(composer).background;
            jv9 rectangleShape = ry8.a;
            ln6 rootModifier = ju6.g(fillMaxSize, background, rectangleShape);
            // Each layout node below repeats one sequence: a key hash from composer.T, the local
            // map from composer.S(), the modifier through n92.c, the applier check, composer.z(),
            // then w(nodeFactory) or o() depending on composer.S, then the i92.a setters through
            // khb. Each node is closed by a later composer.X(true).
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int boxKeyHash = Long.hashCode(composer.T);
            dq7 boxLocalMap = composer.S();
            ln6 boxMaterialized = n92.c(rootModifier, composer);
            Function0 nodeFactory = i92.a.b;
            // The node can only be emitted through a valid applier.
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(nodeFactory);
            } else {
                composer.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer, boxLocalMap);
            Integer boxKey = boxKeyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer, boxKey);
            Function1 initNode = i92.a.h;
            khb.a(initNode, composer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composer, boxMaterialized);
            // The column reuses nodeFactory and the setters captured for the root box. It passes
            // the key hash, setKeyHash and initNode to me2.h instead of the two separate khb calls
            // the box used.
            ar.k verticalArrangement = ar.c;
            xb0.a horizontalAlignment = ea.a.n;
            x12 columnPolicy = v12.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            dq7 columnLocalMap = composer.S();
            ln6 columnMaterialized = n92.c(fillMaxSize, composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(nodeFactory);
            } else {
                composer.o();
            }
            khb.b(setMeasurePolicy, composer, columnPolicy);
            khb.b(setLocalMap, composer, columnLocalMap);
            me2.h(columnKeyHash, composer, setKeyHash, composer, initNode);
            khb.b(setModifier, composer, columnMaterialized);
            long surface = Theme.colors(composer).surface;
            ln6.a companion = ln6.a.b;
            ln6 topBarModifier = ju6.g(companion, surface, rectangleShape);
            String title = ks2.J(composer, StringResourceIds7.devices_title);
            // The top bar gets onBackClick directly, plus a lambda (tag 7) holding onLogoutClick
            // and onLogoutAllClick. dirty & 0x70 forwards onBackClick's slot at bits 4–5
            // unchanged.
            TopBarKt.TopBar(title, onBackClick, topBarModifier, cta.g, b52.b(-57794259, new PairCallbackLambda(onLogoutClick, onLogoutAllClick, 7), composer), composer, dirty & 0x70 | 0x6000, 0);
            // While isLoading is set, the list and footer are replaced by a single box holding
            // only ei8.a in the theme's primary colour. X(true) then closes that box and X(false)
            // closes the J group.
            if (state.isLoading) {
                composer.J(-1914490554);
                ln6 loadingModifier = y12.a(fillMaxSize, 1.0F);
                lb6 centerPolicy = ai0.d(ea.a.f, false);
                int loadingKeyHash = Long.hashCode(composer.T);
                dq7 loadingLocalMap = composer.S();
                ln6 loadingMaterialized = n92.c(loadingModifier, composer);
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(nodeFactory);
                } else {
                    composer.o();
                }
                khb.b(setMeasurePolicy, composer, centerPolicy);
                khb.b(setLocalMap, composer, loadingLocalMap);
                me2.h(loadingKeyHash, composer, setKeyHash, composer, initNode);
                khb.b(setModifier, composer, loadingMaterialized);
                ei8.a(null, Theme.colors(composer).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.X(true);
                composer.X(false);
            } else {
                // Every branch of each conditional opens a group with its own key through
                // composer.J and closes it with composer.X(false), even when the branch emits
                // nothing. This keeps open and close calls paired whichever branch runs.
                composer.J(-1914063777);
                ln6 listModifier = ii9.c(y12.a(companion, 1.0F), ii9.a(composer), 14);
                d73.a dpCompanion = d73.b;
                ln6 paddedListModifier = cd.M(listModifier, 12.0F, 0.0F, 2);
                x12 listPolicy = v12.a(verticalArrangement, horizontalAlignment, composer, 0);
                int listKeyHash = Long.hashCode(composer.T);
                dq7 listLocalMap = composer.S();
                ln6 listMaterialized = n92.c(paddedListModifier, composer);
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(nodeFactory);
                } else {
                    composer.o();
                }
                khb.b(setMeasurePolicy, composer, listPolicy);
                khb.b(setLocalMap, composer, listLocalMap);
                me2.h(listKeyHash, composer, setKeyHash, composer, initNode);
                khb.b(setModifier, composer, listMaterialized);
                ks2.a(v3a.d(companion, 20.0F), composer);
                // The current session is passed to DeviceItem with a null onClick, so its row gets
                // neither a last-use line nor a trailing icon button.
                UserSession currentDevice = state.currentDevice;
                if (currentDevice == null) {
                    composer.J(-844330328);
                    composer.X(false);
                } else {
                    composer.J(-844330327);
                    SectionTitle(ks2.J(composer, StringResourceIds7.devices_current), null, composer, 0);
                    ks2.a(v3a.d(companion, 8.0F), composer);
                    // A changed value of 48 sets both bits of DeviceItem's onClick slot (0x30), so
                    // DeviceItem keeps those bits and does not call composer.v on the null
                    // onClick.
                    DeviceItem(currentDevice, null, null, composer, 48);
                    Unit unit = Unit.INSTANCE;
                    composer.X(false);
                }
                // The other-sessions part, with its 20-unit spacer and section title, appears only
                // when otherDevices has at least one entry.
                if (!devices.isEmpty()) {
                    composer.J(-843857453);
                    ks2.a(v3a.d(companion, 20.0F), composer);
                    SectionTitle(ks2.J(composer, StringResourceIds7.devices_other), null, composer, 0);
                    ks2.a(v3a.d(companion, 8.0F), composer);
                    Iterator<UserSession> iterator = devices.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // nextIndex is taken before the check. A negative index, reached only
                        // after the int wraps around, goes to CollectionsKt.throwIndexOverflow,
                        // which throws.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        UserSession device = (UserSession) next;
                        // The first test is true when onDeviceClick's slot holds its upper code
                        // 131072, and the non-short-circuit | still calls composer.v(device) on
                        // every pass. The CallbackLambda (tag 20) is rebuilt and stored with
                        // composer.q when either test is true or when composer.u() returns the
                        // a_2.a marker.
                        boolean invalid = (dirty & 0x70000) == 131072 | composer.v(device);
                        Object cached = composer.u();
                        if (invalid || cached == androidx.compose.runtime.a.a_2.a) {
                            cached = new CallbackLambda(20, onDeviceClick, device);
                            composer.q(cached);
                        }
                        DeviceItem(device, (Function0) cached, null, composer, 0);
                        // Spacing only between items, not after the last one.
                        if (index < devices.size() - 1) {
                            // With three other sessions, indexes 0 and 1 each get an 8-unit spacer
                            // after them, and index 2 takes the empty branch.
                            composer.J(-2121436289);
                            ks2.a(v3a.d(companion, 8.0F), composer);
                            composer.X(false);
                        } else {
                            composer.J(-2121336345);
                            composer.X(false);
                        }
                        index = nextIndex;
                    }
                    composer.X(false);
                } else {
                    composer.J(-843108834);
                    composer.X(false);
                }
                composer.X(true);
                // The footer column comes after the list column, which was closed just above, and
                // holds only the logout-all ActionButton wired to onLogoutAllClickConfirm.
                ln6 footerModifier = cd.L(companion, 12.0F, 8.0F);
                ar.k footerArrangement = ar.c;
                x12 footerPolicy = v12.a(footerArrangement, ea.a.n, composer, 0);
                mc7 footerRuntimeKey = androidx.compose.runtime.b.a_4;
                int footerKeyHash = Long.hashCode(composer.T);
                dq7 footerLocalMap = composer.S();
                ln6 footerMaterialized = n92.c(footerModifier, composer);
                Function0 footerNodeFactory = i92.a.b;
                if (applier == null) {
                    cd.F();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.w(footerNodeFactory);
                } else {
                    composer.o();
                }
                khb.b(i92.a.f, composer, footerPolicy);
                khb.b(i92.a.e, composer, footerLocalMap);
                Integer footerKey = footerKeyHash;
                khb.b(i92.a.g, composer, footerKey);
                khb.a(i92.a.h, composer);
                khb.b(i92.a.d, composer, footerMaterialized);
                sx3 fillMaxWidth = v3a.a_4;
                // dirty >> 12 & 0xe000 moves onLogoutAllClickConfirm's slot from bits 25–26 to
                // bits 13–14, and 0x30 is ORed in as fixed bits.
                ButtonsKt.ActionButton(ks2.J(composer, StringResourceIds7.devices_logout_all), fillMaxWidth, false, false, onLogoutAllClickConfirm, composer, dirty >> 12 & 0xe000 | 0x30, 12);
                composer.X(true);
                composer.X(false);
            }
            // Closes the outer column, so the dialogs and NavigationButton below are emitted as
            // later children of the root box.
            composer.X(true);
            if (state.showLogoutConfirm) {
                composer.J(2120042106);
                // dirty >> 15 & 0x3f0 moves onLogoutConfirmClick from bits 19–20 to 4–5 and
                // onLogoutDismiss from bits 22–23 to 7–8, matching LogoutConfirmDialog's onConfirm
                // and onDismiss slots.
                LogoutConfirmDialog(ks2.J(composer, StringResourceIds7.devices_logout_confirm_title), onLogoutConfirmClick, onLogoutDismiss, composer, dirty >> 15 & 0x3f0);
                composer.X(false);
            } else {
                composer.J(2120276590);
                composer.X(false);
            }
            // The two dialog flags are tested separately, so both dialogs can be emitted in the
            // same pass.
            if (state.showLogoutAllConfirm) {
                composer.J(2120332142);
                // This dialog's two callbacks are onLogoutAllDismiss and onAddClick. dirty >> 24 &
                // 0x70 moves the first from bits 28–29 to 4–5, and dirty2 << 6 & 0x380 moves
                // onAddClick from bits 1–2 to 7–8.
                LogoutConfirmDialog(ks2.J(composer, StringResourceIds7.devices_logout_all_confirm_title), onLogoutAllDismiss, onAddClick, composer, dirty >> 24 & 0x70 | dirty2 << 6 & 0x380);
                composer.X(false);
            } else {
                composer.J(2120578158);
                composer.X(false);
            }
            if (state.showError) {
                composer.J(2120616102);
                // showError adds a NavigationButton wired to onSettingsClick, and dirty >> 12 &
                // 0xe moves that slot from bits 13–14 to bits 1–2.
                NavigationButton(onSettingsClick, composer, dirty >> 12 & 0xe);
                composer.X(false);
            } else {
                composer.J(2120716046);
                composer.X(false);
            }
            composer.X(true);
            // On the emitting path, the incoming modifier is replaced by ln6.a.b before it goes to
            // the update scope; only the skipped path keeps the caller's modifier.
            resultModifier = companion;
        } else {
            composer.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            // The update scope gets state, all ten callbacks, the chosen modifier, and the
            // caller's original changed and changed2 values.
            updateScope.d = new DevicesScreenLambda(state, onBackClick, onLogoutClick, onLogoutAllClick, onSettingsClick, onDeviceClick, onLogoutConfirmClick, onLogoutDismiss, onLogoutAllClickConfirm, onLogoutAllDismiss, onAddClick, resultModifier, changed, changed2);
        }
    }

    /**
     * The title's slot is always computed from composer.I and ORed in, and 0x30 is forced into the
     * modifier slot. As a result, ($dirty & 0x13) != 18 is false only when bit 0 is clear and the
     * title sits at its lower code 2.
     */
    public static final void SectionTitle(String title, ln6 modifier, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(-1105040466);
        int $dirty = changed | (composer.I(title) ? 4 : 2) | 0x30;
        ln6 resultModifier;
        if (composer.p($dirty & 1, ($dirty & 0x13) != 18)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            sx3 fillMaxWidth = v3a.a_4;
            eza style = TextStyles.sectionTitle;
            // The text uses TextStyles.sectionTitle and the theme's textSecondary colour, and
            // $dirty & 0xe forwards the title slot. The modifier argument is not applied; ln6.a.b
            // takes its place for the update scope.
            qxa.b(title, fillMaxWidth, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, $dirty & 0xe, 0, 131064);
            resultModifier = ln6.a.b;
        } else {
            composer.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            updateScope.d = new StringModifierLambda(title, resultModifier, changed, 6);
        }
    }

    /**
     * The device's slot is always recomputed, onClick's slot is filled only when the caller left
     * bits 4–5 at zero, and 0x180 is forced into the modifier slot. The body draws one row: an
     * icon circle, a weighted text column and an optional trailing icon button.
     */
    public static final void DeviceItem(UserSession device, Function0 onClick, ln6 modifier, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(-2094652775);
        mq applier = composer.a_4;
        int dirtyBase = changed | (composer.v(device) ? 4 : 2);
        int $dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.v(onClick) ? 32 : 16) : dirtyBase) | 0x180;
        ln6 resultModifier;
        // The second argument is false only when bit 0 is clear, the device slot is at 2 and
        // onClick's slot is at 16, with bit 7 always set, which together give 146.
        if (composer.p($dirty & 1, ($dirty & 0x93) != 146)) {
            mc7 runtimeKey = androidx.compose.runtime.b.a_4;
            // context is read up front and is used only to format the last-use string resources
            // further down.
            Context context = (Context) composer.j(dd.b);
            // bl records whether the row is clickable. It gates the last-use line, while the
            // trailing button tests onClick directly.
            boolean bl = onClick != null;
            sx3 fillMaxWidth = v3a.a_4;
            long surface = Theme.colors(composer).surface;
            d73.a dpCompanion = d73.b;
            ln6 cardModifier = cd.K(og0.a(ju6.g(fillMaxWidth, surface, mc9.a(8.0F)), 1.0F, Theme.colors(composer).outline, mc9.a(8.0F)), 8.0F);
            xb0.b centerVertically = ea.a.l;
            bd9 rowPolicy = ad9.a(ar.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            dq7 rowLocalMap = composer.S();
            ln6 rowMaterialized = n92.c(cardModifier, composer);
            Function0 nodeFactory = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(nodeFactory);
            } else {
                composer.o();
            }
            Function2 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer, rowLocalMap);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer, rowKey);
            Function1 initNode = i92.a.h;
            khb.a(initNode, composer);
            Function2 setModifier = i92.a.d;
            khb.b(setModifier, composer, rowMaterialized);
            ln6.a companion = ln6.a.b;
            ln6 iconBoxSize = v3a.i(companion, 36.0F);
            long background = Theme.colors(composer).background;
            lc9 circleShape = mc9.a;
            ln6 iconBoxModifier = og0.a(ju6.g(iconBoxSize, background, circleShape), 1.0F, Theme.colors(composer).outline, circleShape);
            lb6 centerPolicy = ai0.d(ea.a.f, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            dq7 iconBoxLocalMap = composer.S();
            ln6 iconBoxMaterialized = n92.c(iconBoxModifier, composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(nodeFactory);
            } else {
                composer.o();
            }
            khb.b(setMeasurePolicy, composer, centerPolicy);
            khb.b(setLocalMap, composer, iconBoxLocalMap);
            me2.h(iconBoxKeyHash, composer, setKeyHash, composer, initNode);
            khb.b(setModifier, composer, iconBoxMaterialized);
            // Only MOBILE and DESKTOP map to an icon. Any other DeviceType throws
            // NoWhenBranchMatchedException, and a null type makes the switch itself throw
            // NullPointerException.
            DeviceType deviceType = device.getDeviceType();
            int iconRes;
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
            bw4.b(zj7.a(iconRes, 0, composer), null, v3a.i(companion, 24.0F), Theme.colors(composer).textPrimary, composer, 440, 0);
            composer.X(true);
            ks2.a(v3a.m(companion, 12.0F), composer);
            yn5 weightModifier = new yn5(1.0F, true);
            x12 columnPolicy = v12.a(ar.c, ea.a.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            dq7 columnLocalMap = composer.S();
            ln6 columnMaterialized = n92.c(weightModifier, composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(nodeFactory);
            } else {
                composer.o();
            }
            khb.b(setMeasurePolicy, composer, columnPolicy);
            khb.b(setLocalMap, composer, columnLocalMap);
            me2.h(columnKeyHash, composer, setKeyHash, composer, initNode);
            khb.b(setModifier, composer, columnMaterialized);
            // The OS is always shown as the primary line, ahead of the optional location and
            // last-use lines.
            String os = device.getOs();
            eza primaryStyle = TextStyles.primaryText;
            qxa.b(os, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, primaryStyle, composer, 0, 0, 131066);
            // The location joins city and country with ", " only when a city exists and the
            // country is non-empty. For example, "Paris" with "France" gives "Paris, France", a
            // null city with "France" gives "France", and "Paris" with "" gives "Paris".
            StringBuilder builder = new StringBuilder();
            String city = device.getCity();
            builder.append(city == null ? "" : city);
            if (device.getCity() != null && device.getCountry().length() > 0) {
                builder.append(", ");
            }
            String location = builder.append(device.getCountry()).toString();
            // A blank location, including one made only of whitespace, skips both the 4-unit
            // spacer and the text.
            if (!StringsKt.isBlank(location)) {
                composer.J(1706601275);
                ks2.a(v3a.d(companion, 4.0F), composer);
                eza secondaryStyle = TextStyles.secondaryText;
                qxa.b(location, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 131066);
                composer.X(false);
            } else {
                composer.J(1706854979);
                composer.X(false);
            }
            OffsetDateTime lastUseAt = device.getLastUseAt();
            // Both conditions must hold. A null lastUseAt, or a null onClick as for the current
            // session, leaves this group empty.
            if (bl && lastUseAt != null) {
                composer.J(1706957620);
                ks2.a(v3a.d(companion, 4.0F), composer);
                // Last use is shown as today, yesterday or a full date, in local time.
                LocalDateTime lastUse = lastUseAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                // Both instants are moved into the system zone before their dates are compared, so
                // today and yesterday follow calendar days rather than 24-hour spans: a use at
                // 23:50 seen at 00:10 reads as yesterday.
                LocalDateTime now = OffsetDateTime.now().atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                LocalDate lastUseDate = lastUse.toLocalDate();
                LocalDate today = now.toLocalDate();
                LocalDate yesterday = today.minusDays(1L);
                // HH:mm gives 24-hour time such as 09:05, and the same text is used in all three
                // strings.
                String timeText = lastUse.format(DateTimeFormatter.ofPattern("HH:mm"));
                String lastUseText;
                if (Intrinsics.areEqual(lastUseDate, today)) {
                    lastUseText = context.getString(R.string.devices_time_today, timeText);
                } else if (Intrinsics.areEqual(lastUseDate, yesterday)) {
                    lastUseText = context.getString(R.string.devices_time_yesterday, timeText);
                } else {
                    // A date after today, as well as any date before yesterday, ends up here and
                    // shows dd.MM.yyyy followed by the time.
                    Object[] formatArgs = {lastUse.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), timeText};
                    lastUseText = context.getString(R.string.devices_time_date, formatArgs);
                }
                eza secondaryStyle = TextStyles.secondaryText;
                qxa.b(lastUseText, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0,
                        131066);
                composer.X(false);
            } else {
                composer.J(1707248803);
                composer.X(false);
            }
            composer.X(true);
            // The trailing button appears only for a non-null onClick, and $dirty >> 3 & 0xe moves
            // onClick's slot from bits 4–5 to bits 1–2.
            if (onClick != null) {
                composer.J(-1184108368);
                yv4.a(onClick, null, false, null, null, DevicesComposableSingletons.iconButtonContent, composer, $dirty >> 3 & 0xe | 0x180000, 62);
                composer.X(false);
            } else {
                composer.J(-1183803731);
                composer.X(false);
            }
            // Closes the row node opened with cardModifier; the icon box and the text column were
            // closed by the earlier X(true) calls.
            composer.X(true);
            resultModifier = companion;
        } else {
            composer.B();
            resultModifier = modifier;
        }
        androidx.compose.runtime.f updateScope = composer.Z();
        if (updateScope != null) {
            // Stored with tag 17 and the caller's original changed value; after an emitting pass,
            // resultModifier is ln6.a.b.
            updateScope.d = new ContentLambda2(device, onClick, resultModifier, changed, 17);
        }
    }

}
