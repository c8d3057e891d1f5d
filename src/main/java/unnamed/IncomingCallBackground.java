package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.a$a_2$a;

import java.util.ArrayList;
import java.util.List;

public final class IncomingCallBackground {
   
   /**
    * Four colors per list, matched by position to the corners built in createBackgroundBitmap:
    * top-left, top-right, bottom-right, bottom-left.
    */
   public static final List<ArgbColor> primaryGradientColors;
   public static final List<ArgbColor> secondaryGradientColors;
   
   static {
      ArgbColor[] primary = new ArgbColor[4];
      long color0 = ColorConversions.fromArgb(4282742505L);
      primary[0] = new ArgbColor(color0);
      long color1 = ColorConversions.fromArgb(4282088177L);
      primary[1] = new ArgbColor(color1);
      long color2 = ColorConversions.fromArgb(4278759587L);
      primary[2] = new ArgbColor(color2);
      long color3 = ColorConversions.fromArgb(4279741156L);
      primary[3] = new ArgbColor(color3);
      primaryGradientColors = ListHelpers.listOf(primary);
      ArgbColor[] secondary = new ArgbColor[4];
      long color4 = ColorConversions.fromArgb(4290008792L);
      secondary[0] = new ArgbColor(color4);
      long color5 = ColorConversions.fromArgb(4286662892L);
      secondary[1] = new ArgbColor(color5);
      long color6 = ColorConversions.fromArgb(4280329431L);
      secondary[2] = new ArgbColor(color6);
      long color7 = ColorConversions.fromArgb(4282354666L);
      secondary[3] = new ArgbColor(color7);
      secondaryGradientColors = ListHelpers.listOf(secondary);
   }
   
   /**
    * Draws the two gradient bitmaps on a canvas, driven by one looping transition. The rotation
    * goes from 0 to 360 over 12000 ms with linear easing, and the overlay alpha follows a keyframe
    * lambda.
    */
   public static final void Content(ComposeModifier modifier, androidx.compose.runtime.a composer, int changed) {
      androidx.compose.runtime.c restartComposer = composer.h(-841277994);
      // The body is skipped only through the else branch; the flags tested are the low two bits of
      // changed.
      if (restartComposer.p(changed & 1, (changed & 3) != 2)) {
         ComposerMarker marker = androidx.compose.runtime.b.a_4;
         Object primaryRemembered = restartComposer.u();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         // createBackgroundBitmap runs only when the slot read back equals the empty marker. After
         // that the stored bitmap is reused instead of being re-rendered.
         if (primaryRemembered == empty) {
            primaryRemembered = createBackgroundBitmap(IncomingCallBackground.primaryGradientColors);
            restartComposer.q(primaryRemembered);
         }
         BitmapImage primaryBitmap = (BitmapImage) primaryRemembered;
         Object secondaryRemembered = restartComposer.u();
         if (secondaryRemembered == empty) {
            secondaryRemembered = createBackgroundBitmap(secondaryGradientColors);
            restartComposer.q(secondaryRemembered);
         }
         BitmapImage secondaryBitmap = (BitmapImage) secondaryRemembered;
         LoopingTransition transition = LoopingTransitions.remember("incoming-call-background", restartComposer, 0);
         LoopingTransition.AnimatedValue rotation = LoopingTransitions.animateFloat(transition, 0.0F, 360.0F, AnimationSpecs.repeating(AnimationSpecs.tween(12000, 2, Easings.linear), null, 6), "rotation", restartComposer, 29112, 0);
         Object keyframesRemembered = restartComposer.u();
         if (keyframesRemembered == empty) {
            keyframesRemembered = new AnimationLambdas(25);
            restartComposer.q(keyframesRemembered);
         }
         // Start and end are both 1, so every change in overlay alpha comes from the keyframes
         // lambda.
         LoopingTransition.AnimatedValue overlayAlpha = LoopingTransitions.animateFloat(transition, 1.0F, 1.0F, AnimationSpecs.repeating(AnimationSpecs.keyframes((Func1) keyframesRemembered), RepeatBehavior.Restart, 4), "overlay-alpha", restartComposer, 29112, 0);
         // The non-short-circuit | makes all four checks run every time, not just up to the first
         // one that reports a change.
         boolean inputsChanged = restartComposer.I(rotation) | restartComposer.v(primaryBitmap) | restartComposer.v(secondaryBitmap) | restartComposer.I(overlayAlpha);
         Object drawRemembered = restartComposer.u();
         // The draw lambda is rebuilt when any of its four captured inputs reports a change, or
         // when the slot is still empty.
         if (inputsChanged || drawRemembered == empty) {
            DrawLambdas onDraw = new DrawLambdas(rotation, primaryBitmap, secondaryBitmap, overlayAlpha, 7);
            restartComposer.q(onDraw);
            drawRemembered = onDraw;
         }
         CanvasComposable.canvas(modifier, (Func1) drawRemembered, restartComposer, 6);
      } else {
         restartComposer.B();
      }
      androidx.compose.runtime.f scope = restartComposer.Z();
      // Only when a scope is returned does it get a lambda that captures modifier and changed.
      if (scope != null) {
         scope.d = new RecomposeLambdas(modifier, changed, 6);
      }
   }
   
