/*
 * Toothpick factory for GetBookmarksForChatUseCase. Each createInstance call resolves a
 * BookmarkRepositoryV2 from the requesting scope and wraps it in a new use case.
 */
package io.ralravio.core.domain.bookmark;

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link GetBookmarksForChatUseCase}.
 */
public final class GetBookmarksForChatUseCase__Factory implements Factory<GetBookmarksForChatUseCase> {
  @Override
  public GetBookmarksForChatUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    BookmarkRepositoryV2 bookmarkRepositoryV2 = targetScope.getInstance(io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2.class);

    return new GetBookmarksForChatUseCase(bookmarkRepositoryV2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the caller's scope, so a repository bound in a child scope is the one
    // injected.
    return scope;
  }

  /**
   * This flag and the ones below are false, so no scope keeps the instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
