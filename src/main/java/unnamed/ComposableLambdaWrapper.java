/*
 * Packs the arguments of one of three composable calls (AppButton, ConfirmationDialogLayout or
 * OptionPicker) into shared Object slots, so the call can be replayed as a Function2 given a
 * Composer and a changed value. Each constructor fixes kind and fills the slots in its own order.
 * invoke casts the slots back according to kind and forwards them with changedDefaults unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Function0 callback;
    /**
     * Generic slots whose runtime type depends on kind; reading one outside invoke needs the cast
     * matching the constructor that filled it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    /**
     * Bitmask captured at construction; invoke ORs in bit 1 before passing it through
     * Preconditions.updateChangedFlags, e.g. a stored 6 goes in as 7.
     */
    public final int changed;
    public final int changedDefaults;

    /**
     * kind 0, an AppButton call: first holds the Modifier and callback becomes the call's first
     * argument.
     */
    public ComposableLambdaWrapper(Function0 callback, Modifier first, boolean flag, Factory2 second, ButtonPalette third, ContentPadding fourth, Function3 fifth, int changed, int changedDefaults) {
        this.kind = 0;
        this.callback = callback;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Factory2 shape = (Factory2) this.second;
                ButtonPalette palette = (ButtonPalette) this.third;
                ContentPadding padding = (ContentPadding) this.fourth;
                Function3 content = (Function3) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Every branch ORs bit 1 into the stored value; changedArg itself is only
                // null-checked, and its number is not used.
                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                AppButtonKt.AppButton(this.callback, modifier, this.flag, shape, palette, padding, content, composer, updatedChanged, this.changedDefaults);
                return Unit.INSTANCE;
            }
            case 1: {
                // Slots are read back in the kind-1 constructor order; callback, stored apart from
                // the slots, goes third in the dialog call, between message and onDismiss.
                String title = (String) this.first;
                String message = (String) this.second;
                Function0 onDismiss = (Function0) this.third;
                String confirmText = (String) this.fourth;
                String dismissText = (String) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                ConfirmationDialogsKt.ConfirmationDialogLayout(title, message, this.callback, onDismiss, confirmText, dismissText, this.flag, composer, updatedChanged, this.changedDefaults);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 takes the OptionPicker path; only the third constructor
            // sets 2.
            default: {
                String label = (String) this.second;
                SubListable options = (SubListable) this.third;
                Function1 onSelect = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.first;
                String hint = (String) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = Preconditions.updateChangedFlags(this.changed | 1);
                OptionPickerKt.OptionPicker(label, options, onSelect, modifier, this.flag, hint, this.callback, composer, updatedChanged, this.changedDefaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind 1, a ConfirmationDialogLayout call: flag is passed as its seventh argument.
     */
    public ComposableLambdaWrapper(String first, String second, Function0 callback, Function0 third, String fourth, String fifth, boolean flag, int changed, int changedDefaults) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    /**
     * kind 2, an OptionPicker call. The parameters are not in slot order, so first holds the
     * Modifier even though it is the fourth parameter.
     */
    public ComposableLambdaWrapper(String second, SubListable third, Function1 fourth, Modifier first, boolean flag, String fifth, Function0 callback, int changed, int changedDefaults) {
        this.kind = 2;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.flag = flag;
        this.fifth = fifth;
        this.callback = callback;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }
}
