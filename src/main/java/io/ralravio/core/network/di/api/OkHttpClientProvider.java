/*
 * Builds the main OkHttpClient with 30-second connect and read timeouts, persistent cookies, an
 * authenticator and a diagnostics event listener. An environment-switching interceptor runs on
 * every call, and an error-response interceptor runs on the network side. When
 * featureTogglesManager matches the HTTP history flag, it also adds a logger, a SensitiveHeaders
 * interceptor and Chucker, each wrapped by SensitiveBodyInterceptor.skipSensitiveBodies. The flag
 * is read on each get(), so an already built client keeps the interceptors it was built with.
 */
package io.ralravio.core.network.di.api;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.network.authenticator.RalravioAuthenticator;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;
import io.ralravio.core.network.interceptors.ErrorResponseInterceptor;
import io.ralravio.core.network.interceptors.SwitchEnvironmentInterceptor;

import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.DebugFeatures;
import unnamed.ItemFilter;
import unnamed.SensitiveBodyInterceptor;
import unnamed.SensitiveHeaders;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.RetentionManager;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider<OkHttpClient> {
  public static final int MULTIPART_TIMEOUT = 300;

  /**
   * get() passes the literal 30 rather than this field, so editing it alone does not change the
   * timeouts.
   */
  public static final long DEFAULT_TIMEOUT = 30L;

  public static final OkHttpClientProviderCompanion Companion = new OkHttpClientProviderCompanion(null);

  private final PersistentCookieJar cookieJar;

  private final ErrorResponseInterceptor errorResponseInterceptor;

  private final SwitchEnvironmentInterceptor switchEnvironmentInterceptor;

  private final RalravioAuthenticator authenticator;

  private final Context context;

  /**
   * Asked about DebugFeatures.httpHistoryFlag twice: once in get() and again inside
   * createChuckerInterceptor.
   */
  private final ItemFilter featureTogglesManager;

  private final HttpDiagnostics httpDiagnostics;

  @Inject
  public OkHttpClientProvider(PersistentCookieJar cookieJar,
      ErrorResponseInterceptor errorResponseInterceptor,
      SwitchEnvironmentInterceptor switchEnvironmentInterceptor,
      RalravioAuthenticator authenticator, Context context,
      ItemFilter featureTogglesManager, HttpDiagnostics httpDiagnostics) {
    this.cookieJar = cookieJar;
    this.errorResponseInterceptor = errorResponseInterceptor;
    this.switchEnvironmentInterceptor = switchEnvironmentInterceptor;
    this.authenticator = authenticator;
    this.context = context;
    this.featureTogglesManager = featureTogglesManager;
    this.httpDiagnostics = httpDiagnostics;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(30L, java.util.concurrent.TimeUnit.SECONDS);
    builder.readTimeout(30L, java.util.concurrent.TimeUnit.SECONDS);
    builder.cookieJar(OkHttpClientProvider.this.cookieJar);
    // Application interceptors keep the order they are added in: switch environment, then Chucker
    // when history is on.
    builder.interceptors().add(OkHttpClientProvider.this.switchEnvironmentInterceptor);
    // Being the first network interceptor, it sees each request before the logging ones and each
    // response after them. OkHttp runs it for every network attempt, including each redirect and
    // retry.
    builder.networkInterceptors().add(OkHttpClientProvider.this.errorResponseInterceptor);
    // OkHttp calls the authenticator on a 401 response after the network interceptors return, so
    // errorResponseInterceptor sees that 401 before any retry.
    builder.authenticator(OkHttpClientProvider.this.authenticator);
    builder.eventListenerFactory(OkHttpClientProvider.this.httpDiagnostics.getListenerFactory());
    HttpLoggingInterceptor requestLogger = new HttpLoggingInterceptor();
    // requestLogger hides the values of each header in SENSITIVE_HEADERS in its output; Chucker
    // redacts the same list below.
    for (String value: SensitiveHeaders.Companion.getSENSITIVE_HEADERS()) {
      requestLogger.redactHeader(value);
    }
    // LoggingInterceptor logs through requestLogger, and only when history is on.
    LoggingInterceptor loggingInterceptor = new LoggingInterceptor(requestLogger);
    // With the flag off, none of the three debug interceptors is added.
    if (OkHttpClientProvider.this.featureTogglesManager.matches(DebugFeatures.httpHistoryFlag)) {
      builder.networkInterceptors().add(SensitiveBodyInterceptor.skipSensitiveBodies(loggingInterceptor));
      builder.networkInterceptors().add(SensitiveBodyInterceptor.skipSensitiveBodies(new SensitiveHeaders()));
      // As an application interceptor after switchEnvironmentInterceptor, Chucker records each
      // call once, after that interceptor has handled it, rather than once per network attempt.
      builder.interceptors().add(SensitiveBodyInterceptor.skipSensitiveBodies(OkHttpClientProvider.this.createChuckerInterceptor(OkHttpClientProvider.this.context)));
    }
    return new OkHttpClient(builder);
  }

  /**
   * Called only from inside the flag check in get(). The collector keeps recorded transactions for
   * one hour, and it takes the flag, read again here, as its show-notification setting.
   */
  private ChuckerInterceptor createChuckerInterceptor(Context context) {
    ChuckerCollector collector = new ChuckerCollector(context, this.featureTogglesManager.matches(DebugFeatures.httpHistoryFlag), RetentionManager.Period.ONE_HOUR);
    ChuckerInterceptor.Builder builder = new ChuckerInterceptor.Builder(context);
    builder.collector(collector);
    Iterable<String> sensitiveHeaders = SensitiveHeaders.Companion.getSENSITIVE_HEADERS();
    // The set holds the same sensitive header names requestLogger redacts, so logs and Chucker
    // records hide the same values.
    builder.redactHeaders(CollectionsKt.toSet(sensitiveHeaders));
    return builder.build();
  }

  public static final class OkHttpClientProviderCompanion {
    public OkHttpClientProviderCompanion(DefaultConstructorMarker marker) {
      this();
    }

    private OkHttpClientProviderCompanion() {
    }
  }
}
