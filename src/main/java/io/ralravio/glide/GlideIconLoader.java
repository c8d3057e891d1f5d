package io.ralravio.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import unnamed.ClearStateHelper;
import unnamed.DownsampleStrategy;
import unnamed.GlideExecutors;
import unnamed.GlideOptions;
import unnamed.GlideRequest;
import unnamed.IconLoader;
import unnamed.LauncherIcons;
import unnamed.LogCategory;
import unnamed.Logger2;
import unnamed.RequestFutureTarget;
import unnamed.RequestManager;
import unnamed.TransformOption;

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
        // The outer catch rethrows any Throwable unchanged, so checked exceptions from
        // target.get() escape without a throws clause.
        try {
            // A null url throws NullPointerException here, before any request is made.
            url.getClass();
            try {
                // The first attempt loads the url. On any exception it is logged, and a second
                // request without a url returns the launcher fallback icon instead.
                return getDirect(context, url);
            } catch (Exception e) {
                Logger2.Companion log = Logger2.INSTANCE;
                ClearStateHelper.tag(log, LogCategory.PUSH);
                log.notice("icon load fail ex=" + e.getClass().getSimpleName());
                RequestManager requestManager = Glide.with(context);
                requestManager.getClass();
                GlideOptions options = new GlideRequest<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                        .apply(RequestManager.DEFAULT_OPTIONS);
                GlideRequest r = ((GlideRequest) options.transform(DownsampleStrategy.STRATEGY, new TransformOption()))
                        .fallback(LauncherIcons.ic_launcher);
                r.getClass();
                RequestFutureTarget target = new RequestFutureTarget<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
                r.into(target, target, r, GlideExecutors.DIRECT);
                // target.get() blocks the calling thread until the request finishes or fails.
                Bitmap result = (Bitmap) target.get();
                // A null bitmap becomes a NullPointerException. In getDirect this sends control to
                // the fallback path.
                result.getClass();
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the url as a bitmap, with the launcher icon set as the error image.
     */
    private static Bitmap getDirect(Context ctx, String url) throws Exception {
        RequestManager requestManager = Glide.with(ctx);
        requestManager.getClass();
        GlideOptions options = new GlideRequest<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context)
                .apply(RequestManager.DEFAULT_OPTIONS);
        GlideRequest r = (GlideRequest) ((GlideRequest) options.transform(DownsampleStrategy.STRATEGY, new TransformOption()))
                .load(url)
                .error(LauncherIcons.ic_launcher);
        r.getClass();
        RequestFutureTarget target = new RequestFutureTarget<>(Integer.MIN_VALUE, Integer.MIN_VALUE);
        r.into(target, target, r, GlideExecutors.DIRECT);
        Bitmap result = (Bitmap) target.get();
        result.getClass();
        return result;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
