/*
 * Calls Throwable.addSuppressed and getSuppressed through reflection. Both methods are looked up
 * once in SuppressedMethods, whose static block runs the first time either helper reads a field
 * from it. Each helper does nothing, or returns an empty list, when its method was not found. Any
 * failure, including one from the reflective call itself, is rethrown unchanged through rethrow.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class SuppressionHelper {

    /**
     * Holds the reflected methods; the JVM runs its static block once, at first use, so the lookup
     * cost is paid only once.
     */
    public static final class SuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            // getMethods lists only public methods, inherited ones included. If no match is found,
            // the field stays null and the helpers below do nothing or return EmptyList.INSTANCE.
            Method[] methods = Throwable.class.getMethods();

            Method method;
            int length = methods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                method = methods[i];
                // A match needs the name addSuppressed and exactly one parameter of type
                // Throwable; any other overload is skipped.
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();

                    Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;

            Method getter = null;
            // Matched by name only; the first getSuppressed in getMethods order wins.
            for (Method candidate : methods) {
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    getter = candidate;
                    break;
                }
            }
            getSuppressedMethod = getter;
        }
    }

    public SuppressionHelper() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // as is. The RuntimeException return type lets callers write "throw rethrow(...)" so the
        // compiler sees that branch end.
        throw (T) thrown;
    }

    public void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Method method = SuppressedMethods.addSuppressedMethod;

            if (method != null) {
                method.invoke(target, suppressed);
            }
        } catch (Throwable thrown) {
            // Errors from Method.invoke, such as an InvocationTargetException wrapping the real
            // cause, are rethrown without being unwrapped.
            throw SuppressionHelper.<RuntimeException>rethrow(thrown);
        }
    }

    public List<Throwable> getSuppressed(Throwable exception) {
        try {
            Method method = SuppressedMethods.getSuppressedMethod;
            if (method != null) {
                // A null argument array counts as no arguments for the no-argument getter.
                Object result = method.invoke(exception, null);
                if (result != null) {
                    // Arrays.asList wraps the returned array without copying it, and the list has
                    // a fixed size.
                    return Arrays.asList((Throwable[]) result);
                }
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw SuppressionHelper.<RuntimeException>rethrow(thrown);
        }
    }
}
