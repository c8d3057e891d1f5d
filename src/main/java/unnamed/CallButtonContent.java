/*
 * Compose content lambda that draws one call-related icon, chosen by kind, whose look depends on
 * whether the call is incoming. Each branch casts the two invoke arguments to a composer and an
 * int flag word, and draws only when composer.p accepts the flag bits; otherwise it calls
 * composer.B instead. Branches 0, 1 and 2 take their tint from CallButtonComponents.tintColor,
 * while the default branch picks it straight from the theme.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallButtonContent implements Function2 {
   // Selects which of the merged composable bodies this instance runs.
   public final int kind;
   /**
    * Captured when the lambda is built; every branch reads it to choose the icon variant or its
    * tint.
    */
   public final boolean $incoming;

   public CallButtonContent(boolean incoming, int r) {
      this.kind = r;
      this.$incoming = incoming;
   }

   @Override
   public final Object invoke(Object $composer, Object $force) {
      Modifier.Companion modifier = Modifier.Companion.INSTANCE;

	  boolean incoming = this.$incoming;

	  switch (this.kind) {

         case 0: {
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)$composer;
              int changed = (Integer) $force;
              // composer.p gets the low flag bit and whether the two low bits differ from 2; for
              // example changed = 2 gives 0 and false.
              if (composer.p(changed & 1, (changed & 3) != 2)) {
                 ComposerMarker composerKey = androidx.compose.runtime.b.a_4;
                 // The arrow branch inverts the flag, so an incoming call passes false to both
                 // ArrowIcon and tintColor.
                 boolean notIncoming = !incoming;
                 CallIcons.ArrowIcon(notIncoming, CallButtonComponents.tintColor(notIncoming, ThemeColors.current(composer).iconColor, composer), SizeModifiers.size(modifier, 24.0F), composer, 384);
              } else {
                 composer.B();
              }
              return Unit.INSTANCE;
         }

         case 1: {
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)$composer;
            int changed = (Integer) $force;
            if (composer.p(changed & 1, (changed & 3) != 2)) {
               ComposerMarker composerKey = androidx.compose.runtime.b.a_4;

               // Unlike case 0, the status icon and its tint get the flag unchanged.
               CallIcons.StatusIcon(
                  incoming,
                  CallButtonComponents.tintColor(
                     incoming, ThemeColors.current(composer).iconColor, composer
                  ),
                  SizeModifiers.size(
                     modifier, 24.0F
                  ),
                  composer,
                  384
               );
            } else {
               composer.B();
            }

            return Unit.INSTANCE;
         }

         case 2: {
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)$composer;
            int changed = (Integer) $force;
            if (composer.p(changed & 1, (changed & 3) != 2)) {
               ComposerMarker composerKey = androidx.compose.runtime.b.a_4;
              // Uses the theme's callIconColor rather than iconColor as the base for the tint.
              CallButtonComponents.ResourceIcon(DrawableResourceIds.ic_call_hand_24, CallButtonComponents.tintColor(incoming, ThemeColors.current(composer).callIconColor, composer), composer, 0);

            } else {
               composer.B();
            }
            return Unit.INSTANCE;
         }

         default: {
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)$composer;
              int changed = (Integer) $force;
              if (composer.p(changed & 1, (changed & 3) != 2)) {
                 ComposerMarker composerKey = androidx.compose.runtime.b.a_4;
                 Painter painter = PainterResources.painterResource(DrawableResourceIds._ic_pencil_24, 0, composer);
              ColorDefaults2.Companion cDf = ColorDefaults2.INSTANCE;
               // The pencil icon is sized at 28 rather than the 24 used by the arrow and status
               // icons.
               Modifier iModifier = SizeModifiers.size(modifier, 28.0F);

               long tint;

              // Each tint choice sits between its own composer.J call, with a distinct integer
              // key, and a composer.D call.
              if (incoming) {
                 composer.J(2031882399);
                 tint = ThemeColors.current(composer).incomingIconColor;
                 composer.D();
              } else {
                 composer.J(2031967804);
                 tint = ThemeColors.current(composer).outgoingIconColor;
                 composer.D();
              }

              IconWidgets.Icon(painter, "Edit", iModifier, tint, composer, 440, 0);
            } else {
               composer.B();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
