/*
 * Builds AnnouncementsRepositoryImpl for the Toothpick container. createInstance resolves
 * SharedPreferences under the RalravioSharedPreferences qualifier name, plus Gson and the
 * SessionCleanerRegistry, and passes them to the constructor, which then registers itself with
 * that registry. Resolution happens in the scope passed in, and every annotation flag reports
 * false.
 */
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
    // The qualifier is looked up by the annotation's fully qualified class name, matching the
    // @RalravioSharedPreferences parameter of the constructor.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences");
    Gson gson = targetScope.getInstance(Gson.class);
    // The new instance registers itself with this registry while it is being constructed.
    SessionCleanerRegistry sessionCleanerRegistry = targetScope.getInstance(SessionCleanerRegistry.class);
    return new AnnouncementsRepositoryImpl(sharedPreferences, gson, sessionCleanerRegistry);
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
    // No singleton flag is set, so the factory itself asks for no instance reuse; each
    // createInstance call builds and registers a new repository.
    return false;
  }
}
