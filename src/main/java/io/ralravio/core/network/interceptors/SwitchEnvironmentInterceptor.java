package io.ralravio.core.network.interceptors;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import java.io.IOException;

import javax.inject.Inject;

import unnamed.Endpoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class SwitchEnvironmentInterceptor implements Interceptor {
  private final String defaultApiHost;
  private final String defaultFileHost;
  private final String defaultFrontendHost;
  private final DynamicHostUrlRepository dynamicHostUrlRepository;

  @Inject
  public SwitchEnvironmentInterceptor(DynamicHostUrlRepository dynamicHostUrlRepository) {
    this.dynamicHostUrlRepository = dynamicHostUrlRepository;
    // The default hosts are read once, at construction. Requests are compared with these fixed
    // values, while the repository is asked again on every request.
    this.defaultApiHost = HttpUrl.Companion.get(Endpoint.Companion.getDEFAULT().getApi()).host();
    this.defaultFileHost = HttpUrl.Companion.get(Endpoint.Companion.getDEFAULT().getFileHost()).host();
    this.defaultFrontendHost = HttpUrl.Companion.get(Endpoint.Companion.getDEFAULT().getFrontend()).host();
  }

  // Falls back to the default host when the dynamic URL is missing, invalid or has a blank host.
  private final String resolveHostOrDefault(String dynamicHostUrl, String str) {
    String host;
    HttpUrl d = HttpUrl.Companion.parse(dynamicHostUrl);
    if (d != null) {
      host = d.host();
    } else {
      host = null;
    }
    if (host != null && !StringsKt.isBlank(host)) {
      return host;
    }
    return str;
  }

  // Redirects requests aimed at one of the default hosts to the currently configured host.
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = request.url();
    String host = url.host();
    // Only an exact host match is rewritten. The scheme, path and query stay as they are, and any
    // other host passes through untouched.
    if (Intrinsics.areEqual(host, this.defaultApiHost)) {
      String resolveHostOrDefault = resolveHostOrDefault(this.dynamicHostUrlRepository.getApiHost(), this.defaultApiHost);
      HttpUrl.Builder newBuilder = url.newBuilder();
      newBuilder.host(resolveHostOrDefault);
      url = newBuilder.build();
    } else if (Intrinsics.areEqual(host, this.defaultFileHost)) {
      String resolveHostOrDefault2 = resolveHostOrDefault(this.dynamicHostUrlRepository.getFileHost(), this.defaultFileHost);
      HttpUrl.Builder newBuilder2 = url.newBuilder();
      newBuilder2.host(resolveHostOrDefault2);
      url = newBuilder2.build();
    } else if (Intrinsics.areEqual(host, this.defaultFrontendHost)) {
      String resolveHostOrDefault3 = resolveHostOrDefault(this.dynamicHostUrlRepository.getFrontendHost(), this.defaultFrontendHost);
      HttpUrl.Builder newBuilder3 = url.newBuilder();
      newBuilder3.host(resolveHostOrDefault3);
      url = newBuilder3.build();
    }
    // The request is always rebuilt, even when the URL did not change.
    Request.Builder requestBuilder = new Request.Builder(request);
    requestBuilder.url(url);
    return chain.proceed(requestBuilder.build());
  }
}
