/*
 * Toothpick factory that wires a RemindersRepository from eight bindings resolved in the
 * requesting scope, passed in the order of the constructor's parameters. It supplies both reminder
 * API types: ReminderApi2 fills the reminderApi field and ReminderApi fills reminderLocalSource.
 */
package io.ralravio.core.data.reminder;

import io.ralravio.core.data.reminder.mapper.ReminderDtoMapper;
import io.ralravio.core.data.reminder.model.RemindersSummaryMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ReminderApi;
import unnamed.ReminderApi2;
import unnamed.ReminderStorage;
import unnamed.ReminderSyncer;

public final class RemindersRepository__Factory implements Factory<RemindersRepository> {
  @Override
  public RemindersRepository createInstance(Scope scope) {
    // All lookups share one target scope, which here is just the scope passed in.
    Scope targetScope = getTargetScope(scope);
    ReminderApi2 reminderApi = targetScope.getInstance(ReminderApi2.class);
    ReminderStorage reminderStorage = targetScope.getInstance(ReminderStorage.class);
    RemindersSummaryMapper summaryMapper = targetScope.getInstance(RemindersSummaryMapper.class);
    ReminderSyncer reminderSyncer = targetScope.getInstance(ReminderSyncer.class);
    // ReminderDtoMapper is resolved here because the constructor declares it as a parameter.
    ReminderDtoMapper reminderMapper = targetScope.getInstance(ReminderDtoMapper.class);
    ReminderApi reminderLocalSource = targetScope.getInstance(ReminderApi.class);
    DefaultErrorMapper errorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    // This DispatcherProvider becomes the repository's errorHandler field.
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // The argument order must match the constructor exactly, because several parameters differ
    // only in type. For example, the ReminderApi2 argument must come first and ReminderApi sixth.
    return new RemindersRepository(reminderApi, reminderStorage, summaryMapper, reminderSyncer, reminderMapper, reminderLocalSource, errorMapper, dispatcherProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so the binding is unscoped and each request builds a new repository
   * along with fresh lookups of its eight dependencies.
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
