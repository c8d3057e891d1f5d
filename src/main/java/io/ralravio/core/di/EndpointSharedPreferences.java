package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier of the SharedPreferences that hold the server endpoint.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EndpointSharedPreferences {
}
