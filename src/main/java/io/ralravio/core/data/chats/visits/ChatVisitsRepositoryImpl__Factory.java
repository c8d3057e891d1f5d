/*
 * Builds a ChatVisitsRepositoryImpl from the given Toothpick scope by resolving its three
 * dependencies and calling the constructor. The target scope is the scope passed in, and every
 * annotation query returns false.
 */
package io.ralravio.core.data.chats.visits;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatVisitsRepositoryImpl__Factory implements Factory<ChatVisitsRepositoryImpl> {

  @Override public ChatVisitsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name string matches the qualifier annotation on the constructor's prefs parameter.
    // Without it, the unqualified SharedPreferences binding would be looked up instead.
    @SuppressWarnings("bag")
    android.content.SharedPreferences param0 = targetScope.getInstance(android.content.SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences");
    @SuppressWarnings("bag")
    com.google.gson.Gson param1 = targetScope.getInstance(com.google.gson.Gson.class);
    // The registry is resolved inside the argument list, after prefs and Gson, and is passed third
    // to match the constructor.
    @SuppressWarnings("bag")
    io.ralravio.core.data.chats.visits.ChatVisitsRepositoryImpl param2 = new io.ralravio.core.data.chats.visits.ChatVisitsRepositoryImpl(param0, param1, targetScope.getInstance(unnamed.SessionCleanerRegistry.class));
    return param2;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
