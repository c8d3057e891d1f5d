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
import unnamed.aw1;
import unnamed.b95;
import unnamed.dw1;
import unnamed.ha7;
import unnamed.l02;
import unnamed.p02;
import unnamed.tu4;
import unnamed.v89;

/**
 * Builds a new client on every get() call. Nothing in this provider caches it, so each injection
 * site may hold its own client.
 */
public final class EitherOkHttpClientProvider implements Provider<ha7> {
  private final PersistentCookieJar cookerJar;

  private final SwitchEnvironmentInterceptor switchEnvironmentInterceptor;

  private final RalravioAuthenticator authenticator;

  private final Context context;

  private final SharedPreferences sharedPreferences;

  private final HttpDiagnostics httpDiagnostics;

  @Inject
  public EitherOkHttpClientProvider(PersistentCookieJar cookerJar,
      SwitchEnvironmentInterceptor switchEnvironmentInterceptor, RalravioAuthenticator authenticator,
      Context context, @RalravioSharedPreferences SharedPreferences sharedPreferences,
      HttpDiagnostics httpDiagnostics) {
    this.cookerJar = cookerJar;
    this.switchEnvironmentInterceptor = switchEnvironmentInterceptor;
    this.authenticator = authenticator;
    this.context = context;
    this.sharedPreferences = sharedPreferences;
    this.httpDiagnostics = httpDiagnostics;
  }

  private final dw1 createChuckerInterceptor(final Context context) {
    aw1 collector = new aw1(context, sharedPreferences.getBoolean(FeatureFlag.HTTP_LOG.getValue(), false), v89.b.ONE_HOUR);
    dw1.a builder = new dw1.a(context);
    builder.b = collector;
    builder.c = p02.r0(SensitiveHeaders.Companion.getSENSITIVE_HEADERS());
    return new dw1(builder, null);
  }

  @Override
  public ha7 get() {
    ha7.a builder = new ha7.a();
    builder.a(30L);
    builder.b(30L);
    builder.k = cookerJar;
    builder.c_3.add(switchEnvironmentInterceptor);
    builder.h = authenticator;
    builder.e = httpDiagnostics.getListenerFactory();
    tu4 logging = new tu4(null, 1, null);
    // Redact every sensitive header in the logged output
    for (String header : SensitiveHeaders.Companion.getSENSITIVE_HEADERS()) {
      // Case-insensitive order makes header names match regardless of case, e.g. "Authorization"
      // and "authorization" are one entry. A new set replaces the field on each pass.
      TreeSet<String> redacted = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
      l02.p(redacted, logging.b_3);
      redacted.add(header);
      logging.b_3 = redacted;
    }
    // Multipart requests are logged without bodies
    b95 multipartAwareLogging = chain -> {
      boolean multipart = chain.request().c.q().contains("multipart");
      // The level is reassigned on every request, so a multipart request's NONE never carries over
      // to the next ordinary request.
      if (multipart) {
        logging.d = tu4.b.NONE;
        return chain.a().m().n().g(chain.request());
      }
      logging.d = tu4.b.BODY;
      return chain.g(chain.request());
    };
    builder.c_3.add(multipartAwareLogging);
    // The flag is read once per get() and defaults to off when unset. Toggling it only affects
    // clients built afterwards.
    if (sharedPreferences.getBoolean(FeatureFlag.HTTP_LOG.getValue(), false)) {
      builder.d.add(SensitiveBodyInterceptor.skipSensitiveBodies(logging));
      builder.d.add(SensitiveBodyInterceptor.skipSensitiveBodies(new SensitiveHeaders(null, 1, null)));
      // This branch is the only caller of createChuckerInterceptor, so the collector is created
      // only while HTTP_LOG is on.
      builder.c_3.add(SensitiveBodyInterceptor.skipSensitiveBodies(createChuckerInterceptor(context)));
    }
    return new ha7(builder);
  }

  @RalravioSharedPreferences
  private static void getSharedPreferences$annotations() {
  }
}
