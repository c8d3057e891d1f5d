/*
 * Toothpick factory that builds a RemindersRepositoryV2 from six bindings in the requesting scope:
 * ReminderApi, ReminderStorage, the DTO and summary mappers, the default error mapper and a
 * DispatcherProvider. Unlike RemindersRepository__Factory, it requests neither ReminderApi2 nor
 * ReminderSyncer.
 */
package io.ralravio.core.data.reminder;

import io.ralravio.core.data.reminder.mapper.ReminderDtoMapper;
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ReminderApi;
import unnamed.ReminderStorage;

public final class RemindersRepositoryV2__Factory implements Factory<RemindersRepositoryV2> {
  @Override
  public RemindersRepositoryV2 createInstance(Scope scope) {
    // Every lookup below goes through this single scope, which is simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    ReminderApi api = targetScope.getInstance(ReminderApi.class);
    ReminderStorage storage = targetScope.getInstance(ReminderStorage.class);
    ReminderDtoMapper dtoMapper = targetScope.getInstance(ReminderDtoMapper.class);
    RemindersSummaryMapper summaryMapper = targetScope.getInstance(RemindersSummaryMapper.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // The lookups above can run in any order, but these arguments must keep the constructor's
    // positional order.
    return new RemindersRepositoryV2(api, storage, dtoMapper, summaryMapper, errorMapper, dispatcherProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false the binding is unscoped, so Toothpick constructs a new
   * RemindersRepositoryV2 on each request.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
