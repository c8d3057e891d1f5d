/*
 * Looks the method up once in the static initializer and swallows any Throwable from the lookup,
 * so callers must null-check removeOnCancelPolicy before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Looks up {@code ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy}; null when it cannot be found.
 */
public final class ExecutorReflection {
    public static final Method removeOnCancelPolicy;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class
                    .getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable ignored) {
        }
        removeOnCancelPolicy = method;
    }
}
