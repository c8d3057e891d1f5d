/*
 * Packs four composable bodies into one Function2 whose switchId picks the case, with receiver and
 * argument holding two captured values whose types depend on that case. Every case takes a
 * Composer in p1 and change flags in p2, runs the composer.p check on them and returns Unit; when
 * the check fails, composer.B() runs instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeRenderer implements Function2 {
   public final int switchId;
   public final Object receiver;
   public final Object argument;

   public ComposeRenderer(int switchId, Object receiver, Object argument) {
      this.switchId = switchId;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int switchId = this.switchId;
      Object argument = this.argument;
      Object receiver = this.receiver;
      boolean defaultChanged = false;
      switch (switchId) {
         case 0:
            {
               Composer composer = (Composer) p1;
               int changed = ((Number) p2).intValue();
               String text = (String) argument;
               Function1 callback = (Function1) receiver;
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  // The single | makes both composer.I calls run every time. A new
                  // BoundStringCallback built from the callback, the text and 1 is stored with
                  // composer.q when either call returns true or composer.u() gives
                  // Composer.Companion.a; otherwise the object from composer.u() is reused.
                  boolean invalid = composer.I(callback) | composer.I(text);
                  Object remembered = composer.u();
                  if (invalid || remembered == Composer.Companion.a) {
                     remembered = new BoundStringCallback(callback, text, 1);
                     composer.q(remembered);
                  }

                  ActionComposables.ActionItem((Function0) remembered, null, composer, 0);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer composer = (Composer) p1;
               int changed = ((Number) p2).intValue();
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  // Case 1 renders the argument content inside the receiver typography's bodyLarge
                  // text style.
                  TextComposables.ProvideTextStyle(((TypographySet) receiver).bodyLarge, (Function2) argument, composer, 0);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer composer = (Composer) p1;
               int changed = ((Number) p2).intValue();
               if (composer.p(changed & 1, (changed & 3) != 2)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  // Case 2 invokes the receiver content with the argument as its scope and flags
                  // 0; scope.getClass throws first if the scope is null.
                  Function3 content = (Function3) receiver;
                  ContentScope scope = (ContentScope) argument;
                  scope.getClass();
                  content.invoke(scope, composer, 0);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) p1;
               int changed = ((Number) p2).intValue();
               // The default case covers every id other than 0 to 2 and passes a LayoutScope with
               // flag value 6. defaultChanged is never set, so this condition matches the other
               // cases.
               if (composer.p(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                  RuntimeToken marker = androidx.compose.runtime.b.a;
                  ((Function3) receiver).invoke((LayoutScope) argument, composer, 6);
               } else {
                  composer.B();
               }

               return Unit.INSTANCE;
            }
      }
   }
}
