package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallButtonContent implements Function2 {
   // Selects which of the merged composable bodies this instance runs.
   public final int kind;
   public final boolean $incoming;

   /**
    * r picks the body: 0, 1 and 2 draw call icons, and any other value draws the "Edit" pencil.
    */
   public CallButtonContent(boolean incoming, int r) {
      this.kind = r;
      this.$incoming = incoming;
   }

   @Override
   public final Object invoke(Object $composer, Object $force) {
      Modifier.Companion modifier = Modifier.Companion;

	  boolean incoming = this.$incoming;

	  switch (this.kind) {

         case 0: {
            Composer composer = (Composer)$composer;
              int changed = (Integer) $force;
              // The body draws only when composer.p agrees, given bit 0 of changed and whether the
              // low two bits differ from 2. Otherwise B() runs instead.
              if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                 // Both the icon flag and the tint use the opposite of incoming, unlike the status
                 // icon in case 1.
                 boolean notIncoming = !incoming;
                 CallIcons.ArrowIcon(notIncoming, CallButtonComponents.tintColor(notIncoming, ThemeColors.current(composer).iconColor, composer), ComposeInterop.size(modifier, 24.0F), composer, 384);
              } else {
                 composer.skipToGroupEnd();
              }
              return Unit.INSTANCE;
         }

         case 1: {
            Composer composer = (Composer)$composer;
            int changed = (Integer) $force;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

               CallIcons.StatusIcon(
                  incoming,
                  CallButtonComponents.tintColor(
                     incoming, ThemeColors.current(composer).iconColor, composer
                  ),
                  ComposeInterop.size(modifier, 24.0F),
                  composer,
                  384
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         case 2: {
            Composer composer = (Composer)$composer;
            int changed = (Integer) $force;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
              // The tint starts from callIconColor instead of iconColor and still goes through
              // tintColor with incoming.
              CallButtonComponents.ResourceIcon(DrawableResourceIds.ic_call_hand_24, CallButtonComponents.tintColor(incoming, ThemeColors.current(composer).callIconColor, composer), composer, 0);

            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }

         default: {
            Composer composer = (Composer)$composer;
              int changed = (Integer) $force;
              if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                 Painter painter = PainterResources.painterResource(DrawableResourceIds._ic_pencil_24, 0, composer);
              ColorDefaults2.Companion cDf = ColorDefaults2.INSTANCE;
               Modifier iModifier = ComposeInterop.size(modifier, 28.0F);

               long tint;

              // Each branch brackets its theme read between J, with its own key, and D. Keep each
              // pair balanced when editing either branch.
              if (incoming) {
                 composer.startReplaceGroup(2031882399);
                 tint = ThemeColors.current(composer).incomingIconColor;
                 composer.endReplaceGroup();
              } else {
                 composer.startReplaceGroup(2031967804);
                 tint = ThemeColors.current(composer).outgoingIconColor;
                 composer.endReplaceGroup();
              }

              // This icon is size 28, against 24 in the other three bodies.
              ComposeInterop.Icon(painter, "Edit", iModifier, tint, composer, 440, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
