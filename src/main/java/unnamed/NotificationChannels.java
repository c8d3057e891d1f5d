/*
 * Deletes a notification channel and never lets a failure escape: any Throwable, including Errors,
 * is caught, wrapped as a Result.Failure, and logged at info level under the CALL tag.
 */
package unnamed;

import android.app.NotificationManager;
import kotlin.Result;
import kotlin.Unit;
import timber.log.Timber;

public final class NotificationChannels {
    public static final void deleteChannel(NotificationManager notificationManager, String channelId) {
        Object result;
        try {
            kotlin.Result.Companion marker = kotlin.Result.Companion;
            notificationManager.deleteNotificationChannel(channelId);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion marker = kotlin.Result.Companion;
            result = new Result.Failure(th);
        }
        // The exception is pulled back out of the Failure. A successful delete leaves Unit, so
        // nothing is logged.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.CALL);
            // Only the exception's simple class name is logged, never its message or stack.
            logger.i("channel delete refused ex=".concat(error.getClass().getSimpleName()));
        }
    }
}
