/*
 * Composable body that lays out a bottom sheet column. It builds a modifier from the value that
 * content returns, a remembered offset callback and the sheet state, and emits one layout node
 * with that modifier. Inside the node it draws an optional header and then the sheetContent slot.
 * The offset callback is reused across passes and rebuilt only when the offsetAnimation instance
 * changes. When a header is present, it receives the sheet state, the dismiss callback, the
 * CoroutineScope held in colors, the expanded flag and three localized descriptions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContent implements Function2 {
   public final Function2<androidx.compose.runtime.a, Integer, uyb> content;
   public final fj<Float, rl> offsetAnimation;
   public final pz9 sheetState;
   public final Function2<androidx.compose.runtime.a, Integer, Unit> header;
   public final Function3 sheetContent;
   public final Function0<Unit> onDismiss;
   public final CoroutineScope colors;
   public final boolean isExpanded;

   public BottomSheetContent(Function2 content, fj offsetAnimation, pz9 sheetState, Function2 header, Function3 sheetContent, Function0 onDismiss, CoroutineScope colors, boolean isExpanded) {
      this.content = content;
      this.offsetAnimation = offsetAnimation;
      this.sheetState = sheetState;
      this.header = header;
      this.sheetContent = sheetContent;
      this.onDismiss = onDismiss;
      this.colors = colors;
      this.isExpanded = isExpanded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body runs or is skipped according to the changed bits. A low-two-bit value of exactly
      // 2 is the only case that passes false as the second argument, and a skipped call goes to B.
      if (composer.p(changed & 1, (changed & 3) != 2)) {
         mc7 composerMarker = androidx.compose.runtime.b.a_4;
         ln6 insetsModifier = im7.G(v3a.a_4, this.content.invoke(composer, 0));
         fj<Float, rl> offsetAnimation = this.offsetAnimation;
         boolean animationChanged = composer.v(offsetAnimation);
         Object remembered = composer.u();
         // The p15 callback is rebuilt when v reports that offsetAnimation changed or when the
         // cached slot still holds the empty sentinel. This keeps a new animation object from
         // being paired with a stale callback.
         if (animationChanged || remembered == androidx.compose.runtime.a.a_2.a) {
            remembered = new p15(offsetAnimation, 1);
            composer.q(remembered);
         }

         pz9 sheetState;
         // The remembered callback is applied before the sheet-state modifier, and the assignment
         // also keeps sheetState in a local for the header below.
         ln6 sheetModifier = sk4.a(sk4.a(insetsModifier, (Function1)remembered), new oh0(sheetState = this.sheetState, 1));
         ar.k arrangement = ar.c;
         ea.a_4.getClass();
         x12 measurePolicy = v12.a(arrangement, ea.a.n, composer, 0);
         int compositeKeyHash = composer.E();
         dq7 localMap = composer.m();
         ln6 materializedModifier = n92.c(sheetModifier, composer);
         i92.G.getClass();
         Function0 nodeFactory = i92.a.b;
         // Without a value from i, the code calls cd.F and then throws, so no node is started.
         if (composer.i() == null) {
            cd.F();
            throw null;
         }

         composer.z();
         if (composer.f()) {
            composer.w(nodeFactory);
         } else {
            composer.o();
         }

         khb.b(i92.a.f, composer, measurePolicy);
         khb.b(i92.a.e, composer, localMap);
         Function2 setCompositeKeyHash = i92.a.g;
         // The key hash is written only on first insertion or when the stored value differs, so an
         // unchanged hash is not rewritten on every pass.
         if (composer.f() || !Intrinsics.areEqual(composer.u(), compositeKeyHash)) {
            v9.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         khb.b(i92.a.d, composer, materializedModifier);
         Function2<androidx.compose.runtime.a, Integer, Unit> header = this.header;
         if (header != null) {
            composer.J(1352934765);
            int stringsMarker = mha.a;
            String collapseDescription = km8.v(composer, js8.m3c_bottom_sheet_collapse_description);
            String dismissDescription = km8.v(composer, js8.m3c_bottom_sheet_dismiss_description);
            String expandDescription = km8.v(composer, js8.m3c_bottom_sheet_expand_description);
            // The three description strings are resolved on every pass and handed to tm6 together
            // with the sheet state and callbacks. The value 54 is the changed mask given to mz9.a.
            mz9.a(b52.b(2000500644, new tm6(sheetState, this.onDismiss, this.colors, this.isExpanded, dismissDescription, expandDescription, collapseDescription, header), composer), composer, 54);
            composer.D();
         } else {
            // Both branches call J with their own constant and then D, so the call sequence stays
            // balanced whether or not a header exists.
            composer.J(1356009965);
            composer.D();
         }

         // sheetContent is always invoked after the header, with z12.a and flags 6. After that, r
         // closes the node opened above.
         Integer contentFlags = 6;
         this.sheetContent.invoke(z12.a, composer, contentFlags);
         composer.r();
      } else {
         composer.B();
      }

      return Unit.INSTANCE;
   }
}
