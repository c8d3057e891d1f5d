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

  // Points the builder at the dynamic URL's scheme, host and port; keeps the default when the
  // dynamic URL is missing, invalid or has a blank host.
  private final void retarget(HttpUrl.Builder builder, String dynamicHostUrl) {
    HttpUrl d = HttpUrl.Companion.parse(dynamicHostUrl);
    if (d != null && !StringsKt.isBlank(d.host())) {
      builder.scheme(d.scheme()).host(d.host()).port(d.port());
    }
  }

  // Redirects requests aimed at one of the default hosts to the currently configured host.
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    HttpUrl url = request.url();
    String host = url.host();
    // Only an exact host match is rewritten. The path and query stay as they are, and any other
    // host passes through untouched.
    if (Intrinsics.areEqual(host, this.defaultApiHost)) {
      HttpUrl.Builder newBuilder = url.newBuilder();
      retarget(newBuilder, this.dynamicHostUrlRepository.getApiHost());
      url = newBuilder.build();
    } else if (Intrinsics.areEqual(host, this.defaultFileHost)) {
      HttpUrl.Builder newBuilder2 = url.newBuilder();
      retarget(newBuilder2, this.dynamicHostUrlRepository.getFileHost());
      url = newBuilder2.build();
    } else if (Intrinsics.areEqual(host, this.defaultFrontendHost)) {
      HttpUrl.Builder newBuilder3 = url.newBuilder();
      retarget(newBuilder3, this.dynamicHostUrlRepository.getFrontendHost());
      url = newBuilder3.build();
    }
    // The request is always rebuilt, even when the URL did not change.
    Request.Builder requestBuilder = new Request.Builder(request);
    requestBuilder.url(url);
    return chain.proceed(requestBuilder.build());
  }
}
