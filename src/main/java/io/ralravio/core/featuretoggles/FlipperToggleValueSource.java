/*
 * Answers whether a feature flag is on by asking FlipperToggles directly. It keeps no state and is
 * injected with no arguments.
 */
package io.ralravio.core.featuretoggles;

import javax.inject.Inject;

import unnamed.FlipperToggles;
import unnamed.ItemPredicate;
import unnamed.StringKey;

public final class FlipperToggleValueSource implements ItemPredicate {
   @Inject
   public FlipperToggleValueSource() {
   }

   @Override
   public final boolean test(StringKey featureFlag) {
      return FlipperToggles.isEnabled(featureFlag);
   }
}
