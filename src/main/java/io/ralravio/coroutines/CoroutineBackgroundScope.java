package io.ralravio.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier of the app-wide background coroutine scope.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CoroutineBackgroundScope {
}
