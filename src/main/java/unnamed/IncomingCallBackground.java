/*
 * Draws an animated gradient background in Compose from two small bitmaps. Content builds both
 * bitmaps once and drives a 12-second linear rotation and a keyframed overlay alpha from one
 * infinite transition. It hands Canvas a remembered lambda that calls
 * IncomingCallBackgroundDrawing.drawBackground with the current values. createBackgroundBitmap
 * paints each bitmap from a four-color list, and drawBackground spreads one image over a draw
 * scope.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IncomingCallBackground {
   
   /**
    * Colors are matched by position to the corners top-left, top-right, bottom-right and
    * bottom-left in createBackgroundBitmap, and the first color also fills the base.
    */
   public static final List<Long> primaryGradientColors;
   public static final List<Long> secondaryGradientColors;
   
   static {
      Long[] primary = new Long[4];
      long color0 = ColorKt.Color(4282742505L);
      primary[0] = color0;
      long color1 = ColorKt.Color(4282088177L);
      primary[1] = color1;
      long color2 = ColorKt.Color(4278759587L);
      primary[2] = color2;
      long color3 = ColorKt.Color(4279741156L);
      primary[3] = color3;
      primaryGradientColors = CollectionsKt.listOf(primary);
      Long[] secondary = new Long[4];
      long color4 = ColorKt.Color(4290008792L);
      secondary[0] = color4;
      long color5 = ColorKt.Color(4286662892L);
      secondary[1] = color5;
      long color6 = ColorKt.Color(4280329431L);
      secondary[2] = color6;
      long color7 = ColorKt.Color(4282354666L);
      secondary[3] = color7;
      secondaryGradientColors = CollectionsKt.listOf(secondary);
   }
   
   public static final void Content(Modifier modifier, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-841277994);
      // The body may be skipped only when the low two bits of changed equal 2 and the composer
      // allows it; otherwise every remembered slot below is read in a fixed order.
      if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Object primaryRemembered = restartComposer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Slots are matched by position, so the two bitmaps, the keyframe config and the draw
         // lambda must keep this order; each bitmap is built only on the first composition.
         if (primaryRemembered == empty) {
            primaryRemembered = createBackgroundBitmap(IncomingCallBackground.primaryGradientColors);
            restartComposer.updateRememberedValue(primaryRemembered);
         }
         ImageBitmap primaryBitmap = (ImageBitmap) primaryRemembered;
         Object secondaryRemembered = restartComposer.rememberedValue();
         if (secondaryRemembered == empty) {
            secondaryRemembered = createBackgroundBitmap(secondaryGradientColors);
            restartComposer.updateRememberedValue(secondaryRemembered);
         }
         ImageBitmap secondaryBitmap = (ImageBitmap) secondaryRemembered;
         InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("incoming-call-background", restartComposer, 6, 0);
         // The angle climbs linearly from 0 to 360 over 12000 ms, then starts again at 0 rather
         // than reversing.
         State<Float> rotation = InfiniteTransitionKt.animateFloat(transition, 0.0F, 360.0F, IncomingCallBackgroundDrawing.repeating(AnimationSpecKt.tween(12000, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "rotation", restartComposer, 29112, 0);
         Object keyframesRemembered = restartComposer.rememberedValue();
         if (keyframesRemembered == empty) {
            // Over the rotation's 12 s the overlay fades out and back in, so the two gradients cross-fade.
            keyframesRemembered = (Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit>) config -> {
               config.setDurationMillis(12000);
               // Alpha is 1 at 0 ms, 0 at 6000 ms and 1 again at 12000 ms; with the default linear
               // keyframe easing it is 0.5 at both 3000 ms and 9000 ms.
               config.at(1.0F, 0);
               config.at(0.0F, 6000);
               config.at(1.0F, 12000);
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(keyframesRemembered);
         }
         // Start and end values are both 1 and match the first and last keyframes, so restarting
         // the cycle causes no jump in alpha.
         State<Float> overlayAlpha = InfiniteTransitionKt.animateFloat(transition, 1.0F, 1.0F, IncomingCallBackgroundDrawing.repeating(AnimationSpecKt.keyframes((Function1) keyframesRemembered), RepeatMode.Restart), "overlay-alpha", restartComposer, 29112, 0);
         // The non-short-circuit | makes every changed check run on each pass, which keeps the
         // slot reads in step even when an earlier check is already true.
         boolean inputsChanged = restartComposer.changed(rotation) | restartComposer.changedInstance(primaryBitmap) | restartComposer.changedInstance(secondaryBitmap) | restartComposer.changed(overlayAlpha);
         Object drawRemembered = restartComposer.rememberedValue();
         // The lambda reads both State values at draw time, so frame-to-frame updates need no new
         // lambda; it is rebuilt only when a captured input changes.
         if (inputsChanged || drawRemembered == empty) {
            Function1<DrawScope, Unit> onDraw = scope -> {
               IncomingCallBackgroundDrawing.drawBackground(scope, rotation.getValue(), primaryBitmap, secondaryBitmap, overlayAlpha.getValue());
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(onDraw);
            drawRemembered = onDraw;
         }
         CanvasKt.Canvas(modifier, (Function1) drawRemembered, restartComposer, 6);
      } else {
         restartComposer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Compose calls this to recompose Content on its own, with the same modifier and bit 0 of
         // changed set.
         scope.updateScope((Composer restart, Integer ignored) -> {
            Content(modifier, restart, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }
   }
   
   public static final void drawBackground(DrawScope scope, ImageBitmap image, float alpha) {
      // The whole image is stretched to the destination, the scope size truncated to whole
      // pixels. For example, a 1080.6 x 2340.9 scope gives a 1080 x 2340 target for the 80x80
      // bitmap.
      IncomingCallBackgroundDrawing.drawStretched(scope, image, alpha);
   }
   
   // Paints an 80x80 bitmap with the first color, then one radial gradient per color,
   // fading to transparent, centered on each corner in turn.
   public static final ImageBitmap createBackgroundBitmap(List colors) {
      ImageBitmap image = IncomingCallBackgroundDrawing.newImage(80, 80);
      Long[] corners = new Long[4];
      // Each corner is an (x, y) offset packed into one long, with x's float bits in the high half
      // and y's in the low half. The mask keeps a negative y from filling the high half with sign
      // bits.
      long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      corners[0] = topLeft;
      long topRight = (long) Float.floatToRawIntBits(80.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      corners[1] = topRight;
      long bottomRight = (long) Float.floatToRawIntBits(80.0F) << 32 | Float.floatToRawIntBits(80.0F) & 0xffffffffL;
      corners[2] = bottomRight;
      long bottomLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(80.0F) & 0xffffffffL;
      corners[3] = bottomLeft;
      List cornerList = CollectionsKt.listOf(corners);
      // first throws NoSuchElementException on an empty list, so colors needs at least one entry.
      IncomingCallBackgroundDrawing.fill(image, (Long) CollectionsKt.first(colors));
      // zip stops at the shorter list, so a two-color list paints only the top-left and top-right
      // corners, and any colors after the fourth are ignored.
      List pairs = CollectionsKt.zip((Iterable) cornerList, (Iterable) colors);
      int count = pairs.size();
      int index = 0;
      while (index < count) {
         Object item = pairs.get(index);
         index++;
         Pair pair = (Pair) item;
         long center = (Long) pair.getFirst();
         long color = (Long) pair.getSecond();
         // A 56-pixel radius reaches past the 40-pixel midpoint of each edge, so neighbouring
         // corners overlap. Opposite corners are about 113 pixels apart, just beyond the 112
         // covered by two radii.
         IncomingCallBackgroundDrawing.radialCorner(image, center, color, 56.0F);
      }
      return image;
   }
}
