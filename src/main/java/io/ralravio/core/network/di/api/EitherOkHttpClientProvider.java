/*
 * Builds an OkHttpClient with 30-second connect and read timeouts, a persistent cookie jar, the
 * SwitchEnvironmentInterceptor, an authenticator and diagnostic event listeners. When the HTTP_LOG
 * flag is set in the injected preferences, it also adds body-level logging that skips multipart
 * requests, a SensitiveHeaders network interceptor and a Chucker interceptor, each wrapped by
 * SensitiveBodyInterceptor.skipSensitiveBodies. The flag is read on every get call, so a changed
 * preference only affects clients built afterwards.
 */
package io.ralravio.core.network.di.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.di.RalravioSharedPreferences;
import io.ralravio.core.network.authenticator.RalravioAuthenticator;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;
import io.ralravio.core.network.interceptors.SwitchEnvironmentInterceptor;

import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.FeatureFlag;
import unnamed.SensitiveBodyInterceptor;
import unnamed.SensitiveHeaders;
import kotlin.collections.CollectionsKt;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;

public final class EitherOkHttpClientProvider implements Provider<OkHttpClient> {
  private final PersistentCookieJar cookieJar;

  private final SwitchEnvironmentInterceptor switchEnvironmentInterceptor;

  private final RalravioAuthenticator authenticator;

  private final Context context;

  private final SharedPreferences sharedPreferences;

  private final HttpDiagnostics httpDiagnostics;

  @Inject
  public EitherOkHttpClientProvider(PersistentCookieJar cookieJar,
      SwitchEnvironmentInterceptor switchEnvironmentInterceptor, RalravioAuthenticator authenticator,
      Context context, @RalravioSharedPreferences SharedPreferences sharedPreferences,
      HttpDiagnostics httpDiagnostics) {
    this.cookieJar = cookieJar;
    this.switchEnvironmentInterceptor = switchEnvironmentInterceptor;
    this.authenticator = authenticator;
    this.context = context;
    this.sharedPreferences = sharedPreferences;
    this.httpDiagnostics = httpDiagnostics;
  }

  /**
   * Builds a Chucker interceptor whose collector keeps captured calls for one hour and takes the
   * HTTP_LOG flag as its notification setting; get calls this only when that flag is true.
   */
  private final ChuckerInterceptor createChuckerInterceptor(final Context context) {
    ChuckerCollector collector = new ChuckerCollector(context, sharedPreferences.getBoolean(FeatureFlag.HTTP_LOG.getValue(), false), RetentionManager.Period.ONE_HOUR);
    ChuckerInterceptor.Builder builder = new ChuckerInterceptor.Builder(context);
    builder.collector(collector);
    // Headers from the same sensitive list that the logger redacts are also redacted in what
    // Chucker stores.
    builder.redactHeaders(CollectionsKt.toSet(SensitiveHeaders.Companion.getSENSITIVE_HEADERS()));
    return builder.build();
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(30L, java.util.concurrent.TimeUnit.SECONDS);
    builder.readTimeout(30L, java.util.concurrent.TimeUnit.SECONDS);
    builder.cookieJar(cookieJar);
    // Added as an application interceptor ahead of the Chucker one, so it runs first and Chucker
    // records the request as that interceptor passes it on.
    builder.interceptors().add(switchEnvironmentInterceptor);
    builder.authenticator(authenticator);
    builder.eventListenerFactory(httpDiagnostics.getListenerFactory());
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // BODY level logs request and response lines, headers and bodies, which is why multipart
    // uploads are routed around the logger below.
    logging.level(HttpLoggingInterceptor.Level.BODY);
    // Redact every sensitive header in the logged output
    for (String header : SensitiveHeaders.Companion.getSENSITIVE_HEADERS()) {
      logging.redactHeader(header);
    }
    // Multipart requests are logged without bodies
    Interceptor multipartAwareLogging = chain -> {
      // Worked case: a body typed multipart/form-data gives a string containing "multipart" and
      // skips logging. A request with no body or no content type becomes the text "null", which
      // does not match, so that request is logged.
      boolean multipart = String.valueOf(chain.request().body() == null ? null : chain.request().body().contentType()).contains("multipart");
      // The shared level is never changed per request; multipart requests bypass the logger
      // instead, so concurrent requests cannot affect each other.
      if (multipart) {
        return chain.proceed(chain.request());
      }
      return logging.intercept(chain);
    };
    // When the key is absent the default is false, and none of the three interceptors below is
    // added.
    if (sharedPreferences.getBoolean(FeatureFlag.HTTP_LOG.getValue(), false)) {
      // As network interceptors these see each request that goes over the network, including
      // redirects and authenticator retries, in list order: logging first, then the
      // SensitiveHeaders interceptor.
      builder.networkInterceptors().add(SensitiveBodyInterceptor.skipSensitiveBodies(multipartAwareLogging));
      builder.networkInterceptors().add(SensitiveBodyInterceptor.skipSensitiveBodies(new SensitiveHeaders()));
      builder.interceptors().add(SensitiveBodyInterceptor.skipSensitiveBodies(createChuckerInterceptor(context)));
    }
    // Each get call builds from a fresh builder, so clients from separate calls do not share a
    // connection pool or dispatcher.
    return new OkHttpClient(builder);
  }

  @RalravioSharedPreferences
  private static void getSharedPreferences$annotations() {
  }
}
