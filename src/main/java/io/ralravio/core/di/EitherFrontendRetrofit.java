/*
 * A runtime-retained injection qualifier that tells the EitherFrontendRetrofit binding apart from
 * others of the same type.
 */
package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EitherFrontendRetrofit {
}
