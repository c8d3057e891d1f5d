/*
 * Builds an InfoDumpRepository for the Toothpick container by resolving its four constructor
 * dependencies from the scope given to createInstance. Every has...Annotation method returns
 * false, so no scope, singleton or releasable annotation is reported for the type.
 */
package io.ralravio.core.data.infoDump;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PushDumpRepository;
import unnamed.PushApi;
import unnamed.SessionPreferences;
import unnamed.SchedulersProvider;

public final class InfoDumpRepository__Factory implements Factory<InfoDumpRepository> {
   @Override
   public InfoDumpRepository createInstance(Scope scope) {
      // getTargetScope returns the given scope unchanged, so every lookup below uses the caller's
      // scope.
      Scope targetScope = this.getTargetScope(scope);
      // The argument order must match the InfoDumpRepository constructor, which takes
      // PushDumpRepository, SchedulersProvider, PushApi and SessionPreferences in that order.
      return new InfoDumpRepository(targetScope.getInstance(PushDumpRepository.class),
              targetScope.getInstance(SchedulersProvider.class),
              targetScope.getInstance(PushApi.class),
              targetScope.getInstance(SessionPreferences.class));
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public boolean hasProvidesSingletonAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesReleasableAnnotation() {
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
   public boolean hasReleasableAnnotation() {
      return false;
   }
}
