/*
 * A runtime-retained injection qualifier that selects the WsOkHttp binding among others of the
 * same type.
 */
package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface WsOkHttp {
}
