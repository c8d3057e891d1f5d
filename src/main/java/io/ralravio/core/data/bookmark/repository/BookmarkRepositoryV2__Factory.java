/*
 * Lets Toothpick build BookmarkRepositoryV2 from six dependencies: the bookmark service, the V2
 * DTO mapper, the default error mapper, the chat delegate, the posts repository and the dispatcher
 * provider. All are looked up in the scope given, since getTargetScope returns it unchanged, and
 * every flag is false, so no root-scope or singleton instance is requested here.
 */
package io.ralravio.core.data.bookmark.repository;

import io.ralravio.core.data.bookmark.mappers.BookmarkDtoMapperV2;
import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.BookmarkService;

public final class BookmarkRepositoryV2__Factory implements Factory<BookmarkRepositoryV2> {
  /**
   * The lookups follow the constructor's parameter order, and each result, typed as Object, is
   * cast back to the class it was requested by when the constructor is called.
   */
  @SuppressWarnings("unchecked")
  @Override public BookmarkRepositoryV2 createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Object param1 = scope.getInstance(BookmarkService.class);
    Object param2 = scope.getInstance(BookmarkDtoMapperV2.class);
    Object param3 = scope.getInstance(io.ralravio.core.network.mapper.DefaultErrorMapper.class);
    Object param4 = scope.getInstance(io.ralravio.core.data.chats.repository.ChatDelegate.class);
    Object param5 = scope.getInstance(io.ralravio.core.data.post.repository.PostsRepositoryV2.class);
    Object param6 = scope.getInstance(DispatcherProvider.class);
    return new BookmarkRepositoryV2((BookmarkService) param1, (BookmarkDtoMapperV2) param2, (DefaultErrorMapper) param3, (ChatDelegate) param4, (PostsRepositoryV2) param5, (DispatcherProvider) param6);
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
