package io.ralravio.core.data.group;

import io.ralravio.core.data.mappers.GroupMapper;
import io.ralravio.core.data.mappers.GroupSearchMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ActionDispatcher;
import unnamed.GroupsApi;
import unnamed.GroupsDataSource;
import unnamed.MentionsApi;
import unnamed.Schedulers;

public final class GroupsRepository__Factory implements Factory<GroupsRepository> {
   @Override
   public GroupsRepository createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      // Arguments are positional, so this getInstance order must match the GroupsRepository
      // constructor's parameter order exactly.
      return new GroupsRepository(targetScope.getInstance(GroupsApi.class),
              targetScope.getInstance(MentionsApi.class),
              targetScope.getInstance(GroupMapper.class),
              targetScope.getInstance(GroupSearchMapper.class),
              targetScope.getInstance(GroupsDataSource.class),
              targetScope.getInstance(Schedulers.class),
              targetScope.getInstance(DefaultErrorMapper.class),
              targetScope.getInstance(ActionDispatcher.class));
   }

   /**
    * Dependencies are resolved from the scope passed in, unchanged.
    */
   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   /**
    * Every flag is false, so the repository is unscoped and a fresh instance is built per
    * injection.
    */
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
