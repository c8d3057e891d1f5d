/*
 * Toothpick factory that returns a new BookmarkDtoMapperV2 from its no-argument constructor
 * without reading the scope. Because every annotation query returns false, Toothpick gets no
 * request for scoping, singleton caching or release of the object.
 */
package io.ralravio.core.data.bookmark.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class BookmarkDtoMapperV2__Factory implements Factory<BookmarkDtoMapperV2> {
  @Override
  public BookmarkDtoMapperV2 createInstance(Scope scope) {
    return new BookmarkDtoMapperV2(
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
