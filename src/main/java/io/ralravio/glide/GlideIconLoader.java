/*
 * Loads an image URL as a circle-cropped bitmap through Glide and blocks until the bitmap is
 * ready. If that load throws, it logs the exception class under the push category and loads the
 * launcher icon the same way instead. A failure in the fallback, or a null url, is rethrown
 * unchecked.
 */
package io.ralravio.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import unnamed.IconLoader;
import unnamed.LauncherIcons;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.LogCategoryKt;
import com.bumptech.glide.request.FutureTarget;

/**
 * Загрузчик иконок через Glide.
 */
public final class GlideIconLoader implements IconLoader {

    public final Context context;

    @Inject
    public GlideIconLoader(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap loadIcon(String url) {
        try {
            // A null url throws NullPointerException here; the outer catch rethrows it.
            url.getClass();
            try {
                // FutureTarget.get blocks the calling thread until the load completes or fails.
                return getDirect(context, url);
            } catch (Exception e) {
                Timber.Forest log = Timber.Forest;
                LogCategoryKt.tag(log, LogCategory.PUSH);
                log.i("icon load fail ex=" + e.getClass().getSimpleName());
                // The launcher icon in the avatar's place.
                FutureTarget<Bitmap> target = Glide.with(context).asBitmap().circleCrop()
                        .load(LauncherIcons.ic_launcher)
                        .submit();
                // This fallback also blocks, and any exception from it goes to the outer catch.
                Bitmap result = target.get();
                result.getClass();
                return result;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its return type only lets this line be written as a
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    private static Bitmap getDirect(Context ctx, String url) throws Exception {
        FutureTarget<Bitmap> target = Glide.with(ctx).asBitmap().circleCrop()
                .load(url)
                .error(LauncherIcons.ic_launcher)
                .submit();
        Bitmap result = target.get();
        result.getClass();
        return result;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
