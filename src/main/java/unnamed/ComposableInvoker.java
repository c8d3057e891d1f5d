/*
 * Holds the arguments for one of four composable content functions so they can be called later as
 * a two-argument function of a composer and an Integer. Each constructor fixes a variant number
 * from 0 to 3 and stores its arguments in the same set of final fields, with a different
 * parameter-to-field mapping for each variant. invoke switches on that variant and casts each
 * field back to the type its constructor stored. It then derives the changed flags from
 * changedBits and forwards everything, plus the composer, to the matching content function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    /**
     * These fields are shared slots whose contents depend on the constructor. For example, variant
     * 1 keeps a SwipeState in menuFunc and Function2 values in actionFunc and dataHolder, so read
     * a field only through the cast in the matching switch case.
     */
    public final Function0 contentFunc;

    public final Function1 leadingFunc;

    public final Function1 trailingFunc;

    public final gd4 headerFunc;

    public final Function0 slotFunc;
    public final Object menuFunc;

    public final gd4 actionFunc;

    public final Object dataHolder;

    public final Object content;

    /**
     * Captured once; invoke sets bit 0 on a local copy before passing it on and never changes this
     * field.
     */
    public final int changedBits;

    // Selects which composable invoke() forwards to.
    public final int variant;

    /**
     * Variant 0: the field assignments must agree with case 0 of invoke, which reads headerFunc
     * back as Function1 and menuFunc and actionFunc as Function0.
     */
    public ComposableInvoker(ChangePasswordViewState content, Function0 contentFunc, Function1 leadingFunc, Function1 trailingFunc, Function1 headerFunc, Function0 slotFunc, Function0 menuFunc, Function0 actionFunc, ln6 dataHolder, int changedBits) {
        this.variant = 0;
        this.content = content;
        this.contentFunc = contentFunc;
        this.leadingFunc = leadingFunc;
        this.trailingFunc = trailingFunc;
        this.headerFunc = headerFunc;
        this.slotFunc = slotFunc;
        this.menuFunc = menuFunc;
        this.actionFunc = actionFunc;
        this.dataHolder = dataHolder;
        this.changedBits = changedBits;
    }

    /**
     * Variant 1: the SwipeState goes into menuFunc and the two Function2 callbacks into actionFunc
     * and dataHolder, which case 1 casts back before calling SwipeSurface.
     */
    public ComposableInvoker(SubListable content, SwipeState menuFunc, Function1 leadingFunc, Function2 actionFunc, Function0 contentFunc, Function1 trailingFunc, Function0 slotFunc, Function1 headerFunc, Function2 dataHolder, int changedBits) {
        this.variant = 1;
        this.content = content;
        this.menuFunc = menuFunc;
        this.leadingFunc = leadingFunc;
        this.actionFunc = actionFunc;
        this.contentFunc = contentFunc;
        this.trailingFunc = trailingFunc;
        this.slotFunc = slotFunc;
        this.headerFunc = headerFunc;
        this.dataHolder = dataHolder;
        this.changedBits = changedBits;
    }

    /**
     * Variant 2: same field types as variant 0, but slotFunc and headerFunc are forwarded in
     * swapped order to match RegistrationContent.
     */
    public ComposableInvoker(sz8 content, Function0 contentFunc, Function1 leadingFunc, Function1 trailingFunc, Function0 slotFunc, Function1 headerFunc, Function0 menuFunc, Function0 actionFunc, ln6 dataHolder, int changedBits) {
        this.variant = 2;
        this.content = content;
        this.contentFunc = contentFunc;
        this.leadingFunc = leadingFunc;
        this.trailingFunc = trailingFunc;
        this.slotFunc = slotFunc;
        this.headerFunc = headerFunc;
        this.menuFunc = menuFunc;
        this.actionFunc = actionFunc;
        this.dataHolder = dataHolder;
        this.changedBits = changedBits;
    }

    /**
     * Variant 3: headerFunc holds a Function0 here, unlike the other variants, and the default
     * case casts it that way.
     */
    public ComposableInvoker(PasswordSectionState content, Function0 contentFunc, Function1 leadingFunc, Function0 slotFunc, Function0 menuFunc, Function1 trailingFunc, Function0 actionFunc, Function0 headerFunc, ln6 dataHolder, int changedBits) {
        this.variant = 3;
        this.content = content;
        this.contentFunc = contentFunc;
        this.leadingFunc = leadingFunc;
        this.slotFunc = slotFunc;
        this.menuFunc = menuFunc;
        this.trailingFunc = trailingFunc;
        this.actionFunc = actionFunc;
        this.headerFunc = headerFunc;
        this.dataHolder = dataHolder;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 a boxed Integer whose value is discarded; a non-Integer or
        // null second argument throws before any content function runs.
        switch (this.variant) {
            case 0: {
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before fq2.c0 sees the value, e.g. changedBits 6 becomes 7
                // and 7 stays 7.
                int changedFlags = fq2.c0(this.changedBits | 1);
                ChangePasswordViewState state = (ChangePasswordViewState) this.content;
                Function1 header = (Function1) this.headerFunc;
                Function0 menu = (Function0) this.menuFunc;
                Function0 action = (Function0) this.actionFunc;
                ln6 modifier = (ln6) this.dataHolder;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ChangePasswordScreen.ChangePasswordContent(state, this.contentFunc, this.leadingFunc, this.trailingFunc, header, this.slotFunc, menu, action, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int changedFlags = fq2.c0(this.changedBits | 1);
                SubListable subListable = (SubListable) this.content;
                SwipeState swipeState = (SwipeState) this.menuFunc;
                Function2 content = (Function2) this.actionFunc;
                Function1 header = (Function1) this.headerFunc;
                Function2 trailingContent = (Function2) this.dataHolder;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                SwipeLayouts.SwipeSurface(subListable, swipeState, this.leadingFunc, content, this.contentFunc, this.trailingFunc, this.slotFunc, header, trailingContent, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).intValue();
                int changedFlags = fq2.c0(this.changedBits | 1);
                sz8 state = (sz8) this.content;
                Function1 header = (Function1) this.headerFunc;
                Function0 menu = (Function0) this.menuFunc;
                Function0 action = (Function0) this.actionFunc;
                ln6 modifier = (ln6) this.dataHolder;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                RegistrationScreen.RegistrationContent(state, this.contentFunc, this.leadingFunc, this.trailingFunc, this.slotFunc, header, menu, action, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 3, the only value the remaining constructor sets.
            default: {
                ((Integer) obj2).intValue();
                int changedFlags = fq2.c0(this.changedBits | 1);
                PasswordSectionState state = (PasswordSectionState) this.content;
                Function0 menu = (Function0) this.menuFunc;
                Function0 action = (Function0) this.actionFunc;
                Function0 header = (Function0) this.headerFunc;
                ln6 modifier = (ln6) this.dataHolder;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                PasswordSectionScreen.PasswordSectionContent(state, this.contentFunc, this.leadingFunc, this.slotFunc, menu, this.trailingFunc, action, header, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
