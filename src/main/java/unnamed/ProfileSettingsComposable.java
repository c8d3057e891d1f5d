/*
 * Replays one ProfileScreen call. The constructor stores the screen's arguments together with four
 * changed-flag words, and invoke hands them back in the same positions, plus the composer taken
 * from its first argument. The second invoke argument is unboxed and otherwise ignored. Nothing is
 * computed from the stored values, so each redraw sees exactly the state, callbacks and flags
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import io.ralravio.feature.profilesettings.ProfileSettingsKt;
import io.ralravio.feature.profilesettings.ProfileSettingsViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for ProfileScreen. The 35 captured arguments are passed in the order they
 * were captured. Most callbacks share the type Function0, so swapping two of them still compiles and
 * silently wires the wrong action.
 */
public final class ProfileSettingsComposable implements Function2 {
    /**
     * Passed as ProfileScreen's first argument. The nine booleans and twenty Function0 callbacks
     * follow it in the interleaved order the constructor takes.
     */
    public final ProfileSettingsViewState state;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    /**
     * Each flag sits at a fixed position between callbacks; flag1, for example, comes after
     * onAction7 and before onAction8. Adding a parameter therefore shifts every later position, in
     * both the constructor and invoke.
     */
    public final boolean flag1;
    public final Function0 onAction8;
    public final Function0 onAction9;
    public final boolean flag2;
    public final Function0 onAction10;
    /**
     * Holds a Disable2faOption, passed right before onStatusChange.
     */
    public final Disable2faOption statusSheet;
    /**
     * onStatusChange and onVisibilityChange take one argument (Function1), unlike the Function0 callbacks
     * around them.
     */
    public final Function1 onStatusChange;
    public final Function0 onAction11;
    /**
     * flag3 and flag4 are the only two flags with no callback between them.
     */
    public final boolean flag3;
    public final boolean flag4;
    public final Function0 onAction12;
    /**
     * Holds an Enable2faOption, passed right before onVisibilityChange.
     */
    public final Enable2faOption visibilitySheet;
    public final Function1 onVisibilityChange;
    public final Function0 onAction13;
    public final boolean flag5;
    public final Function0 onAction14;
    public final Function0 onAction15;
    public final boolean flag6;
    public final Function0 onAction16;
    public final boolean flag7;
    public final Function0 onAction17;
    public final Function0 onAction18;
    public final boolean flag8;
    public final Function0 onAction19;
    public final Function0 onAction20;
    public final boolean flag9;
    /**
     * Passed after flag9 and immediately before the composer.
     */
    public final Modifier modifier;
    /**
     * These four changed-flag words from the captured call are passed after the composer, in this
     * order.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores each argument as given, with no null checks, so invoke replays exactly the references
     * captured here.
     */
    public ProfileSettingsComposable(ProfileSettingsViewState state, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5,
            Function0 onAction6, Function0 onAction7, boolean flag1, Function0 onAction8, Function0 onAction9, boolean flag2, Function0 onAction10,
            Disable2faOption statusSheet, Function1 onStatusChange, Function0 onAction11, boolean flag3, boolean flag4, Function0 onAction12,
            Enable2faOption visibilitySheet, Function1 onVisibilityChange, Function0 onAction13, boolean flag5, Function0 onAction14, Function0 onAction15,
            boolean flag6, Function0 onAction16, boolean flag7, Function0 onAction17, Function0 onAction18, boolean flag8, Function0 onAction19,
            Function0 onAction20, boolean flag9, Modifier modifier, int changed, int changed1, int changed2, int changed3) {
        this.state = state;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.flag1 = flag1;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.flag2 = flag2;
        this.onAction10 = onAction10;
        this.statusSheet = statusSheet;
        this.onStatusChange = onStatusChange;
        this.onAction11 = onAction11;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.onAction12 = onAction12;
        this.visibilitySheet = visibilitySheet;
        this.onVisibilityChange = onVisibilityChange;
        this.onAction13 = onAction13;
        this.flag5 = flag5;
        this.onAction14 = onAction14;
        this.onAction15 = onAction15;
        this.flag6 = flag6;
        this.onAction16 = onAction16;
        this.flag7 = flag7;
        this.onAction17 = onAction17;
        this.onAction18 = onAction18;
        this.flag8 = flag8;
        this.onAction19 = onAction19;
        this.onAction20 = onAction20;
        this.flag9 = flag9;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * Casts the first argument to Composer, so any other type throws ClassCastException before
     * ProfileScreen runs. Unit is the only result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number)obj2).intValue();
        // Only the first flag word gets bit 0 set: a changed of 0 becomes 1. changed1 to changed3
        // go through updateChangedFlags unchanged.
        ProfileSettingsKt.ProfileScreen(state, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, flag1, onAction8, onAction9,
                flag2, onAction10, statusSheet, onStatusChange, onAction11, flag3, flag4, onAction12, visibilitySheet, onVisibilityChange, onAction13, flag5,
                onAction14, onAction15, flag6, onAction16, flag7, onAction17, onAction18, flag8, onAction19, onAction20, flag9, modifier,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), RecomposeScopeImplKt.updateChangedFlags(changed3));
        return Unit.INSTANCE;
    }

}
