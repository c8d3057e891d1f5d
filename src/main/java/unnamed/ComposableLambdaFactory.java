/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * Function2 taking a composer and an Integer. classId picks the target: 0 re-renders a
 * LabelComposables label and 1 re-renders the ManualEditComposables screen. The shared fields hold
 * different arguments in each variant, so invoke must cast each one back from the same slot the
 * matching constructor filled.
 */
package unnamed;

import androidx.compose.runtime.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaFactory implements Function2 {
    /**
     * Set to 0 by the label constructor and 1 by the manual-edit one; invoke sends every value
     * other than 0 to the manual-edit branch.
     */
    public final int classId;
    public final Object state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final Function0 secondAction;
    /**
     * Holds onDismiss, a Function0, in the label variant and onBitsChange, a Function1, in the
     * manual-edit variant; invoke casts it to the type its branch expects.
     */
    public final gd4 callback;
    public final ln6 modifier;
    /**
     * The flags given at construction; invoke sets bit 0 on them before handing them to fq2.c0, so
     * a stored 6 is sent as 7.
     */
    public final int changed;

    public ComposableLambdaFactory(ManualEditViewState viewState, Function0 onBack, Function0 onApply, Function1 onAuthChange, Function1 onPasswordChange, Function1 onKeyChange, Function1 onBitsChange, ln6 modifier, int i) {
        this.classId = 1;
        this.state = viewState;
        this.action = onBack;
        this.secondAction = onApply;
        this.first = onAuthChange;
        this.second = onPasswordChange;
        this.third = onKeyChange;
        this.callback = onBitsChange;
        this.modifier = modifier;
        this.changed = i;
    }

    public ComposableLambdaFactory(String title, String text, String iconUrl, TextSpec textSpec, Function0 onClick, Function0 onSettings, Function0 onDismiss, ln6 modifier, int i) {
        this.classId = 0;
        this.state = title;
        this.first = text;
        this.second = iconUrl;
        this.third = textSpec;
        this.action = onClick;
        this.secondAction = onSettings;
        this.callback = onDismiss;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2 = this.changed;
        gd4 function0 = this.callback;
        Object obj6 = this.third;
        Object obj5 = this.second;
        Object obj4 = this.first;
        Object obj3 = this.state;
        switch (i) {
            case 0:
                String str = (String) obj3;
                String str2 = (String) obj4;
                String str3 = (String) obj5;
                TextSpec textSpec = (TextSpec) obj6;
                Function0 function06 = (Function0) function0;
                a aVar = (a) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = fq2.c0(i2 | 1);
                LabelComposables.render(str, str2, str3, textSpec, this.action, this.secondAction, function06, this.modifier, aVar, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ManualEditViewState viewState = (ManualEditViewState) obj3;
                Function1 onAuthChange = (Function1) obj4;
                Function1 onPasswordChange = (Function1) obj5;
                Function1 onKeyChange = (Function1) obj6;
                Function1 onBitsChange = (Function1) function0;
                a aVar2 = (a) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = fq2.c0(i2 | 1);
                // Arguments go out in the same order the manual-edit constructor received them, so
                // a change to either signature must be matched here.
                ManualEditComposables.ManualEditScreen(viewState, this.action, this.secondAction, onAuthChange, onPasswordChange, onKeyChange, onBitsChange, this.modifier, aVar2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
