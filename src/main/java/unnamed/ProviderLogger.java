/*
 * Writes push-related log lines through Timber under the PUSH category. They cover registration
 * failures and received messages.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;

public final class ProviderLogger {
    public static Timber.Forest pushLogger() {
        Timber.Forest tagged = Timber.Forest;
        // The category is set on the shared Timber.Forest, which is then returned for logging.
        LogCategoryKt.tag(tagged, LogCategory.PUSH);
        return tagged;
    }

    public static void logRegisterFailure(String provider, ApiError2 error) {
        String str;
        error.getClass();
        Timber.Forest tagged = pushLogger();
        // Each ApiError2 subtype gets its own detail text. Any other subtype throws
        // NoWhenBranchMatchedException instead of logging.
        if (error instanceof HttpErrorInfo) {
            str = "http=" + ((HttpErrorInfo) error).code;
        } else if (error instanceof NetworkErrorInfo) {
            str = "ex=".concat(ThrowableSummaryKt.summary(((NetworkErrorInfo) error).error));
        } else if (error instanceof UnexpectedErrorInfo) {
            str = "ex=".concat(((UnexpectedErrorInfo) error).error.getClass().getSimpleName());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        tagged.w("register provider=" + provider + " fail " + str);
    }

    public static void logReceive(String provider, String type, int size, int priority, long ts, long now) {
        String relative;
        // A ts of zero or below counts as unknown and prints "-". For example, ts 1000 with now
        // 1500 logs age=500.
        if (ts > 0) {
            relative = String.valueOf(now - ts);
        } else {
            relative = "-";
        }
        // A null type prints as "-", and prio shows size and priority joined by a slash.
        pushLogger().i("recv provider=" + provider + " type=" + (type != null ? type : "-") + " prio=" + size + '/' + priority + " age=" + relative);
    }
}
