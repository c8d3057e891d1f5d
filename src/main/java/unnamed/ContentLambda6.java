package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * All three branches show the same error content. Ids 0 and 1 expect a RowScope, any other id a
 * ColumnScope.
 */
public final class ContentLambda6 implements Function3 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final ErrorMessage f$1;

    /**
     * The arguments come in a different order from the fields: the error message is f$1, the retry
     * function f$0.
     */
    public ContentLambda6(ErrorMessage errorMessage, Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$1 = errorMessage;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Bits 0 and 4 of the int argument go to composer.p. When it returns false,
                // composer.B() runs and no error is shown.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ErrorKt.showError(this.f$1, this.f$0, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ErrorKt.showError(this.f$1, this.f$0, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ErrorKt.showError(this.f$1, this.f$0, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
