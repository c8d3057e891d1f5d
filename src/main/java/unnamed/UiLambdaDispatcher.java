package unnamed;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.feature.chatlist.databinding.ItemTagBinding;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.graphics.Insets;

// Dispatches one of several two-argument lambdas chosen by the selector index.
public final class UiLambdaDispatcher implements Function2 {
    
    /**
     * Fixed at construction and read once per invoke. It decides both the argument types expected
     * and what is returned.
     */
    public final int selector;
    
    public UiLambdaDispatcher(int i) {
        selector = i;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Factory2 factory = ShapeDefaults.defaultShape;
        Object empty = Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // direction doubles as scratch state: it stays 0 through every composable branch, so each
        // "? true : direction != 0" test reduces to (changed & 3) != 2. Only case 3 ever assigns
        // it, so a non-zero start value would change every one of those tests.
        int direction = 0;
        switch (selector) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ButtonPreviewSingletons singleton = ButtonPreviewSingletons.INSTANCE;
                // Because direction is still 0, this condition equals (changed & 3) != 2. With
                // changed = 2 it is false and only composer.B() runs. With changed = 0, 1 or 3 it
                // is true and the column is emitted.
                if (composer.shouldExecute((changed & 3) != 2 ? true : direction != 0, changed & 1)) {
                    Dp.Companion dpCompanion = Dp.COMPANION;
                    androidx.compose.ui.Modifier paddedModifier = ComposeInterop.padding(companion, 12.0F);
                    Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(12.0F);
                    Alignment.COMPANION.getClass();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.start, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeNode.COMPANION.getClass();
                    DefaultProvider nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A null from composer.i() ends the branch here. invalidApplier() is called,
                    // and throw null raises NullPointerException if that call returns, so the node
                    // setup below never runs without it.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // composer.f() chooses between building the node from nodeFactory via w and
                    // the o path. The five setters below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in a fixed order: measure policy, local map,
                    // composite key hash, attach callback, then modifier. Child content is emitted
                    // only after all five.
                    ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer integer = hashCode;
                    ComposeInterop.set(composer, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.reconcile(composer, ComposeNode.Companion.attachCallback);
                    ComposeInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposeModifier colors = LayoutModifiers.itemModifier;
                    Object onPrimary = composer.rememberedValue();
                    // A handler is constructed and handed to composer.q() only when the stored
                    // value is the empty marker. Otherwise the object returned by composer.u() is
                    // used as is. The same pattern holds for every handler and state below.
                    if (onPrimary == empty) {
                        onPrimary = new PreviewClickHandler(9);
                        composer.updateRememberedValue(onPrimary);
                    }
                    Buttons.PrimaryButton("PrimaryButton", colors, false, false, null, (Function0) onPrimary, composer, 196662, 28);
                    Object onPrimaryLoading = composer.rememberedValue();
                    if (onPrimaryLoading == empty) {
                        onPrimaryLoading = new PreviewClickHandler(12);
                        composer.updateRememberedValue(onPrimaryLoading);
                    }
                    Buttons.PrimaryButton("PrimaryButton loading", colors, false, true, null, (Function0) onPrimaryLoading, composer, 199734, 20);
                    Object onPrimaryDisabled = composer.rememberedValue();
                    if (onPrimaryDisabled == empty) {
                        onPrimaryDisabled = new PreviewClickHandler(13);
                        composer.updateRememberedValue(onPrimaryDisabled);
                    }
                    // The disabled variant passes the same booleans as the plain PrimaryButton.
                    // Only the trailing ints differ: 197046/24 here against 196662/28. The loading
                    // variant instead sets the fourth argument to true.
                    Buttons.PrimaryButton("PrimaryButton disabled", colors, false, false, null, (Function0) onPrimaryDisabled, composer, 197046, 24);
                    Object onSecondary = composer.rememberedValue();
                    if (onSecondary == empty) {
                        onSecondary = new PreviewClickHandler(14);
                        composer.updateRememberedValue(onSecondary);
                    }
                    Buttons.SecondaryButton("SecondaryButton", colors, false, false, (Function0) onSecondary, composer, 24630, 12);
                    Object onSecondaryLoading = composer.rememberedValue();
                    if (onSecondaryLoading == empty) {
                        onSecondaryLoading = new PreviewClickHandler(15);
                        composer.updateRememberedValue(onSecondaryLoading);
                    }
                    Buttons.SecondaryButton("SecondaryButton loading", colors, false, true, (Function0) onSecondaryLoading, composer, 27702, 4);
                    Object onSecondaryDisabled = composer.rememberedValue();
                    if (onSecondaryDisabled == empty) {
                        onSecondaryDisabled = new PreviewClickHandler(4);
                        composer.updateRememberedValue(onSecondaryDisabled);
                    }
                    Buttons.SecondaryButton("SecondaryButton disabled", colors, false, false, (Function0) onSecondaryDisabled, composer, 25014, 8);
                    Object onDestructive = composer.rememberedValue();
                    if (onDestructive == empty) {
                        onDestructive = new PreviewClickHandler(5);
                        composer.updateRememberedValue(onDestructive);
                    }
                    Buttons.SecondaryDestructiveButton("SecondaryDestructiveButton", colors, false, false, (Function0) onDestructive, composer, 24630, 12);
                    Object onDestructiveLoading = composer.rememberedValue();
                    if (onDestructiveLoading == empty) {
                        onDestructiveLoading = new PreviewClickHandler(6);
                        composer.updateRememberedValue(onDestructiveLoading);
                    }
                    Buttons.SecondaryDestructiveButton("SecondaryDestructiveButton loading", colors, false, true, (Function0) onDestructiveLoading, composer, 27702, 4);
                    Object onDestructiveDisabled = composer.rememberedValue();
                    if (onDestructiveDisabled == empty) {
                        onDestructiveDisabled = new PreviewClickHandler(7);
                        composer.updateRememberedValue(onDestructiveDisabled);
                    }
                    Buttons.SecondaryDestructiveButton("SecondaryDestructiveButton disabled", colors, false, false, (Function0) onDestructiveDisabled, composer, 25014, 8);
                    Object onText = composer.rememberedValue();
                    if (onText == empty) {
                        onText = new PreviewClickHandler(8);
                        composer.updateRememberedValue(onText);
                    }
                    Buttons.PrimaryTextButton("PrimaryTextButton", colors, false, false, (Function0) onText, composer, 24630, 12);
                    Object onTextLoading = composer.rememberedValue();
                    if (onTextLoading == empty) {
                        onTextLoading = new PreviewClickHandler(10);
                        composer.updateRememberedValue(onTextLoading);
                    }
                    Buttons.PrimaryTextButton("PrimaryTextButton loading", colors, false, true, (Function0) onTextLoading, composer, 27702, 4);
                    Object onTextDisabled = composer.rememberedValue();
                    if (onTextDisabled == empty) {
                        onTextDisabled = new PreviewClickHandler(11);
                        composer.updateRememberedValue(onTextDisabled);
                    }
                    Buttons.PrimaryTextButton("PrimaryTextButton disabled", colors, false, false, (Function0) onTextDisabled, composer, 25014, 8);
                    // LinkButton gets no click handler and no lookup before it, unlike every
                    // button above.
                    Buttons.LinkButton("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c Telegram-bot", colors, false, false, 0, null, composer, 54, 60);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                TextFieldPreviewSingletons singleton = TextFieldPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2 ? true : direction != 0, 1 & changed)) {
                    // Cases 1, 2, 27 and the default paint the theme background with
                    // ShapeDefaults.defaultShape, read at the top of invoke. Case 0 applies
                    // padding only: 12 there, 16 in cases 1 and 2.
                    androidx.compose.ui.Modifier backgroundModifier = ComposeInterop.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory);
                    Dp.Companion dpCompanion = Dp.COMPANION;
                    androidx.compose.ui.Modifier paddedModifier = ComposeInterop.padding(backgroundModifier, 16.0F);
                    Arrangement.HorizontalOrVertical arrangement = ComposeInterop.spacedBy(12.0F);
                    Alignment.COMPANION.getClass();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.start, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeNode.COMPANION.getClass();
                    DefaultProvider nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                    ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer integer = hashCode;
                    ComposeInterop.set(composer, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.reconcile(composer, ComposeNode.Companion.attachCallback);
                    ComposeInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    Object serverCached = composer.rememberedValue();
                    if (serverCached == empty) {
                        serverCached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(serverCached);
                    }
                    MutableState serverState = (MutableState) serverCached;
                    String serverText = (String) serverState.getValue();
                    Function2 serverTrailing;
                    // The clear lambda is built only while the text is non-empty. Both branches
                    // call J with their own constant and then D, so the calls stay paired
                    // whichever branch runs.
                    if (((String) serverState.getValue()).length() > 0) {
                        composer.startReplaceGroup(-1494549247);
                        serverTrailing = ComposableLambdas.rememberComposableLambda(-897610781, new ClearTextContent(serverState, 4), composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1493937462);
                        composer.endReplaceGroup();
                        serverTrailing = null;
                    }
                    ComposeModifier colors = LayoutModifiers.itemModifier;
                    Object serverSetter = composer.rememberedValue();
                    if (serverSetter == empty) {
                        serverSetter = new StateSetter(serverState, 14);
                        composer.updateRememberedValue(serverSetter);
                    }
                    TextFields.TextField(serverText, (Function1) serverSetter, colors, null, "default (https://api.chatserver.example)", null, false, false, null, serverTrailing, null, null, null, false, composer, 25008, 0, 31720);
                    Object phoneCached = composer.rememberedValue();
                    if (phoneCached == empty) {
                        phoneCached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(phoneCached);
                    }
                    MutableState phoneState = (MutableState) phoneCached;
                    String phoneText = (String) phoneState.getValue();
                    Function2 phoneTrailing;
                    if (((String) phoneState.getValue()).length() > 0) {
                        composer.startReplaceGroup(-1493168135);
                        phoneTrailing = ComposableLambdas.rememberComposableLambda(1247121318, new ClearTextContent(phoneState, 2), composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1492548662);
                        composer.endReplaceGroup();
                        phoneTrailing = null;
                    }
                    Object phoneSetter = composer.rememberedValue();
                    if (phoneSetter == empty) {
                        phoneSetter = new StateSetter(phoneState, 7);
                        composer.updateRememberedValue(phoneSetter);
                    }
                    TextFields.TextField(phoneText, (Function1) phoneSetter, colors, null, "+7(000) 000-00-00", null, false, false, TextFieldPreviewSingletons.phoneInputOptions, phoneTrailing, null, null, null, false, composer, 805331376, 0, 31208);
                    Object numberCached = composer.rememberedValue();
                    if (numberCached == empty) {
                        numberCached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(numberCached);
                    }
                    MutableState numberState = (MutableState) numberCached;
                    String numberText = (String) numberState.getValue();
                    Object numberSetter = composer.rememberedValue();
                    if (numberSetter == empty) {
                        numberSetter = new StateSetter(numberState, 8);
                        composer.updateRememberedValue(numberSetter);
                    }
                    // The number field never gets a trailing lambda, whatever its length, unlike
                    // the server, phone and name fields.
                    TextFields.TextField(numberText, (Function1) numberSetter, colors, null, "000 000-00-00", null, false, false, TextFieldPreviewSingletons.numberInputOptions, null, null, null, null, false, composer, 805331376, 0, 32232);
                    Object nameCached = composer.rememberedValue();
                    if (nameCached == empty) {
                        // The name state starts non-empty, so its trailing lambda is built on the
                        // first pass.
                        nameCached = SnapshotStateKt.mutableStateOf("\u0418\u0432\u0430\u043d", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(nameCached);
                    }
                    MutableState nameState = (MutableState) nameCached;
                    String nameText = (String) nameState.getValue();
                    Function2 nameTrailing;
                    if (((String) nameState.getValue()).length() > 0) {
                        composer.startReplaceGroup(-1491061406);
                        nameTrailing = ComposableLambdas.rememberComposableLambda(-904948245, new ClearTextContent(nameState, 3), composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1490450582);
                        composer.endReplaceGroup();
                        nameTrailing = null;
                    }
                    Object nameSetter = composer.rememberedValue();
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(nameState, 9);
                        composer.updateRememberedValue(nameSetter);
                    }
                    TextFields.TextField(nameText, (Function1) nameSetter, colors, "\u0418\u043c\u044f", null, null, false, false, null, nameTrailing, null, null, null, false, composer, 3504, 0, 31728);
                    Object currentPasswordCached = composer.rememberedValue();
                    if (currentPasswordCached == empty) {
                        currentPasswordCached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(currentPasswordCached);
                    }
                    MutableState currentPasswordState = (MutableState) currentPasswordCached;
                    String currentPasswordText = (String) currentPasswordState.getValue();
                    Object currentPasswordSetter = composer.rememberedValue();
                    if (currentPasswordSetter == empty) {
                        currentPasswordSetter = new StateSetter(currentPasswordState, 10);
                        composer.updateRememberedValue(currentPasswordSetter);
                    }
                    TextFields.PasswordField(currentPasswordText, (Function1) currentPasswordSetter, colors, null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c", null, false, false, composer, 25008, 488);
                    Object passwordCached = composer.rememberedValue();
                    if (passwordCached == empty) {
                        // The password states start with preset text, so these fields render
                        // filled on the first pass.
                        passwordCached = SnapshotStateKt.mutableStateOf("123456789", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(passwordCached);
                    }
                    MutableState passwordState = (MutableState) passwordCached;
                    String passwordText = (String) passwordState.getValue();
                    Object passwordSetter = composer.rememberedValue();
                    if (passwordSetter == empty) {
                        passwordSetter = new StateSetter(passwordState, 11);
                        composer.updateRememberedValue(passwordSetter);
                    }
                    TextFields.PasswordField(passwordText, (Function1) passwordSetter, colors, null, null, null, false, false, composer, 432, 504);
                    Object newPasswordCached = composer.rememberedValue();
                    if (newPasswordCached == empty) {
                        newPasswordCached = SnapshotStateKt.mutableStateOf("12345", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(newPasswordCached);
                    }
                    MutableState newPasswordState = (MutableState) newPasswordCached;
                    String newPasswordText = (String) newPasswordState.getValue();
                    Object newPasswordSetter = composer.rememberedValue();
                    if (newPasswordSetter == empty) {
                        newPasswordSetter = new StateSetter(newPasswordState, 12);
                        composer.updateRememberedValue(newPasswordSetter);
                    }
                    // The new-password and confirm fields carry the same helper text. They differ
                    // in the first boolean after it: true here, false for the confirm field.
                    TextFields.PasswordField(newPasswordText, (Function1) newPasswordSetter, colors, null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c", "* \u041f\u0430\u0440\u043e\u043b\u044c \u0434\u043e\u043b\u0436\u0435\u043d \u0441\u043e\u0441\u0442\u043e\u044f\u0442\u044c \u0438\u0437 6-18 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f \u043f\u0440\u043e\u043f\u0438\u0441\u043d\u044b\u0435 \u0438 \u0441\u0442\u0440\u043e\u0447\u043d\u044b\u0435 \u0431\u0443\u043a\u0432\u044b (!9%& \u0410-z \u0410-\u044f)", true, false, composer, 1794480, 392);
                    Object confirmCached = composer.rememberedValue();
                    if (confirmCached == empty) {
                        confirmCached = SnapshotStateKt.mutableStateOf("ValidPass123!", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(confirmCached);
                    }
                    MutableState confirmState = (MutableState) confirmCached;
                    String confirmText = (String) confirmState.getValue();
                    Object confirmSetter = composer.rememberedValue();
                    if (confirmSetter == empty) {
                        confirmSetter = new StateSetter(confirmState, 13);
                        composer.updateRememberedValue(confirmSetter);
                    }
                    TextFields.PasswordField(confirmText, (Function1) confirmSetter, colors, null, "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c", "* \u041f\u0430\u0440\u043e\u043b\u044c \u0434\u043e\u043b\u0436\u0435\u043d \u0441\u043e\u0441\u0442\u043e\u044f\u0442\u044c \u0438\u0437 6-18 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f \u043f\u0440\u043e\u043f\u0438\u0441\u043d\u044b\u0435 \u0438 \u0441\u0442\u0440\u043e\u0447\u043d\u044b\u0435 \u0431\u0443\u043a\u0432\u044b (!9%& \u0410-z \u0410-\u044f)", false, false, composer, 221616, 456);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                SearchPreviewSingletons singleton = SearchPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier backgroundModifier = ComposeInterop.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory);
                    Dp.Companion dpCompanion = Dp.COMPANION;
                    androidx.compose.ui.Modifier paddedModifier = ComposeInterop.padding(backgroundModifier, 16.0F);
                    Alignment.COMPANION.getClass();
                    // Unlike cases 0 and 1, this content sits in a box aligned to topStart, not in
                    // a spaced column.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.topStart, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeNode.COMPANION.getClass();
                    DefaultProvider nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                    ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer integer = hashCode;
                    ComposeInterop.set(composer, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.reconcile(composer, ComposeNode.Companion.attachCallback);
                    ComposeInterop.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    Object queryCached = composer.rememberedValue();
                    if (queryCached == empty) {
                        queryCached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(queryCached);
                    }
                    MutableState queryState = (MutableState) queryCached;
                    String queryText = (String) queryState.getValue();
                    ComposeModifier colors = LayoutModifiers.itemModifier;
                    Object querySetter = composer.rememberedValue();
                    if (querySetter == empty) {
                        querySetter = new StateSetter(queryState, 15);
                        composer.updateRememberedValue(querySetter);
                    }
                    SearchFields.SearchField(queryText, (Function1) querySetter, colors, "\u041f\u043e\u0438\u0441\u043a \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f", false, composer, 3504, 16);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutNode node = (LayoutNode) p1;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                View view = AndroidViewHolders.holderOf(node);
                // Ordinal 0 leaves direction at 0 and ordinal 1 sets it to 1, matching
                // View.LAYOUT_DIRECTION_LTR (0) and View.LAYOUT_DIRECTION_RTL (1). Any other
                // ordinal returns null without touching the view.
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutNode node = (LayoutNode) p1;
                Function1 block = (Function1) p2;
                // Cases 4 to 9 each forward the second argument to one setter of the node's
                // holder. holderOf(node) is called afresh for every case.
                AndroidViewHolders.holderOf(node).setUpdateBlock(block);
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutNode node = (LayoutNode) p1;
                Function1 block = (Function1) p2;
                AndroidViewHolders.holderOf(node).setReleaseBlock(block);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutNode node = (LayoutNode) p1;
                Modifier modifier = (Modifier) p2;
                AndroidViewHolders.holderOf(node).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutNode node = (LayoutNode) p1;
                Density density = (Density) p2;
                AndroidViewHolders.holderOf(node).setDensity(density);
                return Unit.INSTANCE;
            }
            case 8: {
                LayoutNode node = (LayoutNode) p1;
                LifecycleOwner owner = (LifecycleOwner) p2;
                AndroidViewHolders.holderOf(node).setLifecycleOwner(owner);
                return Unit.INSTANCE;
            }
            case 9: {
                LayoutNode node = (LayoutNode) p1;
                SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) p2;
                AndroidViewHolders.holderOf(node).setSavedStateRegistryOwner(registryOwner);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                composer.startReplaceGroup(-678631648);
                Insets defaults = InsetsDefaults.defaultInsets;
                // Always returns new zero insets on every side. J and D bracket the work with this
                // case's own constant.
                Insets insets = new Insets(0, 0, 0, 0);
                composer.endReplaceGroup();
                return insets;
            }
            case 11: {
                Chat first = (Chat) p1;
                Chat second = (Chat) p2;
                int token = BranchesRepository.initToken;
                // getClass() throws NullPointerException for a null chat, before any count is
                // read.
                first.getClass();
                second.getClass();
                // A null post count counts as 0, so null and 0 compare equal. With direction still
                // 0 the result is just this equality: 5 and 5 give true, 5 and null give false.
                Integer postsCount = first.getPostsCount();
                int firstCount = postsCount != null ? postsCount.intValue() : 0;
                Integer secondPostsCount = second.getPostsCount();
                return firstCount == (secondPostsCount != null ? secondPostsCount.intValue() : 0) ? true : direction != 0;
            }
            case 12: {
                return ItemBindings.inflateItem((LayoutInflater) p1, (ViewGroup) p2);
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming int is not forwarded. Render always receives updateChangedFlags(1)
                // instead.
                PreviewContent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                return ListBindings.inflateRow((LayoutInflater) p1, (ViewGroup) p2);
            }
            case 15: {
                ((Integer) p1).intValue();
                ListEntry item = (ListEntry) p2;
                item.getClass();
                return ListEntryMapper.map(item);
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ListContent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                io.ralravio.feature.search.SearchContent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                composer.startReplaceGroup(-2087963840);
                Insets defaults = InsetsDefaults.defaultInsets;
                Insets insets = new Insets(0, 0, 0, 0);
                composer.endReplaceGroup();
                return insets;
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                EmptyContent.Render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) p1).intValue();
                String s = (String) p2;
                // Returns the string unchanged. Only null is rejected, via NullPointerException
                // from getClass().
                s.getClass();
                return s;
            }
            case 21: {
                LayoutInflater inflater = (LayoutInflater) p1;
                ViewGroup group = (ViewGroup) p2;
                DiffUtil.ItemCallback diffCallback = TagAdapter.DIFF_CALLBACK;
                // Null inflater or group throws NullPointerException here, before any inflation.
                inflater.getClass();
                group.getClass();
                // attachToParent is false, so the root is inflated using group's layout params but
                // is not added to group. Attaching it is left to the caller.
                ItemTagBinding binding = ItemTagBinding.inflate(inflater, group, false);
                binding.getClass();
                return binding;
            }
            case 22: {
                String s = (String) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                s.getClass();
                element.getClass();
                // Joins elements with ", ". An empty accumulator yields only the element's string,
                // so folding A then B gives "A" and then "A, B", with no leading separator.
                return s.length() == 0 ? element.toString() : s + ", " + element;
            }
            case 23: {
                StringBuilder builder = (StringBuilder) p1;
                Modifier.Element element = (Modifier.Element) p2;
                // The separator is added only once the builder holds more than one character. A
                // builder holding just one prefix character gets no ", " before the first element:
                // "x" becomes "xA", then "xA, B".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                BlankPreviewSingletons singleton = BlankPreviewSingletons.INSTANCE;
                // Cases 24 and 25 emit nothing when the condition holds. Only the false path does
                // anything, calling composer.B().
                if (composer.shouldExecute((changed & 3) != 2 ? true : direction != 0, changed & 1)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                PlaceholderPreviewSingletons singleton = PlaceholderPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2 ? true : direction != 0, changed & 1)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon uses the theme iconTint and the content description "Back".
                    ComposeInterop.Icon(PainterResources_androidKt.painterResource(R.drawable._ic_back_28, composer, 0), "Back", null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2 ? true : direction != 0, changed & 1)) {
                    Object onBack = composer.rememberedValue();
                    if (onBack == empty) {
                        onBack = new ToolbarClickHandler(8);
                        composer.updateRememberedValue(onBack);
                    }
                    // The top bar's own background is passed as its modifier. onBack is reused
                    // through the same empty-marker check as above.
                    TopBars.TopBar("Two-step authentication", (Function0) onBack, ComposeInterop.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory), 0, null, composer, 54, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClose = composer.rememberedValue();
                    if (onClose == empty) {
                        onClose = new ToolbarClickHandler(7);
                        composer.updateRememberedValue(onClose);
                    }
                    TopBars.NavigationButton((Function0) onClose, PainterResources_androidKt.painterResource(R.drawable._ic_cross_28, composer, 0), null, 0L, composer, 70, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any selector not matched above, including negatives and values over 28, lands here
            // and casts p1 to the composer type.
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.shouldExecute((changed & 3) != 2 ? true : direction != 0, changed & 1)) {
                    // No back handler is passed (null). The bar's actions come from
                    // ToolbarPreviewSingletons.actions.
                    TopBars.TopBar("Who read post", null, ComposeInterop.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory), 0, ToolbarPreviewSingletons.actions, composer, 24630, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first argument is discarded; only selector is stored.
     */
    public UiLambdaDispatcher(int ignored, int selector) {
        this.selector = selector;
    }
}
