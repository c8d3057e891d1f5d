/*
 * Wraps a FlowRouter received by constructor injection, rejecting null with a NullPointerException
 * through the getClass() call.
 */
package io.ralravio.feature.userprofile;

import io.ralravio.core.presentation.flow.FlowRouter;

import javax.inject.Inject;

public final class UserProfileNavigator {
   public final FlowRouter flowRouter;

   @Inject
   public UserProfileNavigator(FlowRouter flowRouter) {
      flowRouter.getClass();
      this.flowRouter = flowRouter;
   }
}
