package unnamed;

import io.ralravio.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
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
     * Selects the body invoke runs: the first constructor sets 0, the second sets 1. Any value
     * other than 0 runs the action-button branch.
     */
    public final int switchId;

    public final boolean firstFlag;
    public final gd4 firstAction;
    public final gd4 secondAction;
    public final Object firstValue;

    public final Object secondValue;
    public final boolean secondFlag;

    /**
     * Builds body 0. leading and trailing may be null, and their branches are then skipped. text
     * must not be null because invoke reads text.length().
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
     * Builds body 1. The shared fields are reused: firstFlag holds encrypted, secondFlag holds
     * favorite, and firstValue and secondValue hold callbacks.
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
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                content.getClass();
                // If the caller left bits 2 and 4 unset, they are filled from composer.v(content):
                // 4 when it reports a change, 2 when it does not.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                // Masking with 19 keeps bits 1, 2 and 16. The value passed is false only when
                // those bits equal 18. When p returns false, composer.B() skips the body.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    long background = aq.a(composer).m;
                    Modifier backgroundModifier = ComposeInterop.background(fillWidth, background, mc9.a(4.0f));
                    long borderColor;
                    // firstFlag takes priority over secondFlag for the border colour. Each branch
                    // uses its own group key so the three groups stay distinct.
                    if (firstFlag) {
                        composer.startReplaceGroup(196612446);
                        borderColor = aq.a(composer).l;
                        composer.endReplaceGroup();
                    } else if (secondFlag) {
                        composer.startReplaceGroup(196614527);
                        borderColor = aq.a(composer).a;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(196616484);
                        borderColor = aq.a(composer).r;
                        composer.endReplaceGroup();
                    }
                    // The 1.0 border width and 4.0 corner radius match the rounded shape of the
                    // background.
                    Modifier rowModifier = ComposeInterop.padding(og0.a(backgroundModifier, 1.0f, borderColor, mc9.a(4.0f)), 8.0f, 10.0f);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A null from composer.i() aborts composition. cd.F() runs first, and throw
                    // null follows in case it returns.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // composer.f() decides whether a new node is created from nodeFactory (w) or
                    // the existing node is reused (o).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The row node receives its measure policy, locals, key and modifier in this
                    // order. The box below reuses the same setters.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.set(composer, rowLocals, setLocals);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.set(composer, Integer.valueOf(rowKey), setKey);
                    Function1 onKeyChanged = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeInterop.reconcile(composer, onKeyChanged);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.set(composer, rowMaterialized, setModifier);
                    // leading receives both flags and is followed by a box drawn in colour r.
                    // Without leading, only an empty group is recorded.
                    if (leading != null) {
                        composer.startReplaceGroup(976459697);
                        leading.invoke(Boolean.valueOf(firstFlag), Boolean.valueOf(secondFlag), composer, 0);
                        ai0.a(ComposeInterop.background(ComposeInterop.height(ComposeInterop.width(ComposeInterop.padding(Modifier.Companion, 4.0f, 0.0f, 2), 1.0f), 16.0f), aq.a(composer).r, RectangleShapeKt.getRectangleShape()), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(976853707);
                        composer.endReplaceGroup();
                    }
                    // A nested box holds the placeholder and the content. It is opened with the
                    // same node factory and setters as the row.
                    Modifier boxModifier = ComposeInterop.padding(new yn5(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeInterop.set(composer, boxLocals, setLocals);
                    jq.n(boxKey, composer, setKey, composer, onKeyChanged);
                    ComposeInterop.set(composer, boxMaterialized, setModifier);
                    // The placeholder is drawn only when text is empty. A null placeholder is
                    // drawn as an empty string.
                    if (!(text.length() == 0)) {
                        composer.startReplaceGroup(656835217);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(656587434);
                        if (placeholder == null) {
                            placeholder = "";
                        }
                        aq.a.getClass();
                        eza textStyle = bq.d_3;
                        qxa.b(placeholder, null, aq.a(composer).d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // content is always invoked, after the placeholder, and only the bits changed
                    // & 14 are passed to it.
                    content.invoke(composer, changed & 14);
                    // Closes the box. The second r() after the trailing content closes the row, so
                    // their order must match the node openings.
                    composer.endNode();
                    if (trailing != null) {
                        composer.startReplaceGroup(977549130);
                        trailing.invoke(composer, Integer.valueOf(0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(977611595);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 onCall = (Function0) firstAction;
                Function0 onEncryptedMessage = (Function0) secondAction;
                Function0 onOpenChat = (Function0) firstValue;
                Function0 onFavorite = (Function0) secondValue;
                cd9 rowScope = (cd9) arg;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = (Integer) changedArg;
                rowScope.getClass();
                // Same change-bit rule as body 0, but rowScope is checked with composer.I instead
                // of v.
                if ((rowChanged & 6) == 0) {
                    rowChanged |= rowComposer.changed(rowScope) ? 4 : 2;
                }
                if (rowComposer.shouldExecute((rowChanged & 19) == 18 ? false : true, rowChanged & 1)) {
                    int callIcon = DrawableIds._ic_call_28;
                    String callLabel = StringResources_androidKt.stringResource(R.string._profile_action_call, rowComposer, 0);
                    // Only bits 2, 4 and 8 of rowChanged are forwarded to each button.
                    int scopeChanged = rowChanged & 14;
                    ActionButtonKt.ActionButton(rowScope, callIcon, callLabel, onCall, null, 0L, rowComposer, scopeChanged, 24);
                    // encrypted swaps the open-chat button for the encrypted-message button. There
                    // are always three buttons: call, one of these two, and favorite.
                    if (firstFlag) {
                        rowComposer.startReplaceGroup(1594042134);
                        ActionButtonKt.ActionButton(rowScope, DrawableIds._ic_padlock_28, StringResources_androidKt.stringResource(R.string._profile_action_encrypted_message, rowComposer, 0), onEncryptedMessage, null, 0L, rowComposer, scopeChanged, 24);
                        rowComposer.endReplaceGroup();
                    } else {
                        rowComposer.startReplaceGroup(1594349096);
                        ActionButtonKt.ActionButton(rowScope, DrawableIds._ic_message_28, StringResources_androidKt.stringResource(R.string._profile_menu_open_chat, rowComposer, 0), onOpenChat, null, 0L, rowComposer, scopeChanged, 24);
                        rowComposer.endReplaceGroup();
                    }
                    int starIcon = DrawableIds.ic_star;
                    String favoriteLabel = StringResources_androidKt.stringResource(R.string._profile_action_favorite, rowComposer, 0);
                    long starTint;
                    // The star is tinted g when favorite and c otherwise. Both branches open a
                    // group that the single D() below closes.
                    if (secondFlag) {
                        rowComposer.startReplaceGroup(-2026761342);
                        starTint = aq.a(rowComposer).g;
                    } else {
                        rowComposer.startReplaceGroup(-2026760444);
                        starTint = aq.a(rowComposer).c;
                    }
                    rowComposer.endReplaceGroup();
                    ActionButtonKt.ActionButton(rowScope, starIcon, favoriteLabel, onFavorite, null, starTint, rowComposer, scopeChanged, 8);
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
