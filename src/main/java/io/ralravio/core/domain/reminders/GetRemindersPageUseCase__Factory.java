/*
 * Supplies GetRemindersPageUseCase to Toothpick. createInstance resolves four dependencies from
 * the scope getTargetScope returns, which is the caller's own scope, and hands them to the
 * constructor.
 */
package io.ralravio.core.domain.reminders;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.reminder.RemindersRepositoryV2;
import unnamed.DispatcherProvider;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds GetRemindersPageUseCase from the given scope. */
public final class GetRemindersPageUseCase__Factory implements Factory<GetRemindersPageUseCase> {
  @Override
  public GetRemindersPageUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    // Each getInstance call is by class only, with no name, so the unqualified binding of each
    // type is used. The arguments follow the constructor's parameter order: reminders repository,
    // posts repository, chat delegate, dispatchers.
    return new GetRemindersPageUseCase(targetScope.getInstance(RemindersRepositoryV2.class), targetScope.getInstance(PostsRepositoryV2.class), targetScope.getInstance(ChatDelegate.class), targetScope.getInstance(DispatcherProvider.class));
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
  public boolean hasSingletonAnnotation() {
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
}
