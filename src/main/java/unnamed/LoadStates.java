/*
 * Declares two named sentinel objects, NONE and PENDING, and wrap. wrap creates a MutableStateFlow
 * seeded with the given value, using a shared marker in place of null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadStates {
   public static final BracketedText NONE = new BracketedText("NONE");
   public static final BracketedText PENDING = new BracketedText("PENDING");

   // A null value is stored as a marker object.
   public static final MutableStateFlow wrap(Object value) {
      MutableStateFlow flow;
      if (value == null) {
         flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(NullMarker.NULL);
      } else {
         flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
      }

      return flow;
   }
}
