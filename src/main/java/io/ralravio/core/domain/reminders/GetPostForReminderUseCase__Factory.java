/*
 * Supplies GetPostForReminderUseCase to Toothpick. createInstance asks getTargetScope which scope
 * to resolve from, pulls PostsRepositoryV2 out of that scope and passes it to the constructor. All
 * five annotation flags answer false.
 */
package io.ralravio.core.domain.reminders;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory that builds GetPostForReminderUseCase from the given scope. */
public final class GetPostForReminderUseCase__Factory implements Factory<GetPostForReminderUseCase> {
  @Override
  public GetPostForReminderUseCase createInstance(Scope targetScope) {
    // getTargetScope returns its argument unchanged, so the repository comes from the scope that
    // asked for the use case, or from one of that scope's parents.
    targetScope = getTargetScope(targetScope);
    return new GetPostForReminderUseCase(targetScope.getInstance(PostsRepositoryV2.class));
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
