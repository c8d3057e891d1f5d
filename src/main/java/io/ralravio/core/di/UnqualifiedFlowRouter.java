package io.ralravio.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks a flow fragment whose FlowRouter is bound without a name.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UnqualifiedFlowRouter {
}
