package io.ralravio.core.data.announcements;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionCleanerRegistry;

@SuppressWarnings("ALL")
public final class AnnouncementsRepositoryImpl__Factory implements Factory<AnnouncementsRepositoryImpl> {
  @Override public AnnouncementsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SharedPreferences p0 = (SharedPreferences) targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences");
    Gson p1 = (Gson) targetScope.getInstance(Gson.class);
    SessionCleanerRegistry p2 = (SessionCleanerRegistry) targetScope.getInstance(SessionCleanerRegistry.class);
    return new AnnouncementsRepositoryImpl(p0, p1, p2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
