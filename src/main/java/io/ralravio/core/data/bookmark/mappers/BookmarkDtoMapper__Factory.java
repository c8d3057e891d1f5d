/*
 * Builds BookmarkDtoMapper objects for Toothpick by resolving the target scope and taking its two
 * dependencies from it. All five annotation queries return false, so the mapper is declared with
 * no scope, singleton or releasable marking.
 */
package io.ralravio.core.data.bookmark.mappers;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class BookmarkDtoMapper__Factory implements Factory<BookmarkDtoMapper> {
  @Override
  public BookmarkDtoMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Order matters: the ChatDelegate comes first and the PostsRepository second, matching the
    // constructor, and both come from the same resolved scope.
    return new BookmarkDtoMapper(
        scope.getInstance(ChatDelegate.class),
        scope.getInstance(PostsRepository.class)
    );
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
