/*
 * Toothpick factory that builds an EmojiRepositoryImpl from four values resolved in the given
 * scope, and returns that scope unchanged as its target.
 */
package io.ralravio.core.data.emoji;

import android.content.Context;
import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class EmojiRepositoryImpl__Factory implements Factory<EmojiRepositoryImpl> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public EmojiRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // SharedPreferences is requested under the name io.ralravio.core.di.RalravioSharedPreferences,
    // so only a binding registered under that name satisfies it; an unnamed SharedPreferences
    // binding is not used.
    return new EmojiRepositoryImpl(
        scope.getInstance(Context.class),
        scope.getInstance(EmojiTestParser.class),
        scope.getInstance(DispatcherProvider.class),
        scope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences")
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
