/*
 * Acts as a two-argument function that a composer calls with a changed-flags Integer, and forwards
 * the stored value, content, modifier and flags to one of two composable functions. The kind field
 * picks which one: kind 0 calls ActionItem with content cast to Function0, and any other kind
 * calls ScaleSampleBox with content cast to Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

public final class ComposableLambdaImpl implements Function2 {

      	public final int kind;
		public final int value;
  		public final FunctionBase content;
    	public final Modifier modifier;

      	public final int changed;

	public ComposableLambdaImpl(int value, FunctionBase composable, Modifier modifier, int changed, int kind) {
		this.kind = kind;
		this.value = value;
		this.content = composable;
		this.modifier = modifier;
		this.changed = changed;
	}

  	@Override
    public final Object invoke(Object arg0, Object arg1) {
        Function0 function0;
        Function1 function1;
        switch(this.kind) {
            case 0: {
                function0 = (Function0)this.content;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a)arg0;
                Integer changed = (Integer)arg1;
                // getClass() throws NullPointerException if arg1 is null; otherwise the Integer's
                // value is not used.
                changed.getClass();
                // The stored mask is ORed with 1 before updateChangedFlags sees it, so stored 6 is
                // passed in as 7.
                int actual = Preconditions.updateChangedFlags(this.changed | 1);
                ActionItemKt.ActionItem(this.value, function0, this.modifier, composer, actual);
                return Unit.INSTANCE;
            }
        }

        // Every kind other than 0 reaches this point, so content must then be a Function1 or the
        // cast throws ClassCastException.
        function1 = (Function1)this.content;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)arg0;
        ((Integer)arg1).getClass();
        int actual = Preconditions.updateChangedFlags(this.changed | 1);
        UiScaleComponents.ScaleSampleBox(this.value, function1, this.modifier, composer, actual);
        return Unit.INSTANCE;
    }
}
