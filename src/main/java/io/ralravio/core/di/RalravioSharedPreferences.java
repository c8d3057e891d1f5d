package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier of the app's main SharedPreferences binding.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RalravioSharedPreferences {
}
