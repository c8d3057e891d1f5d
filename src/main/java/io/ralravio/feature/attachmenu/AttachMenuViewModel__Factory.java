/*
 * Toothpick factory for AttachMenuViewModel. It resolves the state store, the effect store, the
 * attachment arguments and the flow router from the passed scope, then builds the view model with
 * them in constructor order. Every annotation flag reports false, so caching or release depends on
 * the scope's own bindings.
 */
package io.ralravio.feature.attachmenu;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AttachmentArguments;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class AttachMenuViewModel__Factory implements Factory<AttachMenuViewModel> {
   @Override
   public AttachMenuViewModel createInstance(Scope scope) {
      scope = this.getTargetScope(scope);
      // Toothpick keys by raw class, so the element types of StateHolder and ScreenContext are not
      // checked. Whatever is bound to the raw class is injected.
      StateHolder stateStore0 = scope.getInstance(StateHolder.class);
      ScreenContext screenContext0 = scope.getInstance(ScreenContext.class);
      // The arguments decide the tab list and the starting tab in the view model's constructor.
      AttachmentArguments attachmentArguments0 = scope.getInstance(AttachmentArguments.class);
      FlowRouter flowRouter0 = scope.getInstance(FlowRouter.class);
      // The four lookups finish first, so a failure in any of them means no view model is built.
      return new AttachMenuViewModel(stateStore0, screenContext0, attachmentArguments0, flowRouter0);
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasReleasableAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasSingletonAnnotation() {
      return false;
   }
}
