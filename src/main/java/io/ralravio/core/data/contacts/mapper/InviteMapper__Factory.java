/*
 * Builds an InviteMapper for Toothpick by fetching an InviteMetaMapper and the
 * DynamicHostUrlRepository from the requesting scope and passing them to its constructor.
 */
package io.ralravio.core.data.contacts.mapper;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteMapper__Factory implements Factory<InviteMapper> {
  /**
   * No flag is set, so nothing caches the mapper and each request builds a new one with freshly
   * resolved dependencies.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public InviteMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The argument order follows the constructor: meta mapper first, host URL repository second.
    return new InviteMapper(
        scope.getInstance(InviteMetaMapper.class),
        scope.getInstance(DynamicHostUrlRepository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
