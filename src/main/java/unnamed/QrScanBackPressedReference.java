/*
 * Calling this no-argument function asks the bound QrScanViewModel's router to exit the current
 * screen.
 */
package unnamed;

import io.ralravio.feature.auth.qrscan.QrScanViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QrScanBackPressedReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((QrScanViewModel) this.receiver).router.exit();
        return Unit.INSTANCE;
    }

    public QrScanBackPressedReference(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2) {
        // The receiver o must be a QrScanViewModel, because invoke casts it to one.
        super(n, o, clazz, s, s2, n2);
    }
}
