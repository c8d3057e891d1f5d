/*
 * Gathers a Context, the AppDatabase, MessageReactionApi, a Gson parser and named
 * SharedPreferences from the requesting scope, and passes them to the ReactionsListRepository
 * constructor. The factory stores nothing, so it can serve any number of requests.
 */
package io.ralravio.core.data.post.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.storage.AppDatabase;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.MessageReactionApi;

/**
 * Builds ReactionsListRepository from the requesting scope; RepositoryModule keeps the one
 * instance. The preferences are the ones named RalravioSharedPreferences.
 */
public final class ReactionsListRepository__Factory implements Factory<ReactionsListRepository> {
  @Override
  public ReactionsListRepository createInstance(Scope scope) {
    // The SharedPreferences lookup is by name, so only a binding made under that exact name
    // matches, and an unnamed SharedPreferences binding is never used here.
    Scope targetScope = getTargetScope(scope);
    // Argument order follows the constructor.
    return new ReactionsListRepository(
        targetScope.getInstance(Context.class),
        targetScope.getInstance(AppDatabase.class),
        targetScope.getInstance(MessageReactionApi.class),
        targetScope.getInstance(Gson.class),
        targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
