package io.ralravio.core.data.post.mapper;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;
import unnamed.ImageUrlProvider;

/**
 * Toothpick factory that builds PostMapper, resolving each constructor dependency from the given
 * scope.
 */
public final class PostMapper__Factory implements Factory<PostMapper> {

  @Override
  public PostMapper createInstance(Scope targetScope) {
    Scope currentScope = getTargetScope(targetScope);
    return new PostMapper(
  	  currentScope.getInstance(Gson.class),
  	  currentScope.getInstance(TextParsedMapper.class),
  	  currentScope.getInstance(MetaMapper.class),
  	  currentScope.getInstance(PostEventMapper.class),
  	  currentScope.getInstance(ImageUrlProvider.class),
  	  currentScope.getInstance(EncryptionRepository.class)
  	);
  }

  /**
   * Resolves in the scope it is given, since the class declares no scope annotation.
   */
  @Override
  public Scope getTargetScope(Scope targetScope) {
    return targetScope;
  }

  /**
   * No scope, singleton or releasable annotations, so Toothpick builds a new PostMapper for each
   * injection.
   */
  @Override public boolean hasScopeAnnotation() {return false;}
  @Override public boolean hasSingletonAnnotation() {return false;}
  @Override public boolean hasProvidesSingletonAnnotation() {return false;}
  @Override public boolean hasReleasableAnnotation() {return false;}
  @Override public boolean hasProvidesReleasableAnnotation() {return false;}
}
