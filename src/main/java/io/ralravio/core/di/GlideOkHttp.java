package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Names the OkHttp client that image loading uses (GlideOkHttpClientProvider).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GlideOkHttp {
}
