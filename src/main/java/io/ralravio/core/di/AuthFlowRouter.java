package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier of the FlowRouter of the sign-in flow.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthFlowRouter {
}
