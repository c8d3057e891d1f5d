/*
 * Builds an ACTION_SEND intent that shares a file through this app's FileProvider, or returns null
 * when no content URI can be made for the file. Both outcomes are logged under the STORAGE
 * category.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import kotlin.Result;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class ShareIntents {
    public static final Intent createShareIntent(Context context, File file, String str) {
        Object result;
        context.getClass();
        file.getClass();
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            // The authority is the package name plus ".fileprovider". Any Throwable, such as the
            // one thrown for a file outside the provider's configured paths, is caught as a Result
            // failure.
            result = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            result = new Result.Failure(th);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error == null) {
            Uri uri = (Uri) result;
            if (StringsKt.isBlank(str)) {
                str = "*/*";
            }
            Timber.Forest logger = Timber.Forest;
            LogCategoryKt.tag(logger, LogCategory.STORAGE);
            boolean exists = file.exists();
            StringBuilder sb = new StringBuilder();
            sb.append("share type=");
            sb.append(str);
            sb.append(" exists=");
            sb.append(exists);
            sb.append(" size=");
            // File.length is 0 for a missing file, so exists is logged alongside the size.
            logger.i(sb.append(file.length()).append("b").toString());
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiver read the shared URI.
            return new Intent("android.intent.action.SEND").setType(str).putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Timber.Forest logger2 = Timber.Forest;
        LogCategoryKt.tag(logger2, LogCategory.STORAGE);
        // Only the exception's simple class name is logged.
        logger2.e("share noProviderRoot ex=" + error.getClass().getSimpleName());
        return null;
    }
}
