/*
 * Supplies an ItemFilter by fetching DevFeatureTogglesManager from the scope on each call and
 * casting it, so sharing depends only on that binding.
 */
package io.ralravio.di.provider;

import io.ralravio.core.featuretoggles.impl.DevFeatureTogglesManager;

import javax.inject.Inject;
import javax.inject.Provider;

import toothpick.Scope;

import unnamed.ItemFilter;

public final class FeatureTogglesManagerProvider implements Provider<ItemFilter> {
   public static final int $stable = 8;

   private final Scope scope;

   @Inject
   public FeatureTogglesManagerProvider(Scope scope) {
      super();
      // Fails fast with a NullPointerException if no scope is given.
      scope.getClass();
      this.scope = scope;
   }

   @Override
   public ItemFilter get() {
      Object t = this.scope.getInstance(DevFeatureTogglesManager.class);
      t.getClass();
      // Throws ClassCastException if the bound instance does not implement ItemFilter.
      return (ItemFilter) t;
   }
}
