package io.ralravio.core.network.di.api;

import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
  final HttpLoggingInterceptor logger;

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    HttpLoggingInterceptor logger = this.logger;
    HttpLoggingInterceptor.Level level;
    Response proceed;
    // Only the body's content type string is checked. Any type containing "multipart" turns
    // logging off for this request.
    boolean isMultipart = String.valueOf(chain.request().body() == null ? null : chain.request().body().contentType()).contains("multipart");
    if (!isMultipart) {
      // The shared logger's level is only ever set to BODY, so concurrent requests cannot
      // change each other's logging.
      level = HttpLoggingInterceptor.Level.BODY;
      logger.level(level);
      proceed = logger.intercept(chain);
    } else {
      // Multipart requests bypass the logger, so their bodies are not logged
      proceed = chain.proceed(chain.request());
    }
    return proceed;
  }

  public LoggingInterceptor(HttpLoggingInterceptor logger) {
    this.logger = logger;
  }
}
