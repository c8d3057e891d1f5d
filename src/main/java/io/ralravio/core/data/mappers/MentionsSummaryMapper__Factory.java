/*
 * MentionsSummaryMapper is built from its empty constructor; the scope passed to createInstance
 * goes unread, and getTargetScope simply returns it.
 */
package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory; MentionsRepository takes the mapper, which takes nothing.
 */
public final class MentionsSummaryMapper__Factory implements Factory<MentionsSummaryMapper> {
  @Override
  public MentionsSummaryMapper createInstance(Scope scope) {
    return new MentionsSummaryMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag answers false, so Toothpick keeps no shared copy and each injection receives a
   * mapper of its own.
   */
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
