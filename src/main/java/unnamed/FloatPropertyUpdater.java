/*
 * Function1 that writes a float into the FloatTarget it receives, reading the captured
 * FractionProviders on every call. Kind 1 writes 1 minus source.first. Kinds 0, 2 and any other
 * value write source.second as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatPropertyUpdater implements Function1 {
   public final int kind;
   public final FractionProviders source;

   public FloatPropertyUpdater(FractionProviders source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      FractionProviders source = this.source;
      // An argument that is not a FloatTarget throws ClassCastException before any kind is
      // checked.
      FloatTarget target = (FloatTarget)value;
      switch (kind) {
         case 0:
            target.setValue(((Number)source.second.invoke()).floatValue());
            return Unit.INSTANCE;
         case 1:
            // For example, source.first at 0.25 writes 0.75.
            target.setValue(1.0F - ((Number)source.first.invoke()).floatValue());
            return Unit.INSTANCE;
         case 2:
         default:
            target.setValue(((Number)source.second.invoke()).floatValue());
            return Unit.INSTANCE;
      }
   }
}
