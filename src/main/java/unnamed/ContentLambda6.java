/*
 * Renders the same error view for an ErrorMessage and a Function0 inside a row or column scope.
 * The constructor's int decides which scope type the first argument is cast to. Every branch calls
 * ErrorKt.showError with the stored message and function, and emits only when the check on the int
 * argument passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 implements Function3 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final ErrorMessage f$1;

    /**
     * Arguments arrive as message then function, but the function is stored in f$0 and the message
     * in f$1.
     */
    public ContentLambda6(ErrorMessage errorMessage, Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$1 = errorMessage;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 and 1 cast the first argument to RowScope and are otherwise identical. Any other
        // id expects a ColumnScope, and a mismatched scope throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as
                // with intValue 16. The scope itself is only null-checked.
                if (composer.p(intValue & 1, (intValue & 17) != 16)) {
                    ErrorKt.showError(this.f$1, this.f$0, null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer2.p(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ErrorKt.showError(this.f$1, this.f$0, null, composer2, 0);
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer3.p(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ErrorKt.showError(this.f$1, this.f$0, null, composer3, 0);
                } else {
                    composer3.B();
                }
                return Unit.INSTANCE;
        }
    }
}
