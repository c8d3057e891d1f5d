/*
 * Helpers used by composable code: a shift by a step derived from a number, a per-slot remembered
 * Lambda holder that invalidates its tracked scopes when the callback changes, and a check on
 * whether a scope may be reused for another.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RememberedLayerUtils {
    public static final int shiftLeftByStep(int i, int i2) {
        // Shifts by 3 times the last decimal digit plus 1. For example, i2 = 12 gives 2 * 3 + 1 =
        // 7, so 1 becomes 128.
        return i << ((i2 % 10) * 3 + 1);
    }

    /**
     * The first composition stores a new Lambda built from i and true. Later calls reuse it and
     * only swap the callback when it differs.
     */
    public static final Lambda rememberInvalidatingState(int i, Function1 resultCallback, Composer composer) {
        Object startMarker = androidx.compose.runtime.b.a_4;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.Empty;
        if (remembered == empty) {
            remembered = new Lambda(i, true, resultCallback);
            composer.updateRememberedValue(remembered);
        }
        Lambda lambda = (Lambda) remembered;
        if (!Intrinsics.areEqual(lambda.block, resultCallback)) {
            boolean z = lambda.block == null;
            lambda.block = resultCallback;
            // Scopes are invalidated only when a previous callback existed and the holder is
            // tracked. They are then dropped, so readers register again on the next read.
            if (!z && lambda.tracked) {
                Invalidatable invalidatable = lambda.scope;
                if (invalidatable != null) {
                    invalidatable.invalidate();
                    lambda.scope = null;
                }
                ArrayList arrayList = lambda.scopes;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Invalidatable) arrayList.get(i2)).invalidate();
                    }
                    arrayList.clear();
                }
            }
        }
        Object endMarker = androidx.compose.runtime.b.a_4;
        return lambda;
    }

    /**
     * A null first scope always counts as reusable. Two RecomposeScopeImpl values count as
     * reusable when a() is false, they are the same object, or their c values are equal. Every
     * other combination gives false.
     */
    public static final boolean isReusableLayer(Invalidatable invalidatable, Invalidatable invalidatable2) {
        if (invalidatable != null) {
            if (invalidatable instanceof RecomposeScopeImpl && invalidatable2 instanceof RecomposeScopeImpl) {
                RecomposeScopeImpl derivedSnapshotState = (RecomposeScopeImpl) invalidatable;
                if (!derivedSnapshotState.a() || invalidatable == invalidatable2 || Intrinsics.areEqual(derivedSnapshotState.c, ((RecomposeScopeImpl) invalidatable2).c)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
