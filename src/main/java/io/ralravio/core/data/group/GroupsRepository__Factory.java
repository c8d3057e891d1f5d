/*
 * Builds a GroupsRepository for the Toothpick container by resolving each of its eight constructor
 * dependencies from the scope passed to createInstance. Every has...Annotation method returns
 * false, so the factory reports no scope, singleton or releasable annotation for the type.
 */
package io.ralravio.core.data.group;

import io.ralravio.core.data.mappers.GroupMapper;
import io.ralravio.core.data.mappers.GroupSearchMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.RalravioApiRx;
import unnamed.GroupsLocalRepository;
import unnamed.ApiService;
import unnamed.SchedulersProvider;

public final class GroupsRepository__Factory implements Factory<GroupsRepository> {
   @Override
   public GroupsRepository createInstance(Scope scope) {
      // getTargetScope returns its argument unchanged, so all dependencies come from the caller's
      // own scope rather than a parent or named one.
      Scope targetScope = this.getTargetScope(scope);
      // The arguments must stay in the same order as the GroupsRepository constructor's
      // parameters. Each lookup is by class alone, with no name qualifier.
      return new GroupsRepository(targetScope.getInstance(RalravioApiRx.class),
              targetScope.getInstance(ApiService.class),
              targetScope.getInstance(GroupMapper.class),
              targetScope.getInstance(GroupSearchMapper.class),
              targetScope.getInstance(GroupsLocalRepository.class),
              targetScope.getInstance(SchedulersProvider.class),
              targetScope.getInstance(DefaultErrorMapper.class),
              targetScope.getInstance(DispatcherProvider.class));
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
