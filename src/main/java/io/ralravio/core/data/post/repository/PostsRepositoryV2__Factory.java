/*
 * Assembles a PostsRepositoryV2 from nine scope lookups passed straight to its constructor: local
 * storage, the v2 post API, three mappers, a text cipher, dispatchers and a clock.
 * WhoReadDatesMapper comes from its own factory as a fresh, field-less object on each call. The
 * other eight follow whatever bindings the scope holds.
 */
package io.ralravio.core.data.post.repository;

import io.ralravio.core.data.post.mapper.PostMapperV2;
import io.ralravio.core.data.post.mapper.SendPostDtoToSendPostMapper;
import io.ralravio.core.data.post.mapper.WhoReadDatesMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;

import java.time.Clock;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.PostApiV2;
import unnamed.PostsDao;
import unnamed.TextCipher;

/**
 * Builds PostsRepositoryV2 from the scope in constructor order; the Clock is the one RepositoryModule binds.
 */
public final class PostsRepositoryV2__Factory implements Factory<PostsRepositoryV2> {
  @Override
  public PostsRepositoryV2 createInstance(Scope scope) {
    // getTargetScope returns the given scope, so every lookup starts at the requesting scope.
    // java.time.Clock is an abstract JDK class with no injectable constructor, so that lookup
    // resolves only through an explicit binding.
    Scope targetScope = getTargetScope(scope);
    return new PostsRepositoryV2(
      targetScope.getInstance(PostsDao.class),
      targetScope.getInstance(PostApiV2.class),
      targetScope.getInstance(PostMapperV2.class),
      targetScope.getInstance(DefaultErrorMapper.class),
      targetScope.getInstance(SendPostDtoToSendPostMapper.class),
      targetScope.getInstance(WhoReadDatesMapper.class),
      targetScope.getInstance(TextCipher.class),
      targetScope.getInstance(DispatcherProvider.class),
      targetScope.getInstance(Clock.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
