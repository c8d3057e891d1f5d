/*
 * Builds one of two Compose layouts, chosen by the switchId that the constructor fixes. With
 * switchId 0 it emits a row with a colour-coded border. The row holds optional leading content, a
 * box that shows the placeholder when text is empty and then the caller's content, and optional
 * trailing content. With any other switchId it fills a given row scope with three action buttons:
 * call, then either encrypted message or open chat, then favourite. The six fields are shared
 * storage whose runtime types depend on switchId, so invoke casts them separately in each branch.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Two composable bodies sharing one class: 0 draws a bordered row with optional leading,
 * placeholder and trailing content, 1 draws the profile action buttons.
 */
public final class ActionSheetContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the bordered row, any other value for the buttons. Each
     * constructor fixes it, so the casts in invoke match what that constructor stored.
     */
    public final int switchId;

    /**
     * In the row body it selects the first border colour and is passed to leading. In the buttons
     * body it swaps the second button to the encrypted-message one.
     */
    public final boolean firstFlag;
    /**
     * For switchId 0, firstAction, secondAction, firstValue and secondValue hold a Function4, a
     * Function2 and two Strings. For switchId 1 they hold four Function0 callbacks.
     */
    public final gd4 firstAction;
    public final gd4 secondAction;
    public final Object firstValue;

    public final Object secondValue;
    /**
     * In the row body it picks the border colour only when firstFlag is false. In the buttons body
     * it picks the star tint.
     */
    public final boolean secondFlag;

    /**
     * text must be non-null because invoke reads its length. placeholder may be null and is then
     * drawn as an empty string.
     */
    public ActionSheetContent(boolean firstFlag, boolean secondFlag, Function4 leadingContent, Function2 trailingContent, String text, String placeholder) {
        this.switchId = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = leadingContent;
        this.secondAction = trailingContent;
        this.firstValue = text;
        this.secondValue = placeholder;
    }

    /**
     * The argument order differs from the field order: onCall lands in firstAction, onOpenChat in
     * firstValue and onFavorite in secondValue.
     */
    public ActionSheetContent(Function0 onCall, boolean encrypted, Function0 onEncryptedMessage, Function0 onOpenChat, Function0 onFavorite, boolean favorite) {
        this.switchId = 1;
        this.firstAction = onCall;
        this.firstFlag = encrypted;
        this.secondAction = onEncryptedMessage;
        this.firstValue = onOpenChat;
        this.secondValue = onFavorite;
        this.secondFlag = favorite;
    }

    /**
     * Receives the slot content (switchId 0) or the row scope (otherwise), then the composer and
     * the changed bitmask as a boxed Integer. It returns Unit in both branches.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        int id = this.switchId;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        gd4 secondAction = this.secondAction;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        gd4 firstAction = this.firstAction;
        switch (id) {
            case 0:
                Function4 leading = (Function4) firstAction;
                Function2 trailing = (Function2) secondAction;
                String text = (String) firstValue;
                String placeholder = (String) secondValue;
                Function2 content = (Function2) arg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                // Dereferences content, so a null slot fails here with NullPointerException before
                // anything is emitted.
                content.getClass();
                // When neither of the two low bits of changed is set, it ORs in 4 if
                // composer.v(content) is true and 2 otherwise. content later receives changed &
                // 14.
                if ((changed & 6) == 0) {
                    changed |= composer.v(content) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18, for example when
                // changed is exactly 18. When this call returns false, the whole body is skipped
                // through composer.B().
                if (composer.p(changed & 1, (changed & 19) != 18)) {
                    mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
                    sx3 fillWidth = v3a.a_4;
                    long background = aq.a(composer).m;
                    d73.a dpCompanion = d73.b;
                    ln6 backgroundModifier = ju6.g(fillWidth, background, mc9.a(4.0f));
                    long borderColor;
                    // firstFlag takes priority. With both flags true the border uses colour l,
                    // secondFlag alone gives a, and neither gives r.
                    if (firstFlag) {
                        composer.J(196612446);
                        borderColor = aq.a(composer).l;
                        composer.D();
                    } else if (secondFlag) {
                        composer.J(196614527);
                        borderColor = aq.a(composer).a;
                        composer.D();
                    } else {
                        composer.J(196616484);
                        borderColor = aq.a(composer).r;
                        composer.D();
                    }
                    ln6 rowModifier = cd.L(og0.a(backgroundModifier, 1.0f, borderColor, mc9.a(4.0f)), 8.0f, 10.0f);
                    ea.a_4.getClass();
                    xb0.b verticalAlignment = ea.a.l;
                    bd9 rowPolicy = ad9.a(ar.a, verticalAlignment, composer, 48);
                    // The row key is the hash of composer.k(). It is read before the node is
                    // created and applied after it.
                    int rowKey = Long.hashCode(composer.k());
                    dq7 rowLocals = composer.m();
                    ln6 rowMaterialized = n92.c(rowModifier, composer);
                    i92.G.getClass();
                    Function0 nodeFactory = i92.a.b;
                    // A null composer.i() sends control to cd.F() and the throw, so nothing below
                    // runs in that case.
                    if (composer.i() == null) {
                        cd.F();
                        throw null;
                    }
                    composer.z();
                    // Depending on composer.f(), either w(nodeFactory) or o() is called. The same
                    // factory is reused for the inner box.
                    if (composer.f()) {
                        composer.w(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The setters run in a fixed sequence: measure policy, locals, key, key
                    // callback and then the materialized modifier. The box repeats this sequence,
                    // with jq.n covering the key steps.
                    Function2 setMeasurePolicy = i92.a.f;
                    khb.b(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = i92.a.e;
                    khb.b(setLocals, composer, rowLocals);
                    Function2 setKey = i92.a.g;
                    khb.b(setKey, composer, Integer.valueOf(rowKey));
                    Function1 onKeyChanged = i92.a.h;
                    khb.a(onKeyChanged, composer);
                    Function2 setModifier = i92.a.d;
                    khb.b(setModifier, composer, rowMaterialized);
                    // Leading content receives both flags as Booleans. ai0.a then follows, with a
                    // modifier built from 4.0f, 1.0f and 16.0f in colour r. Without leading
                    // content, neither is emitted.
                    if (leading != null) {
                        composer.J(976459697);
                        leading.invoke(Boolean.valueOf(firstFlag), Boolean.valueOf(secondFlag), composer, 0);
                        ai0.a(ju6.g(v3a.d(v3a.m(cd.M(ln6.a.b, 4.0f, 0.0f, 2), 1.0f), 16.0f), aq.a(composer).r, ry8.a), composer, 0);
                        composer.D();
                    } else {
                        composer.J(976853707);
                        composer.D();
                    }
                    // The box modifier starts from yn5(1.0f, true), and 4.0f is passed to cd.O.
                    // Its node uses the same factory and setters as the row.
                    ln6 boxModifier = cd.O(new yn5(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    lb6 boxPolicy = ai0.d(ea.a.e, false);
                    int boxKey = Long.hashCode(composer.k());
                    dq7 boxLocals = composer.m();
                    ln6 boxMaterialized = n92.c(boxModifier, composer);
                    if (composer.i() == null) {
                        cd.F();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.w(nodeFactory);
                    } else {
                        composer.o();
                    }
                    khb.b(setMeasurePolicy, composer, boxPolicy);
                    khb.b(setLocals, composer, boxLocals);
                    jq.n(boxKey, composer, setKey, composer, onKeyChanged);
                    khb.b(setModifier, composer, boxMaterialized);
                    // The placeholder is drawn only when text is empty; a non-empty text adds
                    // nothing here. In both cases content is invoked afterwards inside the box.
                    if (!(text.length() == 0)) {
                        composer.J(656835217);
                        composer.D();
                    } else {
                        composer.J(656587434);
                        if (placeholder == null) {
                            placeholder = "";
                        }
                        aq.a.getClass();
                        eza textStyle = bq.d_3;
                        // The placeholder takes colour d from aq.a(composer) and text style
                        // bq.d_3.
                        qxa.b(placeholder, null, aq.a(composer).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        composer.D();
                    }
                    content.invoke(composer, changed & 14);
                    // The two r() calls pair with the two z() calls in reverse order. This one
                    // follows the box's content and the later one follows trailing, so trailing is
                    // emitted after the box, still within the row.
                    composer.r();
                    if (trailing != null) {
                        composer.J(977549130);
                        // Trailing content always receives 0 as its changed value.
                        trailing.invoke(composer, Integer.valueOf(0));
                        composer.D();
                    } else {
                        composer.J(977611595);
                        composer.D();
                    }
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            default:
                // Buttons body: the first and last buttons are always emitted, and the middle one
                // depends on firstFlag.
                Function0 onCall = (Function0) firstAction;
                Function0 onEncryptedMessage = (Function0) secondAction;
                Function0 onOpenChat = (Function0) firstValue;
                Function0 onFavorite = (Function0) secondValue;
                cd9 rowScope = (cd9) arg;
                androidx.compose.runtime.a rowComposer = (androidx.compose.runtime.a) composerArg;
                int rowChanged = (Integer) changedArg;
                rowScope.getClass();
                // Same bit test as the row body, but it uses rowComposer.I(rowScope) to choose
                // between 4 and 2.
                if ((rowChanged & 6) == 0) {
                    rowChanged |= rowComposer.I(rowScope) ? 4 : 2;
                }
                if (rowComposer.p(rowChanged & 1, (rowChanged & 19) == 18 ? false : true)) {
                    mc7 rowRuntimeMarker = androidx.compose.runtime.b.a_4;
                    int callIcon = DrawableIds._ic_call_28;
                    String callLabel = ks2.J(rowComposer, R.string._profile_action_call);
                    // Every button receives only the row-scope bits, rowChanged & 14.
                    int scopeChanged = rowChanged & 14;
                    ActionButtonKt.ActionButton(rowScope, callIcon, callLabel, onCall, null, 0L, rowComposer, scopeChanged, 24);
                    // Encrypted chats get the padlock button wired to onEncryptedMessage. Others
                    // get the message button wired to onOpenChat.
                    if (firstFlag) {
                        rowComposer.J(1594042134);
                        ActionButtonKt.ActionButton(rowScope, DrawableIds._ic_padlock_28, ks2.J(rowComposer, R.string._profile_action_encrypted_message), onEncryptedMessage, null, 0L, rowComposer, scopeChanged, 24);
                        rowComposer.D();
                    } else {
                        rowComposer.J(1594349096);
                        ActionButtonKt.ActionButton(rowScope, DrawableIds._ic_message_28, ks2.J(rowComposer, R.string._profile_menu_open_chat), onOpenChat, null, 0L, rowComposer, scopeChanged, 24);
                        rowComposer.D();
                    }
                    int starIcon = DrawableIds.ic_star;
                    String favoriteLabel = ks2.J(rowComposer, R.string._profile_action_favorite);
                    long starTint;
                    // The star tint is g when favourite and c otherwise. Both branches open with J
                    // and share the single D call below.
                    if (secondFlag) {
                        rowComposer.J(-2026761342);
                        starTint = aq.a(rowComposer).g;
                    } else {
                        rowComposer.J(-2026760444);
                        starTint = aq.a(rowComposer).c;
                    }
                    rowComposer.D();
                    // Only this button passes an explicit tint, and it passes 8 as its last
                    // argument where the others pass 0L and 24.
                    ActionButtonKt.ActionButton(rowScope, starIcon, favoriteLabel, onFavorite, null, starTint, rowComposer, scopeChanged, 8);
                } else {
                    rowComposer.B();
                }
                return Unit.INSTANCE;
        }
    }
}
