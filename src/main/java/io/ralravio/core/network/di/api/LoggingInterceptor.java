package io.ralravio.core.network.di.api;

import java.io.IOException;

import unnamed.Interceptor;
import unnamed.RequestLogger;
import unnamed.Response;

public final class LoggingInterceptor implements Interceptor {
  final RequestLogger logger;

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    RequestLogger logger = this.logger;
    RequestLogger.Level level;
    Response proceed;
    // Only the body's content type string is checked. Any type containing "multipart" turns
    // logging off for this request.
    boolean isMultipart = chain.request().body.contentType().contains("multipart");
    if (!isMultipart) {
      level = RequestLogger.Level.BODY;
      // The level is written on the logger before proceeding, so it applies to this request's
      // logging.
      logger.level = level;
      proceed = chain.proceed(chain.request());
    } else {
      // Multipart bodies are not logged
      level = RequestLogger.Level.NONE;
      logger.level = level;
      proceed = chain.call().client().interceptorChain().proceed(chain.request());
    }
    return proceed;
  }

  public LoggingInterceptor(RequestLogger logger) {
    this.logger = logger;
  }
}
