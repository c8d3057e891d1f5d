/*
 * Helpers for background workers that reach the Toothpick app scope and its bindings. When the
 * scope is not open or a binding fails, they log under the SYNC category and return null instead
 * of throwing.
 */
package unnamed;

import toothpick.Scope;
import toothpick.Toothpick;
import timber.log.Timber;

public final class WorkerScopeUtils {

    public static final Scope openAppScope() {
        // Checking first keeps openScope from creating a fresh scope before app initialization has
        // run.
        if (Toothpick.isScopeOpen("app scope")) {
            return Toothpick.openScope("app scope");
        }
        Timber.Forest logger2 = Timber.Forest;
        LogCategoryKt.tag(logger2, LogCategory.SYNC);
        logger2.i("worker before app scope: initToothpick not done");
        return null;
    }

    public static final <T> T getInstanceOrNull(Scope scope, Class<T> serviceClass, String name) {
        try {
            return scope.getInstance(serviceClass, name);
        } catch (RuntimeException e) {
            Timber.Forest logger2 = Timber.Forest;
            LogCategoryKt.tag(logger2, LogCategory.SYNC);
            logger2.e(e, ("worker dependency not resolved " + serviceClass.getSimpleName() + " name=" + name));
            return null;
        }
    }
}
