/*
 * Toothpick factory that builds a new AdditionalChatSettingsDtoMapper on each request without
 * resolving any dependency.
 */
package io.ralravio.core.data.chats.mapper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for AdditionalChatSettingsDtoMapper. */
public final class AdditionalChatSettingsDtoMapper__Factory implements Factory<AdditionalChatSettingsDtoMapper> {

  @Override
  public AdditionalChatSettingsDtoMapper createInstance(Scope scope) {
    return new AdditionalChatSettingsDtoMapper();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false tells Toothpick not to cache the instance, so each lookup builds a new
    // mapper.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
