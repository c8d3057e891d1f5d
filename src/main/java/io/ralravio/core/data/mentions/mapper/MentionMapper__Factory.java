/*
 * MentionMapper is built around a MentionMetaMapper that the requesting scope supplies;
 * getTargetScope returns that scope unchanged.
 */
package io.ralravio.core.data.mentions.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory; MentionsRepositoryV2 takes the mapper.
 */
public final class MentionMapper__Factory implements Factory<MentionMapper> {
  @Override
  public MentionMapper createInstance(Scope scope) {
    // A new MentionMapper comes back on each call, since all flags are false; its
    // MentionMetaMapper is resolved through the same scope and, in turn, needs a PostEventMapper.
    return new MentionMapper(getTargetScope(scope).getInstance(MentionMetaMapper.class));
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
