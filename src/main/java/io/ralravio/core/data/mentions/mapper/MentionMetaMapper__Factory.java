/*
 * MentionMetaMapper is built with a PostEventMapper looked up in the scope that asked for it.
 */
package io.ralravio.core.data.mentions.mapper;

import io.ralravio.core.data.post.mapper.PostEventMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory; MentionMapper takes the meta mapper.
 */
public final class MentionMetaMapper__Factory implements Factory<MentionMetaMapper> {
  @Override
  public MentionMetaMapper createInstance(Scope scope) {
    // A new meta mapper per call, because every flag below is false; the PostEventMapper is taken
    // as the scope returns it, and PostEventMapper's own factory needs nothing from any scope.
    return new MentionMetaMapper(getTargetScope(scope).getInstance(PostEventMapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
