package unnamed;

import toothpick.Scope;
import toothpick.Toothpick;

public final class WorkerScopeUtils {

    public static final Scope openAppScope() {
        // The check comes first because Toothpick.openScope would otherwise create a new,
        // unconfigured scope. Callers get null instead.
        if (Toothpick.isScopeOpen("app scope")) {
            return Toothpick.openScope("app scope");
        }
        Logger2.Global logger2 = Logger2.GLOBAL;
        LogEvent.tag(logger2, LogCategory.SYNC);
        logger2.logMessage("worker before app scope: initToothpick not done");
        return null;
    }

    public static final <T> T getInstanceOrNull(Scope scope, Class<T> serviceClass, String name) {
        // Any RuntimeException during resolution is logged and turned into null, so callers must
        // handle null.
        try {
            return scope.getInstance(serviceClass, name);
        } catch (RuntimeException e) {
            Logger2.Global logger2 = Logger2.GLOBAL;
            LogEvent.tag(logger2, LogCategory.SYNC);
            logger2.logError(e, HashCombiner.concat("worker dependency not resolved ", serviceClass.getSimpleName(), " name=", name));
            return null;
        }
    }
}
