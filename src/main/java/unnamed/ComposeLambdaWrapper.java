/*
 * Packs the arguments of one of five composable calls into a single Function2 so the call can be
 * made later with a composer and a changed value. Each constructor stores its arguments in the
 * shared slots content, modifier, flag and arg0 through arg5, and fixes kind at 0 to 4. invoke
 * switches on kind, casts each slot back to the type that constructor put there, and calls the
 * matching composable: Button, CallBranchItem, ChatItemContent, EncryptionKeyContent or
 * LazyColumn. The slot layout differs per kind, so each constructor and its invoke branch must
 * stay in step.
 */
package unnamed;

import io.ralravio.feature.chat.ChatComposables;
import io.ralravio.feature.chat.ChatUi;
import io.ralravio.feature.encryptionkey.EncryptionKeyComposablesKt;
import io.ralravio.feature.encryptionkey.EncryptionKeyState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Slot whose type depends on kind: the first Function0 for kinds 0 to 3, the ListState for
     * kind 4.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Holds the constructor's enabled argument; each invoke branch passes it back in the position
     * its own composable expects.
     */
    public final boolean flag;
    /**
     * arg0 to arg4 hold the remaining arguments for the chosen kind. A value stored in the wrong
     * slot fails its cast with ClassCastException only when invoke runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Typed only as kotlin.Function so it can hold a Function0, Function1 or Function3 depending
     * on kind; for kind 4 it is the Function1 passed as the last lambda to LazyColumn.
     */
    public final Function arg5;
    /**
     * The caller's changed bits, kept as given; invoke ORs in 1 before passing them through
     * Preconditions.updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument on every branch.
     */
    public final int defaultBits;

    /**
     * Selects the invoke branch. It is set once by whichever constructor ran, and any value above
     * 3 falls to the LazyColumn branch.
     */
    public final int kind;

    public ComposeLambdaWrapper(Function0 wasClicked, Modifier modifier,
                                boolean enabled, Factory2 position3, ButtonColors position4, ButtonElevation position5,
                                ButtonBorder position6, PaddingSpec position7, Function3 onClick, int changed, int defaultBits) {
        // Kind 0: content holds the click lambda, arg0 to arg4 the Factory2, colors, elevation,
        // border and padding, and arg5 the Function3.
        this.kind = 0;
        this.content = wasClicked;
        this.modifier = modifier;
        this.flag = enabled;
        this.arg0 = position3;
        this.arg1 = position4;
        this.arg2 = position5;
        this.arg3 = position6;
        this.arg4 = position7;
        this.arg5 = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public ComposeLambdaWrapper(ChatRowState position3, Function0 position4, Modifier modifier,
                                Function0 position5, Function0 position6, Function0 position7, Function0 position8,
                                Function1 onClick, boolean enabled, int changed, int defaultBits) {
        // Kind 1: the row state goes to arg0 and the first Function0 to content, and invoke must
        // read them back from those slots.
        this.kind = 1;
        this.arg0 = position3;
        this.content = position4;
        this.modifier = modifier;
        this.arg1 = position5;
        this.arg2 = position6;
        this.arg3 = position7;
        this.arg4 = position8;
        this.arg5 = onClick;
        this.flag = enabled;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public ComposeLambdaWrapper(ChatUi.ToolbarState position3, Function0 position4, Function0 position5,
                                Function0 position6, Function0 position7, Function0 position8, Modifier modifier,
                                Function0 onClick, boolean enabled, int changed, int defaultBits) {
        // Kind 2: same slot order as kind 1, but the modifier is the seventh argument and arg5
        // holds a Function0 instead of a Function1.
        this.kind = 2;
        this.arg0 = position3;
        this.content = position4;
        this.arg1 = position5;
        this.arg2 = position6;
        this.arg3 = position7;
        this.arg4 = position8;
        this.modifier = modifier;
        this.arg5 = onClick;
        this.flag = enabled;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public ComposeLambdaWrapper(EncryptionKeyState position3, Function0 position4, Function0 position5,
                                Function0 position6, Function0 position7, Function1 position8, Modifier modifier,
                                boolean enabled, Function0 onClick, int changed, int defaultBits) {
        // Kind 3: arg4 holds a Function1 and arg5 a Function0, the reverse of kind 1, and the
        // boolean comes before the last lambda.
        this.kind = 3;
        this.arg0 = position3;
        this.content = position4;
        this.arg1 = position5;
        this.arg2 = position6;
        this.arg3 = position7;
        this.arg4 = position8;
        this.modifier = modifier;
        this.flag = enabled;
        this.arg5 = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    public ComposeLambdaWrapper(Modifier modifier, ListState position3, ListContentPadding position4,
                                Arrangement.Vertical position5, Alignment.Horizontal position6, ItemSpacing position7,
                                boolean enabled, OverscrollSpec position8, Function1 onClick, int changed,
                                int defaultBits) {
        // Kind 4: content holds the ListState instead of a lambda. The slots shift, so arg0 is the
        // content padding and arg4 the overscroll spec.
        this.kind = 4;
        this.modifier = modifier;
        this.content = position3;
        this.arg0 = position4;
        this.arg1 = position5;
        this.arg2 = position6;
        this.arg3 = position7;
        this.flag = enabled;
        this.arg4 = position8;
        this.arg5 = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Both parameters are typed Object by Function2. changed must be a non-null Integer, but its
     * value is never read; the stored changed field is what gets forwarded. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Function0 wasClicked = (Function0) this.content;
                Factory2 position3 = (Factory2) this.arg0;
                ButtonColors position4 = (ButtonColors) this.arg1;
                ButtonElevation position5 = (ButtonElevation) this.arg2;
                ButtonBorder position6 = (ButtonBorder) this.arg3;
                PaddingSpec position7 = (PaddingSpec) this.arg4;
                Function3 onClick = (Function3) this.arg5;
                androidx.compose.runtime.a composerWrapper = (androidx.compose.runtime.a) composer;
                ((Integer) changed).getClass();

                // Sets bit 1 on the stored flags before conversion; for example, a stored changed
                // of 6 becomes 7 before it reaches updateChangedFlags.
                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                // Arguments go back in the composable's own parameter order, with the composer
                // wrapper and the updated flags placed just before defaultBits.
                ButtonComposables.Button(wasClicked, this.modifier, this.flag, position3, position4, position5, position6, position7, onClick, composerWrapper, updatedChanged, this.defaultBits);

                return Unit.INSTANCE;
            }
            case 1: {
                ChatRowState position3 = (ChatRowState) this.arg0;
                Function0 position4 = (Function0) this.content;
                Function0 position5 = (Function0) this.arg1;
                Function0 position6 = (Function0) this.arg2;
                Function0 position7 = (Function0) this.arg3;
                Function0 position8 = (Function0) this.arg4;
                Function1 onClick = (Function1) this.arg5;
                androidx.compose.runtime.a composerWrapper = (androidx.compose.runtime.a) composer;
                ((Integer) changed).getClass();

                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                CallBranchItem.CallBranchItem(position3, position4, this.modifier, position5, position6, position7, position8, onClick, this.flag, composerWrapper, updatedChanged, this.defaultBits);

                return Unit.INSTANCE;
            }
            case 2: {
                ChatUi.ToolbarState position3 = (ChatUi.ToolbarState) this.arg0;
                Function0 position4 = (Function0) this.content;
                Function0 position5 = (Function0) this.arg1;
                Function0 position6 = (Function0) this.arg2;
                Function0 position7 = (Function0) this.arg3;
                Function0 position8 = (Function0) this.arg4;
                Function0 onClick = (Function0) this.arg5;
                androidx.compose.runtime.a composerWrapper = (androidx.compose.runtime.a) composer;
                ((Integer) changed).getClass();

                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                // The modifier is passed seventh here, between the fifth Function0 and onClick,
                // mirroring the argument order of constructor 2.
                ChatComposables.ChatItemContent(position3, position4, position5, position6, position7, position8, this.modifier, onClick, this.flag, composerWrapper, updatedChanged, this.defaultBits);

                return Unit.INSTANCE;
            }
            case 3: {
                EncryptionKeyState position3 = (EncryptionKeyState) this.arg0;
                Function0 position4 = (Function0) this.content;
                Function0 position5 = (Function0) this.arg1;
                Function0 position6 = (Function0) this.arg2;
                Function0 position7 = (Function0) this.arg3;
                Function1 position8 = (Function1) this.arg4;
                Function0 onClick = (Function0) this.arg5;
                androidx.compose.runtime.a composerWrapper = (androidx.compose.runtime.a) composer;
                ((Integer) changed).getClass();

                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                // Here the boolean comes before the trailing Function0, unlike the chat branches,
                // where it follows onClick.
                EncryptionKeyComposablesKt.EncryptionKeyContent(position3, position4, position5, position6, position7, position8, this.modifier, this.flag, onClick, composerWrapper, updatedChanged, this.defaultBits);

                return Unit.INSTANCE;
            }
            // Handles kind 4 and any other kind value. The local named onClick is the overscroll
            // spec, and position10 is the trailing Function1.
            default: {
                Modifier position3 = this.modifier;
                ListState position4 = (ListState) this.content;
                ListContentPadding position5 = (ListContentPadding) this.arg0;
                Arrangement.Vertical position6 = (Arrangement.Vertical) this.arg1;
                Alignment.Horizontal position7 = (Alignment.Horizontal) this.arg2;
                ItemSpacing position8 = (ItemSpacing) this.arg3;
                OverscrollSpec onClick = (OverscrollSpec) this.arg4;
                Function1 position10 = (Function1) this.arg5;
                androidx.compose.runtime.a composerWrapper = (androidx.compose.runtime.a) composer;
                ((Integer) changed).getClass();

                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                LazyColumnComposables.LazyColumn(position3, position4, position5, position6, position7, position8, this.flag, onClick, position10, composerWrapper, updatedChanged, this.defaultBits);

                return Unit.INSTANCE;
            }
        }
    }
}
