/*
 * Toothpick factory for GetBookmarksUseCase. It resolves the bookmark repository and the
 * ChatDelegate from the requesting scope and builds a new instance on every call.
 */
package io.ralravio.core.domain.bookmark;

import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

import io.ralravio.core.data.chats.repository.ChatDelegate;

/**
 * Factory for {@link GetBookmarksUseCase}.
 */
public final class GetBookmarksUseCase__Factory implements Factory<GetBookmarksUseCase> {
  @Override
  public GetBookmarksUseCase createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    BookmarkRepositoryV2 bookmarkRepositoryV2 = targetScope.getInstance(io.ralravio.core.data.bookmark.repository.BookmarkRepositoryV2.class);
    // This is resolved second to match the constructor's parameter order, and both lookups use the
    // same target scope.
    ChatDelegate chatResolver = targetScope.getInstance(ChatDelegate.class);

    return new GetBookmarksUseCase(bookmarkRepositoryV2, chatResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick neither scopes nor shares the instance and each
   * injection builds a new one.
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
