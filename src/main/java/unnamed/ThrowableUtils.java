package unnamed;

/**
 * Names a throwable for a log line by its class alone, so that no message text (which may hold
 * user data) reaches the log.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String describe(Throwable th) {
        return th.getClass().getSimpleName();
    }
}
