/*
 * Function2 that draws one of two composables. It is given a scope and a modifier, and invoke
 * passes them with the composer argument it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
   public final int selector;
   public final SubListable scope;
   public final Modifier composition;
   public ComposeLambdaWrapper2(SubListable scope, Modifier composition, int type, int selector) {
      this.selector = selector;
      this.scope = scope;
      this.composition = composition;
   }

   @Override
   public final Object invoke(Object compObj, Object changed) {
      androidx.compose.runtime.a comp = ((androidx.compose.runtime.a)compObj);
      // Selector 0 draws the reactions overlay and any other value draws the poll option labels;
      // the changed argument is not read, and both calls pass updateChangedFlags(1).
      switch (selector) {
         case 0:
            CallReactionsKt.ReactionsOverlay(scope, composition, comp, SharedUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            PollLayouts.renderOptionLabels(scope, composition, comp, SharedUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
