/*
 * Implements one two-argument function whose behaviour is fixed by an int chosen at construction:
 * invoke switches on that int and casts both arguments to the types the chosen branch expects.
 * Most branches emit UI through the composer passed as p1 and use the int in p2 as change flags.
 * These draw a button gallery, a set of text and password fields backed by MutableState objects, a
 * search field, toolbar variants and several screen bodies. Other branches forward p2 into the
 * view holder of a LayoutNode, inflate view bindings, compare two chats by post count, or join
 * strings. Any selector outside 0 to 28 runs the default branch, and an argument of the wrong type
 * fails at its cast with ClassCastException.
 */
package unnamed;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.a$a_2$a;

import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.feature.chatlist.databinding.ItemTagBinding;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.LifecycleOwner;

// Dispatches one of several two-argument lambdas chosen by the selector index.
public final class UiLambdaDispatcher implements Function2 {
    
    /**
     * Set once per instance and never reassigned, so a given instance always runs the same switch
     * branch; every value below 0 or above 28 shares the default branch.
     */
    public final int selector;
    
    /**
     * Stores the index as given with no range check, so an out-of-range value quietly selects the
     * default branch rather than failing.
     */
    public UiLambdaDispatcher(int i) {
        selector = i;
    }
    
    /**
     * Runs only the branch for selector and returns its result. That result is Unit for branches
     * that emit UI or update a holder, a built object for the inflation, mapping and insets
     * branches, a Boolean for the chat comparison, a String or StringBuilder for the joining
     * branches, and null when case 3 meets an unmatched direction.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        // Shared by several branches: factory is the shape passed to every background call, empty
        // is the marker that values read from u() are compared against by identity, and companion
        // is the base modifier that padding and backgrounds are applied to.
        Factory2 factory = ShapeDefaults.defaultShape;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        // direction starts at 0 and only case 3 changes it. In the composable branches the
        // expression (changed & 3) != 2 ? true : direction != 0 therefore reduces to (changed & 3)
        // != 2. With changed = 2 the second argument to p() is false, and with changed = 3 or
        // changed = 0 it is true.
        int direction = 0;
        switch (selector) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                ButtonPreviewSingletons singleton = ButtonPreviewSingletons.INSTANCE;
                // The low bit of changed and the two-bit test are passed to p(). When it yields
                // false, the branch only calls B() and emits no buttons.
                if (composer.p(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    Dp.Companion dpCompanion = Dp.COMPANION;
                    // The column gets 12 dp of padding around it and 12 dp of spacing between
                    // children, with children aligned to the start edge.
                    Modifier paddedModifier = ComposeHelpers.padding(companion, 12.0F);
                    Arrangements.Spaced arrangement = Arrangements.spacedBy(12.0F);
                    Alignment.COMPANION.getClass();
                    ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(arrangement, Alignment.Companion.start, composer, 6);
                    // The key hash is the long from k() folded to an int by Long.hashCode, which
                    // XORs the high and low 32 bits. For example, 0x1_00000002 becomes 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.k());
                    CompositionLocalMap localMap = composer.m();
                    Modifier materializedModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                    ComposeNode.COMPANION.getClass();
                    DefaultProvider nodeFactory = ComposeNode.Companion.factory;
                    // When i() returns null, invalidApplier is called and throw null follows. If
                    // invalidApplier returns normally, that throw raises NullPointerException, so
                    // no node is ever set up in this state.
                    if (composer.i() == null) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    // After z(), the node is built from nodeFactory through w() only when f() is
                    // true; otherwise o() is called instead, and the property writes below run in
                    // both cases.
                    composer.z();
                    if (composer.f()) {
                        composer.w(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The node properties are written in this fixed order: measure policy, local
                    // map, key hash, attach callback, and last the modifier materialized against
                    // the same composer.
                    ComposerSetter.set(ComposeNode.Companion.setMeasurePolicy, composer, measurePolicy);
                    ComposerSetter.set(ComposeNode.Companion.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    ComposerSetter.set(ComposeNode.Companion.setCompositeKeyHash, composer, integer);
                    ComposerSetter.apply(ComposeNode.Companion.attachCallback, composer);
                    ComposerSetter.set(ComposeNode.Companion.setModifier, composer, materializedModifier);
                    // Every button in the gallery receives this same itemModifier as its second
                    // argument.
                    ComposeModifier colors = LayoutModifiers.itemModifier;
                    // Each click handler follows the same pattern. The value from u() is compared
                    // by identity with empty, and only on a match is a new PreviewClickHandler
                    // built and handed to q(); otherwise the returned object is used as is. Each
                    // button passes a different integer to PreviewClickHandler.
                    Object onPrimary = composer.u();
                    if (onPrimary == empty) {
                        onPrimary = new PreviewClickHandler(9);
                        composer.q(onPrimary);
                    }
                    // The plain, loading and disabled primary buttons differ only in the fourth
                    // boolean and the two trailing ints. The loading one passes true; the disabled
                    // one passes the same booleans as the plain one and changes only the ints.
                    Buttons.PrimaryButton("PrimaryButton", colors, false, false, null, (Function0) onPrimary, composer, 196662, 28);
                    Object onPrimaryLoading = composer.u();
                    if (onPrimaryLoading == empty) {
                        onPrimaryLoading = new PreviewClickHandler(12);
                        composer.q(onPrimaryLoading);
                    }
                    Buttons.PrimaryButton("PrimaryButton loading", colors, false, true, null, (Function0) onPrimaryLoading, composer, 199734, 20);
                    Object onPrimaryDisabled = composer.u();
                    if (onPrimaryDisabled == empty) {
                        onPrimaryDisabled = new PreviewClickHandler(13);
                        composer.q(onPrimaryDisabled);
                    }
                    Buttons.PrimaryButton("PrimaryButton disabled", colors, false, false, null, (Function0) onPrimaryDisabled, composer, 197046, 24);
                    Object onSecondary = composer.u();
                    if (onSecondary == empty) {
                        onSecondary = new PreviewClickHandler(14);
                        composer.q(onSecondary);
                    }
                    // SecondaryButton takes no null argument before the handler, so the handler
                    // sits in the fifth slot here, one place earlier than in PrimaryButton.
                    Buttons.SecondaryButton("SecondaryButton", colors, false, false, (Function0) onSecondary, composer, 24630, 12);
                    Object onSecondaryLoading = composer.u();
                    if (onSecondaryLoading == empty) {
                        onSecondaryLoading = new PreviewClickHandler(15);
                        composer.q(onSecondaryLoading);
                    }
                    // As with the primary buttons, only this loading variant sets the fourth
                    // boolean to true, and its trailing ints differ from the plain and disabled
                    // variants.
                    Buttons.SecondaryButton("SecondaryButton loading", colors, false, true, (Function0) onSecondaryLoading, composer, 27702, 4);
                    Object onSecondaryDisabled = composer.u();
                    if (onSecondaryDisabled == empty) {
                        onSecondaryDisabled = new PreviewClickHandler(4);
                        composer.q(onSecondaryDisabled);
                    }
                    Buttons.SecondaryButton("SecondaryButton disabled", colors, false, false, (Function0) onSecondaryDisabled, composer, 25014, 8);
                    Object onDestructive = composer.u();
                    if (onDestructive == empty) {
                        onDestructive = new PreviewClickHandler(5);
                        composer.q(onDestructive);
                    }
                    // The destructive variants mirror the secondary ones exactly, including the
                    // same trailing int pairs for plain, loading and disabled.
                    Buttons.SecondaryDestructiveButton("SecondaryDestructiveButton", colors, false, false, (Function0) onDestructive, composer, 24630, 12);
                    Object onDestructiveLoading = composer.u();
                    if (onDestructiveLoading == empty) {
                        onDestructiveLoading = new PreviewClickHandler(6);
                        composer.q(onDestructiveLoading);
                    }
                    Buttons.SecondaryDestructiveButton("SecondaryDestructiveButton loading", colors, false, true, (Function0) onDestructiveLoading, composer, 27702, 4);
                    Object onDestructiveDisabled = composer.u();
                    if (onDestructiveDisabled == empty) {
                        onDestructiveDisabled = new PreviewClickHandler(7);
                        composer.q(onDestructiveDisabled);
                    }
                    Buttons.SecondaryDestructiveButton("SecondaryDestructiveButton disabled", colors, false, false, (Function0) onDestructiveDisabled, composer, 25014, 8);
                    Object onText = composer.u();
                    if (onText == empty) {
                        onText = new PreviewClickHandler(8);
                        composer.q(onText);
                    }
                    // The text buttons repeat the plain, loading and disabled pattern with their
                    // own cached handlers.
                    Buttons.PrimaryTextButton("PrimaryTextButton", colors, false, false, (Function0) onText, composer, 24630, 12);
                    Object onTextLoading = composer.u();
                    if (onTextLoading == empty) {
                        onTextLoading = new PreviewClickHandler(10);
                        composer.q(onTextLoading);
                    }
                    Buttons.PrimaryTextButton("PrimaryTextButton loading", colors, false, true, (Function0) onTextLoading, composer, 27702, 4);
                    Object onTextDisabled = composer.u();
                    if (onTextDisabled == empty) {
                        onTextDisabled = new PreviewClickHandler(11);
                        composer.q(onTextDisabled);
                    }
                    Buttons.PrimaryTextButton("PrimaryTextButton disabled", colors, false, false, (Function0) onTextDisabled, composer, 25014, 8);
                    // The gallery ends with a link button that has a fixed label. It gets no
                    // cached handler: 0 and null fill its later slots.
                    Buttons.LinkButton("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c Telegram-bot", colors, false, false, 0, null, composer, 54, 60);
                    // r() is called once after the last child is emitted, pairing with the z()
                    // call made before the node setup at the top of this branch.
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                TextFieldPreviewSingletons singleton = TextFieldPreviewSingletons.INSTANCE;
                if (composer.p(1 & changed, (changed & 3) != 2 ? true : direction != 0)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    // The field column is drawn on the theme background colour, clipped with the
                    // shared default shape, then padded by 16 dp, with 12 dp spacing between
                    // fields.
                    Modifier backgroundModifier = Backgrounds.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory);
                    Dp.Companion dpCompanion = Dp.COMPANION;
                    Modifier paddedModifier = ComposeHelpers.padding(backgroundModifier, 16.0F);
                    Arrangements.Spaced arrangement = Arrangements.spacedBy(12.0F);
                    Alignment.COMPANION.getClass();
                    ColumnMeasurePolicy measurePolicy = Columns.columnMeasurePolicy(arrangement, Alignment.Companion.start, composer, 6);
                    int hashCode = Long.hashCode(composer.k());
                    CompositionLocalMap localMap = composer.m();
                    Modifier materializedModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                    ComposeNode.COMPANION.getClass();
                    DefaultProvider nodeFactory = ComposeNode.Companion.factory;
                    if (composer.i() == null) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.w(nodeFactory);
                    } else {
                        composer.o();
                    }
                    ComposerSetter.set(ComposeNode.Companion.setMeasurePolicy, composer, measurePolicy);
                    ComposerSetter.set(ComposeNode.Companion.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    ComposerSetter.set(ComposeNode.Companion.setCompositeKeyHash, composer, integer);
                    ComposerSetter.apply(ComposeNode.Companion.attachCallback, composer);
                    ComposerSetter.set(ComposeNode.Companion.setModifier, composer, materializedModifier);
                    // Each field keeps its text in the object that h() builds from the initial
                    // string, cast to MutableState. That object is cached with the same u() and
                    // q() pattern, so later runs read the same state object whenever u() returns
                    // it.
                    Object serverCached = composer.u();
                    if (serverCached == empty) {
                        serverCached = androidx.compose.runtime.d.h("");
                        composer.q(serverCached);
                    }
                    MutableState serverState = (MutableState) serverCached;
                    String serverText = (String) serverState.getValue();
                    Function2 serverTrailing;
                    // A clear control is offered only while the text is non-empty. In that case a
                    // composable lambda wrapping ClearTextContent for this state is built under
                    // its own key; otherwise the trailing slot is null. Both branches call J()
                    // with their own constant and then D(), so the pair is always balanced.
                    if (((String) serverState.getValue()).length() > 0) {
                        composer.J(-1494549247);
                        serverTrailing = ComposableLambdas.rememberComposableLambda(-897610781, new ClearTextContent(serverState, 4), composer);
                        composer.D();
                    } else {
                        composer.J(-1493937462);
                        composer.D();
                        serverTrailing = null;
                    }
                    ComposeModifier colors = LayoutModifiers.itemModifier;
                    Object serverSetter = composer.u();
                    if (serverSetter == empty) {
                        // The setter passed as the second TextField argument is a StateSetter
                        // bound to this field's state. Its index differs for every field in this
                        // branch.
                        serverSetter = new StateSetter(serverState, 14);
                        composer.q(serverSetter);
                    }
                    // The server field has placeholder text in the fifth slot, no input options,
                    // and the conditional trailing control as its tenth argument.
                    TextFields.TextField(serverText, (Function1) serverSetter, colors, null, "default (https://api.chatserver.example)", null, false, false, null, serverTrailing, null, null, null, false, composer, 25008, 0, 31720);
                    Object phoneCached = composer.u();
                    if (phoneCached == empty) {
                        phoneCached = androidx.compose.runtime.d.h("");
                        composer.q(phoneCached);
                    }
                    MutableState phoneState = (MutableState) phoneCached;
                    String phoneText = (String) phoneState.getValue();
                    Function2 phoneTrailing;
                    if (((String) phoneState.getValue()).length() > 0) {
                        composer.J(-1493168135);
                        phoneTrailing = ComposableLambdas.rememberComposableLambda(1247121318, new ClearTextContent(phoneState, 2), composer);
                        composer.D();
                    } else {
                        composer.J(-1492548662);
                        composer.D();
                        phoneTrailing = null;
                    }
                    Object phoneSetter = composer.u();
                    if (phoneSetter == empty) {
                        phoneSetter = new StateSetter(phoneState, 7);
                        composer.q(phoneSetter);
                    }
                    // The phone field adds phoneInputOptions in the ninth slot, and its first
                    // trailing int differs from the server field's to match.
                    TextFields.TextField(phoneText, (Function1) phoneSetter, colors, null, "+7(000) 000-00-00", null, false, false, TextFieldPreviewSingletons.phoneInputOptions, phoneTrailing, null, null, null, false, composer, 805331376, 0, 31208);
                    Object numberCached = composer.u();
                    if (numberCached == empty) {
                        numberCached = androidx.compose.runtime.d.h("");
                        composer.q(numberCached);
                    }
                    MutableState numberState = (MutableState) numberCached;
                    String numberText = (String) numberState.getValue();
                    Object numberSetter = composer.u();
                    if (numberSetter == empty) {
                        numberSetter = new StateSetter(numberState, 8);
                        composer.q(numberSetter);
                    }
                    // The number field uses numberInputOptions and always passes null for trailing
                    // content, so it shows no clear control even when filled.
                    TextFields.TextField(numberText, (Function1) numberSetter, colors, null, "000 000-00-00", null, false, false, TextFieldPreviewSingletons.numberInputOptions, null, null, null, null, false, composer, 805331376, 0, 32232);
                    Object nameCached = composer.u();
                    if (nameCached == empty) {
                        // The name field starts with non-empty text, so on the first run length()
                        // > 0 holds and the clear control is built immediately.
                        nameCached = androidx.compose.runtime.d.h("\u0418\u0432\u0430\u043d");
                        composer.q(nameCached);
                    }
                    MutableState nameState = (MutableState) nameCached;
                    String nameText = (String) nameState.getValue();
                    Function2 nameTrailing;
                    if (((String) nameState.getValue()).length() > 0) {
                        composer.J(-1491061406);
                        nameTrailing = ComposableLambdas.rememberComposableLambda(-904948245, new ClearTextContent(nameState, 3), composer);
                        composer.D();
                    } else {
                        composer.J(-1490450582);
                        composer.D();
                        nameTrailing = null;
                    }
                    Object nameSetter = composer.u();
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(nameState, 9);
                        composer.q(nameSetter);
                    }
                    // The name field puts its text in the fourth slot and leaves the fifth empty,
                    // the reverse of the server and phone fields.
                    TextFields.TextField(nameText, (Function1) nameSetter, colors, "\u0418\u043c\u044f", null, null, false, false, null, nameTrailing, null, null, null, false, composer, 3504, 0, 31728);
                    Object currentPasswordCached = composer.u();
                    if (currentPasswordCached == empty) {
                        currentPasswordCached = androidx.compose.runtime.d.h("");
                        composer.q(currentPasswordCached);
                    }
                    MutableState currentPasswordState = (MutableState) currentPasswordCached;
                    String currentPasswordText = (String) currentPasswordState.getValue();
                    Object currentPasswordSetter = composer.u();
                    if (currentPasswordSetter == empty) {
                        currentPasswordSetter = new StateSetter(currentPasswordState, 10);
                        composer.q(currentPasswordSetter);
                    }
                    // Password fields take no trailing-content argument. The four of them differ
                    // in their preset text, in which of the fourth to sixth slots carry text, and
                    // in the seventh boolean.
                    TextFields.PasswordField(currentPasswordText, (Function1) currentPasswordSetter, colors, null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c", null, false, false, composer, 25008, 488);
                    Object passwordCached = composer.u();
                    if (passwordCached == empty) {
                        // This field starts with a preset non-empty value and passes null in the
                        // fourth, fifth and sixth slots.
                        passwordCached = androidx.compose.runtime.d.h("123456789");
                        composer.q(passwordCached);
                    }
                    MutableState passwordState = (MutableState) passwordCached;
                    String passwordText = (String) passwordState.getValue();
                    Object passwordSetter = composer.u();
                    if (passwordSetter == empty) {
                        passwordSetter = new StateSetter(passwordState, 11);
                        composer.q(passwordSetter);
                    }
                    TextFields.PasswordField(passwordText, (Function1) passwordSetter, colors, null, null, null, false, false, composer, 432, 504);
                    Object newPasswordCached = composer.u();
                    if (newPasswordCached == empty) {
                        newPasswordCached = androidx.compose.runtime.d.h("12345");
                        composer.q(newPasswordCached);
                    }
                    MutableState newPasswordState = (MutableState) newPasswordCached;
                    String newPasswordText = (String) newPasswordState.getValue();
                    Object newPasswordSetter = composer.u();
                    if (newPasswordSetter == empty) {
                        newPasswordSetter = new StateSetter(newPasswordState, 12);
                        composer.q(newPasswordSetter);
                    }
                    // The new-password field carries text in both the fifth and sixth slots and
                    // passes true in the seventh. The confirm field below reuses the same
                    // sixth-slot text but passes false.
                    TextFields.PasswordField(newPasswordText, (Function1) newPasswordSetter, colors, null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c", "* \u041f\u0430\u0440\u043e\u043b\u044c \u0434\u043e\u043b\u0436\u0435\u043d \u0441\u043e\u0441\u0442\u043e\u044f\u0442\u044c \u0438\u0437 6-18 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f \u043f\u0440\u043e\u043f\u0438\u0441\u043d\u044b\u0435 \u0438 \u0441\u0442\u0440\u043e\u0447\u043d\u044b\u0435 \u0431\u0443\u043a\u0432\u044b (!9%& \u0410-z \u0410-\u044f)", true, false, composer, 1794480, 392);
                    Object confirmCached = composer.u();
                    if (confirmCached == empty) {
                        confirmCached = androidx.compose.runtime.d.h("ValidPass123!");
                        composer.q(confirmCached);
                    }
                    MutableState confirmState = (MutableState) confirmCached;
                    String confirmText = (String) confirmState.getValue();
                    Object confirmSetter = composer.u();
                    if (confirmSetter == empty) {
                        confirmSetter = new StateSetter(confirmState, 13);
                        composer.q(confirmSetter);
                    }
                    TextFields.PasswordField(confirmText, (Function1) confirmSetter, colors, null, "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c", "* \u041f\u0430\u0440\u043e\u043b\u044c \u0434\u043e\u043b\u0436\u0435\u043d \u0441\u043e\u0441\u0442\u043e\u044f\u0442\u044c \u0438\u0437 6-18 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432, \u0432\u043a\u043b\u044e\u0447\u0430\u044f \u043f\u0440\u043e\u043f\u0438\u0441\u043d\u044b\u0435 \u0438 \u0441\u0442\u0440\u043e\u0447\u043d\u044b\u0435 \u0431\u0443\u043a\u0432\u044b (!9%& \u0410-z \u0410-\u044f)", false, false, composer, 221616, 456);
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                SearchPreviewSingletons singleton = SearchPreviewSingletons.INSTANCE;
                // The condition is written directly as (changed & 3) != 2 here, which has the same
                // effect as the longer form in the other branches.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    Modifier backgroundModifier = Backgrounds.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory);
                    Dp.Companion dpCompanion = Dp.COMPANION;
                    Modifier paddedModifier = ComposeHelpers.padding(backgroundModifier, 16.0F);
                    Alignment.COMPANION.getClass();
                    // A box with top-start alignment and false as its second argument replaces the
                    // column used by the first two branches, so the search field is its only
                    // child.
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.Companion.topStart, false);
                    int hashCode = Long.hashCode(composer.k());
                    CompositionLocalMap localMap = composer.m();
                    Modifier materializedModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                    ComposeNode.COMPANION.getClass();
                    DefaultProvider nodeFactory = ComposeNode.Companion.factory;
                    if (composer.i() == null) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.z();
                    if (composer.f()) {
                        composer.w(nodeFactory);
                    } else {
                        composer.o();
                    }
                    ComposerSetter.set(ComposeNode.Companion.setMeasurePolicy, composer, boxPolicy);
                    ComposerSetter.set(ComposeNode.Companion.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    ComposerSetter.set(ComposeNode.Companion.setCompositeKeyHash, composer, integer);
                    ComposerSetter.apply(ComposeNode.Companion.attachCallback, composer);
                    ComposerSetter.set(ComposeNode.Companion.setModifier, composer, materializedModifier);
                    // The query starts empty and is cached with the same u() and q() pattern; its
                    // StateSetter is created once in the same way below.
                    Object queryCached = composer.u();
                    if (queryCached == empty) {
                        queryCached = androidx.compose.runtime.d.h("");
                        composer.q(queryCached);
                    }
                    MutableState queryState = (MutableState) queryCached;
                    String queryText = (String) queryState.getValue();
                    ComposeModifier colors = LayoutModifiers.itemModifier;
                    Object querySetter = composer.u();
                    if (querySetter == empty) {
                        querySetter = new StateSetter(queryState, 15);
                        composer.q(querySetter);
                    }
                    // The search field receives the current text, its setter, the shared
                    // itemModifier and a fixed hint, with false in the fifth slot.
                    SearchFields.SearchField(queryText, (Function1) querySetter, colors, "\u041f\u043e\u0438\u0441\u043a \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f", false, composer, 3504, 16);
                    composer.r();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutNode node = (LayoutNode) p1;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                // holderOf resolves the Android View for this node, and the layout direction is
                // then translated into View constants.
                View view = AndroidViewHolders.holderOf(node);
                // Ordinal 0 keeps direction at 0, which is View.LAYOUT_DIRECTION_LTR, and ordinal
                // 1 sets it to 1, which is View.LAYOUT_DIRECTION_RTL. Any other ordinal calls
                // noBranchMatched and returns null without touching the view.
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
            // Cases 4 to 9 each pass p2 unchanged to a single setter on the holder of the node.
            // They differ only in which setter is called and what p2 is cast to.
            case 4: {
                LayoutNode node = (LayoutNode) p1;
                Function1 block = (Function1) p2;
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
            // p2 is only cast, so a non-Integer still fails, but its value is otherwise ignored.
            // The result is a new Insets of zero on all four sides, built between a J() call with
            // this case's key and a D() call.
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
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                composer.J(-678631648);
                ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                Insets defaults = InsetsDefaults.defaultInsets;
                Insets insets = new Insets(0, 0, 0, 0);
                composer.D();
                return insets;
            }
            case 11: {
                Chat first = (Chat) p1;
                Chat second = (Chat) p2;
                int token = BranchesRepository.initToken;
                // Calling getClass on each chat throws NullPointerException for a null argument
                // before any post count is read.
                first.getClass();
                second.getClass();
                // A null post count counts as 0, so a chat with null and a chat with 0 compare
                // equal. For example, counts of 5 and null give 5 against 0, which is false.
                Integer postsCount = first.getPostsCount();
                int firstCount = postsCount != null ? postsCount.intValue() : 0;
                Integer secondPostsCount = second.getPostsCount();
                // direction is still 0 here, so the result is simply whether the two counts match.
                return firstCount == (secondPostsCount != null ? secondPostsCount.intValue() : 0) ? true : direction != 0;
            }
            case 12: {
                // Creation of the item view is delegated to ItemBindings, which receives the
                // inflater and the parent group.
                return ItemBindings.inflateItem((LayoutInflater) p1, (ViewGroup) p2);
            }
            case 13: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                // The content renders with flags from updateChangedFlags(1) and ignores the
                // incoming flags in p2 apart from the cast. Cases 16, 17 and 19 follow the same
                // shape.
                PreviewContent.Render(composer, RecomposeFlags.updateChangedFlags(1));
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
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                ListContent.Render(composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                io.ralravio.feature.search.SearchContent.Render(composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                composer.J(-2087963840);
                ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                Insets defaults = InsetsDefaults.defaultInsets;
                // Same as case 10 but with a different J() key, so it also yields zero insets on
                // every side.
                Insets insets = new Insets(0, 0, 0, 0);
                composer.D();
                return insets;
            }
            case 19: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                EmptyContent.Render(composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) p1).intValue();
                String s = (String) p2;
                s.getClass();
                return s;
            }
            case 21: {
                LayoutInflater inflater = (LayoutInflater) p1;
                ViewGroup group = (ViewGroup) p2;
                DiffUtil.ItemCallback diffCallback = TagAdapter.DIFF_CALLBACK;
                inflater.getClass();
                group.getClass();
                // Passing false keeps the inflated view detached from group; the group only
                // supplies layout parameters for the root view.
                ItemTagBinding binding = ItemTagBinding.inflate(inflater, group, false);
                binding.getClass();
                return binding;
            }
            case 22: {
                String s = (String) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                s.getClass();
                element.getClass();
                // Folds context elements into one string. For example, an empty accumulator with
                // element A gives "A", and then "A" with B gives "A, B", so no leading separator
                // appears.
                return s.length() == 0 ? element.toString() : s + ", " + element;
            }
            case 23: {
                StringBuilder builder = (StringBuilder) p1;
                Modifier.Element element = (Modifier.Element) p2;
                // The separator is added only when the builder already holds more than one
                // character. A builder holding exactly one character gets the element with no ", "
                // in front of it.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 24: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                BlankPreviewSingletons singleton = BlankPreviewSingletons.INSTANCE;
                // Cases 24 and 25 emit nothing when p() yields true and only call B() when it
                // yields false.
                if (composer.p(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                PlaceholderPreviewSingletons singleton = PlaceholderPreviewSingletons.INSTANCE;
                if (composer.p(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    // Draws the back icon from a drawable resource, with "Back" as its
                    // description, tinted with the theme's secondText colour.
                    Icons.Icon(Painters.painterResource(R.drawable._ic_back_28, 0, composer), "Back", null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 56, 4);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.p(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    // The back handler is a ToolbarClickHandler created once through the u() and
                    // q() pattern and reused while u() returns it.
                    Object onBack = composer.u();
                    if (onBack == empty) {
                        onBack = new ToolbarClickHandler(8);
                        composer.q(onBack);
                    }
                    // The title bar sits on the theme background with the shared shape and has the
                    // cached back handler in its second slot.
                    TopBars.TopBar("Two-step authentication", (Function0) onBack, Backgrounds.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory), 0, null, composer, 54, 24);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    Object onClose = composer.u();
                    if (onClose == empty) {
                        onClose = new ToolbarClickHandler(7);
                        composer.q(onClose);
                    }
                    // The close button uses the cross drawable and a cached handler, with 0L in
                    // its fourth slot.
                    TopBars.NavigationButton((Function0) onClose, Painters.painterResource(R.drawable._ic_cross_28, 0, composer), null, 0L, composer, 70, 12);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Reached for every selector other than 0 to 28, including negative ones, and renders
            // the read-list title bar.
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                int changed = (Integer) p2;
                ToolbarPreviewSingletons singleton = ToolbarPreviewSingletons.INSTANCE;
                if (composer.p(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
                    ComposerMarker modifier = androidx.compose.runtime.b.a_4;
                    // The title bar gets null as its handler and takes its actions from
                    // ToolbarPreviewSingletons.
                    TopBars.TopBar("Who read post", null, Backgrounds.background(companion, AppTheme.INSTANCE.getColors(composer, 0).background, factory), 0, ToolbarPreviewSingletons.actions, composer, 24630, 8);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores only the second argument, so new UiLambdaDispatcher(5, 2) selects branch 2, and the
     * first argument has no effect.
     */
    public UiLambdaDispatcher(int ignored, int selector) {
        this.selector = selector;
    }
}
