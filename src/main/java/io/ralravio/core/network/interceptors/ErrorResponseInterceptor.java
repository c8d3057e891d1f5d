/*
 * Turns HTTP error responses into exceptions inside an OkHttp interceptor chain. For 400 and 403
 * it reads the body and throws an ApiErrorException holding the status code and the body as a JSON
 * object, or logs the failure if reading or parsing fails. Afterwards codes 402 to 500 become a
 * ServerError, and every other code returns the response unchanged.
 */
package io.ralravio.core.network.interceptors;

import com.google.gson.JsonParseException;

import io.ralravio.core.network.error.ServerError;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;

import unnamed.ApiErrorException;
import timber.log.Timber;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.BufferedSource;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okio.GzipSource;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.Response;
import okio.Buffer;

public final class ErrorResponseInterceptor implements Interceptor {
  private static final Charset UTF8 = Charset.forName("UTF-8");

  private static final int BAD_REQUEST_CODE = 400;

  private static final int FORBIDDEN_CODE = 403;

  private static final int UNAUTHORIZED_CODE = 401;

  private static final int SERVER_ERROR_CODE = 500;

  public static final ErrorResponseInterceptorCompanion Companion = new ErrorResponseInterceptorCompanion(null);

  @Inject
  public ErrorResponseInterceptor() {
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Response response = chain.proceed(chain.request());
    int code = response.code();
    if (code == BAD_REQUEST_CODE || code == FORBIDDEN_CODE) {
      try {
        ResponseBody body = response.body();
        long contentLength = body.contentLength();
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE loads the whole body into the source's buffer without
        // consuming it, so the bytes can still be read later.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        // Decompress a copy of the buffered body so the response itself stays readable.
        if ("gzip".equalsIgnoreCase(response.headers().get("Content-Encoding"))) {
          long gzippedLength = buffer.size();
          GzipSource gzipSource = new GzipSource(buffer.clone());
          try {
            buffer = new Buffer();
            buffer.writeAll(gzipSource);
          } catch (Throwable throwable) {
            CloseableKt.closeFinally(gzipSource, throwable);
            throw throwable;
          }
          gzipSource.close();
        }
        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
          charset = contentType.charset(charset);
        }
        String bodyString = "";
        // contentLength is the declared length, -1 when unknown, so only an explicit zero skips
        // reading; the empty string then yields JSON null, and getAsJsonObject throws
        // IllegalStateException, which is caught below.
        if (contentLength != 0L) {
          Buffer copy = buffer.clone();
          bodyString = copy.readString(copy.size(), charset);
        }
        // A body that is valid JSON but not an object, such as an array, also makes
        // getAsJsonObject throw IllegalStateException.
        ApiErrorException error = new ApiErrorException(code, JsonParser.parseString(bodyString).getAsJsonObject());
        // The response is closed before throwing because it is never passed back up the chain.
        response.close();
        throw sneakyThrow(error);
      } catch (IOException iOException) {
        Timber.Forest.e(iOException, "IOException while reading response body");
      } catch (JsonParseException jsonParseException) {
        Timber.Forest.e(jsonParseException, "JsonParseException while parsing response body");
      } catch (IllegalStateException illegalStateException) {
        Timber.Forest.e(illegalStateException, "IllegalStateException while parsing response body");
      }
    }
    // Example: 404 or 500 close the response and throw ServerError, 401 is returned as is, and 400
    // reaches this point only when its body could not be parsed, so it is returned too.
    if (UNAUTHORIZED_CODE <= code && code < SERVER_ERROR_CODE + 1) {
      if (code != UNAUTHORIZED_CODE) {
        response.close();
        throw new ServerError(code);
      }
    }
    return response;
  }

  // Rethrows the checked ApiErrorException unchanged without declaring it, so callers still see it
  // as ApiErrorException.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ErrorResponseInterceptorCompanion {
    private ErrorResponseInterceptorCompanion() {
    }

    public ErrorResponseInterceptorCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
  }
}
