/*
 * Forwards every OkHttp logging-interceptor message to Platform.b_3.log, with 4 and a null
 * throwable.
 */
package unnamed;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PlatformLogAdapter implements HttpLoggingInterceptor.c {
    @Override
    public final void a(String message) {
        Platform.b_3.log(message, 4, null);
    }
}
