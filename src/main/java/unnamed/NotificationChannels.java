package unnamed;

import android.app.NotificationManager;

public final class NotificationChannels {
    /**
     * Any Throwable from the delete is caught and logged by class name only. Callers never see a
     * failure.
     */
    public static final void deleteChannel(NotificationManager notificationManager, String str) {
        Object result;
        try {
            int marker = Result.marker;
            notificationManager.deleteNotificationChannel(str);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            int marker = Result.marker;
            result = new Result.Failure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error != null) {
            Logger2.Instance logger = Logger2.INSTANCE;
            LogScopes.withCategory(logger, LogCategory.CALL);
            // Only the exception's simple name is logged, not its message.
            logger.write("channel delete refused ex=".concat(error.getClass().getSimpleName()));
        }
    }
}
