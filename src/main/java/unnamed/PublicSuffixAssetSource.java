/*
 * Reads a public suffix list from an Android app's assets, reaching the Context through OkHttp's
 * current platform object. The mask constructor applies a Kotlin-style default argument: bit 0
 * selects PUBLIC_SUFFIX_LIST as the file name, and the no-argument constructor sets that bit.
 * loadDatabase opens the named asset and returns it wrapped by AppUtils.wrapSource. When no
 * AssetManager can be reached, it calls ErrorHelper.illegalState with one of two messages, chosen
 * by whether Build.FINGERPRINT is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.InputStream;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PublicSuffixAssetSource extends PublicSuffixListBase {
    public static final String PUBLIC_SUFFIX_LIST;
    public final String fileName;

    static {
        new Companion(null);
        PUBLIC_SUFFIX_LIST = "PublicSuffixDatabase.list";
    }

    public PublicSuffixAssetSource(final String fileName, final int mask, final DefaultConstructorMarker marker) {
        // Example: mask 1 with a null fileName gives PublicSuffixDatabase.list, while mask 0 keeps
        // fileName, which the next constructor rejects if null.
        this((mask & 1) != 0 ? PUBLIC_SUFFIX_LIST : fileName);
    }

    public PublicSuffixAssetSource() {
        this(null, 1, null);
    }

    public PublicSuffixAssetSource(final String fileName) {
        super();
        // getClass throws NullPointerException for a null name.
        fileName.getClass();
        this.fileName = fileName;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final ByteSource loadDatabase() {
        try {
            okhttp3.internal.platform.c.a_4.getClass();
            final okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.b_3;
            ContextAwarePlatform contextPlatform;
            // A Context is available only from a ContextAwarePlatform. Any other platform, or a
            // null context or asset manager, ends in the assets == null branch.
            if (platform instanceof ContextAwarePlatform) {
                contextPlatform = (ContextAwarePlatform)platform;
            }
            else {
                contextPlatform = null;
            }
            Context context;
            if (contextPlatform != null) {
                context = contextPlatform.getContext();
            }
            else {
                context = null;
            }
            AssetManager assets;
            if (context != null) {
                assets = context.getAssets();
            }
            else {
                assets = null;
            }
            if (assets == null) {
                if (Build.FINGERPRINT == null) {
                    ErrorHelper.illegalState("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                    return null;
                }
                ErrorHelper.illegalState("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                return null;
            }
            else {
                // The stream is handed to AppUtils.wrapSource while still open; this method does
                // not close it.
                final InputStream open = assets.open(this.fileName);
                open.getClass();
                return AppUtils.wrapSource(open);
            }
        }
        catch (Throwable thrown) {
            // Any Throwable, such as the IOException that assets.open raises for a missing file,
            // leaves this method as itself, without a checked-exception wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
