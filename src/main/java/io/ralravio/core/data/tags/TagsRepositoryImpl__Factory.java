/*
 * Builds a TagsRepositoryImpl for Toothpick by resolving each of its nine constructor dependencies
 * from the scope handed to createInstance and passing them in constructor order. The target scope
 * is the requesting scope itself. Every annotation flag reports false, so the factory asks
 * Toothpick neither to cache the instance nor to bind it to a particular scope.
 */
package io.ralravio.core.data.tags;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.network.mapper.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ChatTagsApi;
import unnamed.ChatTagsApi2;
import unnamed.SchedulersProvider;
import unnamed.SessionCleanerRegistry;
import unnamed.SettingsRepository;

public final class TagsRepositoryImpl__Factory implements Factory<TagsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public TagsRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all nine lookups run against the scope
    // that asked for the repository.
    Scope targetScope = getTargetScope(scope);
    // The SharedPreferences lookup uses the qualifier's fully qualified name as a string. It must
    // match io.ralravio.core.di.RalravioSharedPreferences exactly, or a different binding is
    // resolved.
    TagsRepositoryImpl tagsRepositoryImpl = new TagsRepositoryImpl(
        targetScope.getInstance(ChatTagsApi.class),
        targetScope.getInstance(ChatTagsApi2.class),
        targetScope.getInstance(SchedulersProvider.class),
        targetScope.getInstance(SettingsRepository.class),
        targetScope.getInstance(DispatcherProvider.class),
        targetScope.getInstance(DefaultErrorMapper.class),
        targetScope.getInstance(Gson.class),
        targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"),
        targetScope.getInstance(SessionCleanerRegistry.class)
    );
    return tagsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false; changing any of them changes how Toothpick scopes or caches the
   * TagsRepositoryImpl this factory creates.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
