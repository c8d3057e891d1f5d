/*
 * Builds the debug list of feature toggles and edits their local overrides. matches gives each
 * flag's value: a stored override wins, and otherwise valueSource decides. Checking an item writes
 * an override through overridesStorage, and clearing the selection removes them all. Selection
 * mode is on whenever at least one override is stored.
 */
package io.ralravio.core.featuretoggles.impl;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.DebugFeatures;
import unnamed.DebugFlag;
import unnamed.FeatureToggleItem;
import unnamed.ItemPredicate;
import unnamed.SelectionView;
import unnamed.StringKey;
import unnamed.ToggleOverridesStorage;
import kotlin.collections.CollectionsKt;

/**
 * Model for the debug toggle list: every entry in DebugFeatures.featureFlags with its effective value
 * and whether it is overridden.
 */
public final class DevFeatureTogglesManager implements SelectionView {
   public final ItemPredicate valueSource;
   public final ToggleOverridesStorage overridesStorage;

   @Inject
   public DevFeatureTogglesManager(ItemPredicate valueSource, ToggleOverridesStorage overridesStorage) {
      this.valueSource = valueSource;
      this.overridesStorage = overridesStorage;
   }

   @Override
   public final ArrayList getSelectedItems() {
      Iterable<DebugFlag> toggles = (Iterable) DebugFeatures.featureFlags;
      // The list's initial capacity is the collection's size, or 10 when the iterable has no known
      // size.
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toggles, 10));

      for (DebugFlag it : toggles) {
         // loadOverrides runs here for every flag and again inside matches, so the stored JSON is
         // parsed twice per item. The last argument is true only when the flag's key has a stored
         // override.
         FeatureToggleItem item = new FeatureToggleItem(it.flag.key, it.description, this.matches(it), this.overridesStorage.loadOverrides().containsKey(it.flag.key));
         items.add(item);
      }

      return items;
   }

   @Override
   public final void setItemChecked(String id, boolean checked) {
      this.overridesStorage.setOverride(id, checked);
   }

   @Override
   public final void clearSelection() {
      this.overridesStorage.clear();
   }

   // Локальное переопределение важнее значения из источника
   @Override
   public final boolean matches(DebugFlag toggle) {
      StringKey flag = toggle.flag;
      Boolean override = this.overridesStorage.loadOverrides().get(flag.key);
      if (override != null) {
         return override;
      } else {
         return this.valueSource.test(flag);
      }
   }

   @Override
   public final boolean isSelectionMode() {
      return !this.overridesStorage.loadOverrides().isEmpty();
   }
}
