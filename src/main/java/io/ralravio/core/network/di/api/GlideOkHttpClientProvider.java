/*
 * Builds the OkHttpClient used for media loading, with 10-second connect and read timeouts, the
 * persistent cookie jar and the diagnostics' media event listener factory. Each get() starts from
 * a new builder, so every client has its own connection pool. Its only shared pieces are the
 * cookie jar and the listener factory.
 */
package io.ralravio.core.network.di.api;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.network.diagnostics.HttpDiagnostics;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.OkHttpClient;

public final class GlideOkHttpClientProvider
    implements Provider<OkHttpClient> {
  /**
   * get() passes the literal 10 rather than reading this field, so changing it alone leaves the
   * timeouts as they are.
   */
  public static final long TIMEOUT = 10L;

  public static final GlideOkHttpClientProviderCompanion Companion = new GlideOkHttpClientProviderCompanion(null);

  private final PersistentCookieJar cookieJar;

  private final HttpDiagnostics httpDiagnostics;

  @Inject public GlideOkHttpClientProvider(PersistentCookieJar cookieJar,
      HttpDiagnostics httpDiagnostics) {
    this.cookieJar = cookieJar;
    this.httpDiagnostics = httpDiagnostics;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(10L, java.util.concurrent.TimeUnit.SECONDS);
    builder.readTimeout(10L, java.util.concurrent.TimeUnit.SECONDS);
    builder.cookieJar(GlideOkHttpClientProvider.this.cookieJar);
    // Uses the media listener factory, not the general one that OkHttpClientProvider installs.
    builder.eventListenerFactory(GlideOkHttpClientProvider.this.httpDiagnostics.getMediaListenerFactory());
    return new OkHttpClient(builder);
  }

  public static final class GlideOkHttpClientProviderCompanion {
    public GlideOkHttpClientProviderCompanion(DefaultConstructorMarker marker) {
      this();
    }

    private GlideOkHttpClientProviderCompanion() {
    }
  }
}