   public static final void drawBackground(DrawingScope scope, BitmapImage image, float alpha) {
      // Destination size is the scope size truncated to whole pixels.
      long dstSize = (long) (int) Float.intBitsToFloat((int) (scope.size() >> 32)) << 32
            | (int) Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) & 0xffffffffL;
      IntOffsetValue.Companion offsetCompanion = IntOffsetValue.companion;
      // The whole image is stretched to the destination. For example, a 1080.6 x 2340.9 scope
      // gives a 1080 x 2340 target for the 80x80 bitmap.
      DrawingScope.drawImageDefaults(scope, image, 0L, 0L, 0L, dstSize, alpha, null, null, 0, DrawQuality.standard, 462);
   }
   
   // Paints an 80x80 bitmap with the first color, then one radial gradient per color,
   // fading to transparent, centered on each corner in turn.
   public static final AndroidBitmapImage createBackgroundBitmap(List colors) {
      AndroidBitmapImage image = BitmapImageFactory.create(80, 80, 0, 28);
      PointValue[] corners = new PointValue[4];
      // Each point packs the raw float bits of x into the high 32 bits and y into the low 32 bits.
      // The order runs clockwise from the top-left.
      long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      corners[0] = new PointValue(topLeft);
      long topRight = (long) Float.floatToRawIntBits(80.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
      corners[1] = new PointValue(topRight);
      long bottomRight = (long) Float.floatToRawIntBits(80.0F) << 32 | Float.floatToRawIntBits(80.0F) & 0xffffffffL;
      corners[2] = new PointValue(bottomRight);
      long bottomLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(80.0F) & 0xffffffffL;
      corners[3] = new PointValue(bottomLeft);
      List cornerList = ListHelpers.listOf(corners);
      CanvasDrawer drawer = new CanvasDrawer();
      ScreenDensity density = CommonHelpers.defaultDensity();
      LayoutDir direction = LayoutDir.Ltr;
      BitmapCanvas canvas = Canvases.forImage(image);
      Bitmap bitmap = image.bitmap;
      float width = bitmap.getWidth();
      float height = bitmap.getHeight();
      long widthBits = Float.floatToRawIntBits(width);
      // Same packing as the corners: width in the high half, height in the low half.
      long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
      SizeValue.Companion sizeCompanion = SizeValue.companion;
      CanvasDrawer.DrawParams params = drawer.params;
      // The drawer's params are replaced for the duration of the drawing and put back afterwards.
      // Keep each saved value paired with its restore below.
      DensityProvider oldDensity = params.density;
      LayoutDir oldLayoutDirection = params.layoutDirection;
      DrawCanvas oldCanvas = params.canvas;
      long oldSize = params.size;
      params.density = density;
      params.layoutDirection = direction;
      params.canvas = canvas;
      params.size = size;
      canvas.save();
      // The first color fills the whole bitmap before any gradient is layered on top.
      DrawingScope.drawRectDefaults(drawer, ((ArgbColor) IterableHelpers.first(colors)).value, 0L, 0L, 0.0F, null, 0, 126);
      // Corners and colors are paired by position, so the color order decides which corner each
      // color sits on.
      ArrayList pairs = IterableHelpers.zip((Iterable) cornerList, (Iterable) colors);
      int count = pairs.size();
      int index = 0;
      while (index < count) {
         ArgbColor[] stops = new ArgbColor[2];
         Object item = pairs.get(index);
         index++;
         PairValue pair = (PairValue) item;
         long center = ((PointValue) pair.first()).packed;
         long color = ((ArgbColor) pair.second()).value;
         Brushes.Factory factory = Brushes.factory;
         stops[0] = new ArgbColor(color);
         long transparent = ArgbColor.withAlpha(color, 0.0F);
         stops[1] = new ArgbColor(transparent);
         // The radius is 56. Adjacent corners are 80 apart, so neighbouring gradients overlap. The
         // center (40,40) is about 56.6 from every corner, just outside all four, so only the base
         // fill shows there. Later corners paint over earlier ones.
         DrawingScope.drawBrushRectDefaults(drawer, ((Brushes.Factory) null).radialGradient(factory, ListHelpers.listOf(stops), center, 56.0F), 0L, 0L, 0.0F, null, null, 0, 126);
      }
      // The canvas is restored before the params, in reverse order of setup.
      canvas.restore();
      params.density = oldDensity;
      params.layoutDirection = oldLayoutDirection;
      params.canvas = oldCanvas;
      params.size = oldSize;
      return image;
   }
}
