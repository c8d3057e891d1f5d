/*
 * Supplies a SelectionView by fetching DevFeatureTogglesManager from the scope on each call and
 * casting it, so sharing depends only on that binding.
 */
package io.ralravio.di.provider;

import io.ralravio.core.featuretoggles.impl.DevFeatureTogglesManager;

import javax.inject.Inject;
import javax.inject.Provider;

import toothpick.Scope;

import unnamed.SelectionView;

public final class MutableFeatureTogglesManagerProvider implements Provider<SelectionView> {
   public static final int $stable = 8;

   private final Scope scope;

   @Inject
   public MutableFeatureTogglesManagerProvider(Scope scope) {
      super();
      // Fails fast with a NullPointerException if no scope is given.
      scope.getClass();
      this.scope = scope;
   }

   @Override
   public SelectionView get() {
      Object t = this.scope.getInstance(DevFeatureTogglesManager.class);
      t.getClass();
      // Throws ClassCastException if the bound instance does not implement SelectionView.
      return (SelectionView) t;
   }
}
