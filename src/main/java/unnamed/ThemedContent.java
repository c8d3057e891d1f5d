/*
 * Wraps content in one layout node. The node gets the measure policy cached from y0a.a, the
 * composition locals, the key hash and the materialized modifier, then content runs inside it with
 * 6. A d80 built from the arguments is stored for restarts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContent {
   public static final void render(ln6 modifier, Function2 content, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.h(-1854833411);
      int dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;

      // Only modifier's field is computed here; content's bits come from changed alone. Example:
      // changed 0x10 and modifier unchanged give dirty 18, so the second argument is false.
      if (restartComposer.p(dirty & 1, (dirty & 0x13) != 18)) {
         mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
         // y0a.a is stored through q only when u() returns the sentinel; afterwards the stored
         // value is used.
         Object cached = restartComposer.u();
         if (cached == androidx.compose.runtime.a.a_2.a) {
            cached = y0a.a;
            restartComposer.q(cached);
         }

         lb6 measurePolicy = (lb6) cached;
         int keyHash = Long.hashCode(restartComposer.T);
         dq7 localMap = restartComposer.S();
         ln6 materialized = n92.c(modifier, restartComposer);
         Function0 factory = i92.a.b;
         if (restartComposer.a_4 == null) {
            cd.F();
            throw null;
         }

         restartComposer.z();
         if (restartComposer.S) {
            restartComposer.w(factory);
         } else {
            restartComposer.o();
         }

         khb.b(i92.a.f, restartComposer, measurePolicy);
         khb.b(i92.a.e, restartComposer, localMap);
         Integer boxedKeyHash = keyHash;
         khb.b(i92.a.g, restartComposer, boxedKeyHash);
         khb.a(i92.a.h, restartComposer);
         khb.b(i92.a.d, restartComposer, materialized);
         content.invoke(restartComposer, Integer.valueOf(6));
         restartComposer.X(true);
      } else {
         restartComposer.B();
      }

      androidx.compose.runtime.f scope = restartComposer.Z();
      if (scope != null) {
         scope.d = new d80(modifier, content, changed, 3);
      }
   }
}
