/*
 * Creates BookmarkPostUseCase for Toothpick, fetching BookmarkRepositoryV2 from the scope it is
 * handed, since getTargetScope returns that scope unchanged.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class BookmarkPostUseCase__Factory implements Factory<BookmarkPostUseCase> {
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public BookmarkPostUseCase createInstance(Scope scope) {
    io.ralravio.core.domain.chat.BookmarkPostUseCase targetScopeMember = new io.ralravio.core.domain.chat.BookmarkPostUseCase(getTargetScope(scope).getInstance(io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2.class));
    return targetScopeMember;
  }

  /**
   * With every annotation flag false, the binding carries no scope, singleton or releasable
   * marking, so a new use case is made per injection.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
