package io.ralravio.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier of the coroutine scope that lives as long as the user's session.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionCoroutineScope {
}
