/*
 * Toothpick factory for SendPostDtoToSendPostMapper. The mapper needs no dependencies, so the
 * scope is never queried. All five flags are false, so nothing is cached and every injection gets
 * a fresh mapper.
 */
package io.ralravio.core.data.post.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SendPostDtoToSendPostMapper__Factory implements Factory<SendPostDtoToSendPostMapper> {
  @Override
  public SendPostDtoToSendPostMapper createInstance(Scope scope) {
    return new SendPostDtoToSendPostMapper();
  }

  /**
   * The scope that asked is the target scope.
   */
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
