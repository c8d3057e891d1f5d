/*
 * Wraps an OkHttp interceptor so that requests whose encoded URL path ends with a listed suffix
 * skip it and go directly to chain.proceed, while every other request goes through the wrapped
 * interceptor.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;

public final class SensitiveBodyInterceptor {
    private static final List<String> SENSITIVE_PATHS = CollectionsKt.listOf("/msg/keyring/share");

    /**
     * Matches case-sensitively on the end of the path, so a path like /api/msg/keyring/share
     * matches but the same path with a trailing slash does not; an empty list matches nothing.
     */
    private static final boolean hasSensitiveBody(Request request) {
        List<String> list = SENSITIVE_PATHS;
        if (list instanceof Collection) {
            if (((Collection) list).isEmpty()) {
                return false;
            }
        }
        for (String str : list) {
            if (StringsKt.endsWith(request.url().encodedPath(), str, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The path check runs on each request as it passes through, not once when the wrapper is
     * built.
     */
    public static final Interceptor skipSensitiveBodies(Interceptor next) {
        return new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                return SensitiveBodyInterceptor.skipSensitiveBodies$lambda$0(next, chain);
            }
        };
    }

    // Requests to sensitive paths bypass the wrapped interceptor and go straight down the chain.
    private static final Response skipSensitiveBodies$lambda$0(Interceptor interceptor, Interceptor.Chain chain) throws IOException {
        if (!hasSensitiveBody(chain.request())) {
            return interceptor.intercept(chain);
        }
        Response proceed = chain.proceed(chain.request());
        return proceed;
    }
}
