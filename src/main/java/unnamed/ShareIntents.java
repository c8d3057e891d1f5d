package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareIntents {
    /**
     * Returns null when the content URI cannot be built. Any throwable from that lookup is caught
     * and logged by class name only. The authority is the package name plus ".fileprovider".
     */
    public static final Intent createShareIntent(Context context, File file, String str) {
        Object result;
        context.getClass();
        file.getClass();
        try {
            int i = Result.tag;
            result = FileProvider.d(context, file, context.getPackageName() + ".fileprovider");
        } catch (Throwable th) {
            int i2 = Result.tag;
            result = new Result.Failure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        if (error == null) {
            Uri uri = (Uri) result;
            if (StringsKt.isBlank(str)) {
                str = "*/*";
            }
            Logger2.Companion logger = Logger2.Companion;
            LogEvent.applyCategory(logger, LogCategory.STORAGE);
            boolean exists = file.exists();
            StringBuilder sb = new StringBuilder();
            sb.append("share type=");
            sb.append(str);
            sb.append(" exists=");
            sb.append(exists);
            sb.append(" size=");
            logger.info(CodecHelper.appendLongAndString(file.length(), "b", sb));
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiver read the shared URI.
            return new Intent("android.intent.action.SEND").setType(str).putExtra("android.intent.extra.STREAM", uri).addFlags(1);
        }
        Logger2.Companion logger2 = Logger2.Companion;
        LogEvent.applyCategory(logger2, LogCategory.STORAGE);
        logger2.error("share noProviderRoot ex=" + error.getClass().getSimpleName());
        return null;
    }
}
