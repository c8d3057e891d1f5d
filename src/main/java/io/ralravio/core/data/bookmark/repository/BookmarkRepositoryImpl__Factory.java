/*
 * Lets Toothpick build BookmarkRepositoryImpl: createInstance looks up a BookmarkApiRx and a
 * BookmarkDtoMapper in the target scope and passes them to the constructor in that order. The
 * target scope is the scope given, and every annotation flag is false, so nothing here asks for a
 * root-scope or singleton instance.
 */
package io.ralravio.core.data.bookmark.repository;

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.BookmarkApiRx;

public final class BookmarkRepositoryImpl__Factory implements Factory<BookmarkRepositoryImpl> {
  @SuppressWarnings("unchecked")
  @Override public BookmarkRepositoryImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Object param1 = scope.getInstance(BookmarkApiRx.class);
    Object param2 = scope.getInstance(BookmarkDtoMapper.class);
    return new BookmarkRepositoryImpl((BookmarkApiRx) param1, (BookmarkDtoMapper) param2);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
