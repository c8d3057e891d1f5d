/*
 * Holds every argument of one RichTextComposables.RichTextContent call so the call can be run
 * again later as a two-argument function of a composer and an Integer. Each invoke casts the first
 * argument to the composer type and null-checks the second. It then recomputes the first two
 * change-flag words through Preconditions.updateChangedFlags, with the lowest bit of the first
 * forced on, and passes every stored value through unchanged along with the third flag word as
 * stored. Every value of changedBits leads to the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableWrapper implements Function2 {

    public final ImmutableList modifier;
    public final Theme theme;
    public final Function1 firstSlot;
    public final Function1 secondSlot;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Modifier shape;
    public final Function1 thirdSlot;
    public final Function1 fourthSlot;
    public final Function1 fifthSlot;
    public final Function1 sixthSlot;
    public final Function2 delegateFn;
    /**
     * seed and count are passed as the thirteenth and fourteenth arguments of the call, right
     * after delegateFn.
     */
    public final long seed;
    public final int count;
    public final Function1 seventhSlot;
    /**
     * flagsA and flagsB go through updateChangedFlags on every invoke, while flagsC is passed as
     * stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Picks the branch in invoke; it comes from the constructor's last argument, not from the flag
     * words.
     */
    public final int changedBits;

    /**
     * Each argument is stored in the field at the same position, and that order matches the
     * RichTextContent parameters used in invoke, where the composer and the three flag words
     * follow seventhSlot.
     */
    public ComposableWrapper(ImmutableList modifier, Theme theme, Function1 firstSlot, Function1 secondSlot, Function0 callbackA, Function0 callbackB, Modifier shape, Function1 block0, Function1 block1, Function1 block2, Function1 block3, Function2 callback, long lValue, int intB, Function1 block4, int changedFlags, int changedFlagsB, int changedFlagsC, int n) {
        this.changedBits = n;
        this.modifier = modifier;
        this.theme = theme;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.firstCallback = callbackA;
        this.secondCallback = callbackB;
        this.shape = shape;
        this.thirdSlot = block0;
        this.fourthSlot = block1;
        this.fifthSlot = block2;
        this.sixthSlot = block3;
        this.delegateFn = callback;
        this.seed = lValue;
        this.count = intB;
        this.seventhSlot = block4;
        this.flagsA = changedFlags;
        this.flagsB = changedFlagsB;
        this.flagsC = changedFlagsC;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object snapshotA, Object snapshotB) {
        // Each branch repeats the same cast, null check, flag update and call, and returns Unit.
        switch (this.changedBits) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) snapshotA;
                ((Integer) snapshotB).getClass();
                // The Integer argument is only null-checked and its value is never read; OR-ing 1
                // sets the lowest bit of flagsA before the update.
                int updated = Preconditions.updateChangedFlags(this.flagsA | 1);
                int updatedFlags = Preconditions.updateChangedFlags(this.flagsB);
                RichTextComposables.RichTextContent(this.modifier, this.theme, this.firstSlot, this.secondSlot, this.firstCallback, this.secondCallback, this.shape, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.delegateFn, this.seed, this.count, this.seventhSlot, composer, updated, updatedFlags, this.flagsC);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) snapshotA;
                ((Integer) snapshotB).getClass();
                int changed0 = Preconditions.updateChangedFlags(this.flagsA | 1);
                int changed1 = Preconditions.updateChangedFlags(this.flagsB);
                RichTextComposables.RichTextContent(this.modifier, this.theme, this.firstSlot, this.secondSlot, this.firstCallback, this.secondCallback, this.shape, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.delegateFn, this.seed, this.count, this.seventhSlot, composer, changed0, changed1, this.flagsC);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) snapshotA;
                ((Integer) snapshotB).getClass();
                int updated = Preconditions.updateChangedFlags(this.flagsA | 1);
                int updatedFlags = Preconditions.updateChangedFlags(this.flagsB);
                RichTextComposables.RichTextContent(this.modifier, this.theme, this.firstSlot, this.secondSlot, this.firstCallback, this.secondCallback, this.shape, this.thirdSlot, this.fourthSlot, this.fifthSlot, this.sixthSlot, this.delegateFn, this.seed, this.count, this.seventhSlot, composer, updated, updatedFlags, this.flagsC);
                return Unit.INSTANCE;
            }
        }
    }
}
