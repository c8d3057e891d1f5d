/*
 * Replays one of three composables as a Function2 of a composer and an Integer, using arguments
 * captured at construction. classId 0 calls ComposableHost.render, 1 calls
 * ComposableBanner.render, and any other id renders a ProfileSettings caption. first and second
 * change type with the variant, so the casts in invoke mirror whichever constructor ran.
 */
package unnamed;

import androidx.compose.runtime.a;

import io.ralravio.feature.profilesettings.ProfileSettingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final int classId;
    public final long uid;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * Always builds the caption variant (classId 2), storing the label in first and the modifier
     * in second.
     */
    public ComposableLambdaWrapper2(String label, ln6 modifier, long uid, int changed) {
        this.classId = 2;
        this.first = label;
        this.second = modifier;
        this.uid = uid;
        this.changed = changed;
    }

    /**
     * i becomes classId and must be 0 or 1: any other value reaches the caption branch, where
     * casting the ContentSlot to String throws ClassCastException.
     */
    public ComposableLambdaWrapper2(long uid, ContentSlot content, Function2 onState, int flags, int i) {
        this.classId = i;
        this.uid = uid;
        this.first = content;
        this.second = onState;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                long j = this.uid;
                ContentSlot view1 = (ContentSlot) this.first;
                Function2 override = (Function2) this.second;
                a composer = (a) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before fq2.c0, so flags of 4 are passed as 5.
                int updateChangedFlags = fq2.c0(this.changed | 1);
                ComposableHost.render(j, view1, override, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                long j2 = this.uid;
                ContentSlot view12 = (ContentSlot) this.first;
                Function2 override2 = (Function2) this.second;
                a composer2 = (a) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = fq2.c0(this.changed | 1);
                ComposableBanner.render(j2, view12, override2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                String caption = (String) this.first;
                ln6 modifier = (ln6) this.second;
                a composer3 = (a) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = fq2.c0(this.changed | 1);
                // uid is handed on as the caption's third argument unchanged.
                ProfileSettingsKt.ProfileCaption(caption, modifier, this.uid, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
