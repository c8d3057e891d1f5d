/*
 * Supplies ObserveAvailableTagsUseCase to Toothpick by looking up a TagsRepository in the caller's
 * scope and wrapping it in a new use case.
 */
package io.ralravio.core.domain.search;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.TagsRepository;

public final class ObserveAvailableTagsUseCase__Factory implements Factory<ObserveAvailableTagsUseCase> {
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * None of the flags is set, so the use case is unscoped and a new one is built each time it is
    * injected.
    */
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

   @Override
   public ObserveAvailableTagsUseCase createInstance(Scope scope) {
      Scope scope1 = this.getTargetScope(scope);
      TagsRepository availableTagsSource = scope1.getInstance(TagsRepository.class);
      return new ObserveAvailableTagsUseCase(availableTagsSource);
   }
}
