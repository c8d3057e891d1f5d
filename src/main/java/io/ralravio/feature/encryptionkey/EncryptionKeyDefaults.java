/*
 * Holds composable content and do-nothing callbacks for the encryption-key screen. The static
 * initializer builds three composable lambdas: the one kept in config draws the menu's three-dot
 * icon, building the vector on its first run and caching it in moreVert for later runs. The other
 * two render EncryptionKeyContent with fixed states and inert callbacks: one in the Actions state
 * with key sharing on, one with a sample Key and sharing off.
 */
package io.ralravio.feature.encryptionkey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.AppTheme;
import unnamed.ComposeInterop;
import unnamed.DeviceState;

public final class EncryptionKeyDefaults {
  public static final EncryptionKeyDefaults INSTANCE = new EncryptionKeyDefaults();

  public static final ComposableLambdaImpl config;

  /**
   * Null until the config content first composes; set once and then reused by every later run.
   */
  private static ImageVector moreVert;

  /**
   * Stands in for every plain click handler of EncryptionKeyContent in the sample content, so a
   * tap there changes nothing.
   */
  private static final Function0<Unit> noAction = () -> Unit.INSTANCE;

  /**
   * Stands in for the active-key toggle handler; the checked value is ignored.
   */
  private static final Function1<Boolean, Unit> noStateChange = checked -> Unit.INSTANCE;

  static {
    // Only this first content, built with index 6, is published through config.
    // The three-dot icon of the key card's menu button.
    config = new ComposableLambdaImpl(-275339306, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      // The body runs unless the low two bits of changed are exactly 2 (inputs unchanged, no
      // forced run) and the composer allows skipping; otherwise skipToGroupEnd keeps the previous
      // output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        ImageVector icon = moreVert;
        // Builds the three-dot vertical icon once and caches it
        if (icon == null) {
          // The viewport is 24 by 24 units, drawn at 24 by 24; the path blocks below each trace a
          // circle of radius 2 centred on x = 12.
          ImageVector.Builder builder = ComposeInterop.imageVectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, false);
          int fillType = VectorKt.getDefaultFillType();
          SolidColor fill = ComposeInterop.solidColor(ComposeInterop.colorBlack);
          PathBuilder path = new PathBuilder();
          path.moveTo(12.0F, 8.0F);
          // Worked through: from (12,8) this curve ends at (14,6), and the three reflective curves
          // pass (12,4), (10,6) and back to (12,8), a circle around (12,6); the next two blocks do
          // the same around (12,12) and (12,18).
          PathNode.RelativeCurveTo curve = new PathNode.RelativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
          List<PathNode> nodes = path.getNodes();
          nodes.add(curve);
          path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
          path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
          path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
          path.close();
          path.moveTo(12.0F, 10.0F);
          nodes.add(new PathNode.RelativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
          path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
          path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
          path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
          path.close();
          path.moveTo(12.0F, 16.0F);
          nodes.add(new PathNode.RelativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F));
          path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
          path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
          path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
          path.close();
          // All three closed subpaths go in as a single black-filled path, with the default fill
          // type.
          ComposeInterop.addPath(builder, nodes, fillType, fill);
          // The built icon is stored straight away. That way a later
          // pass takes the non-null path even if this composable is called again
          // within the same frame.
          icon = builder.build();
          moreVert = icon;
        }
        // The theme's secondText color is read from the composer on every run, so the cached
        // vector needs no rebuild when the theme changes.
        ComposeInterop.Icon(icon, null, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 48, 4);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    });
    // The remaining lambdas are created but not kept.
    // The screen with no key yet, and with this device's key.
    new ComposableLambdaImpl(634361520, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // By position, as in the fragment's call: back, import, generate and menu handlers, the
        // toggle handler, then sharing on and a null receive handler.
        EncryptionKeyComposablesKt.EncryptionKeyContent(EncryptionKeyState.Actions.instance, noAction, noAction, noAction, noAction, noStateChange, null, true, null, composer, 12807606, 320);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    });
    new ComposableLambdaImpl(-994432626, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // A fixed sample key, built from two literal strings and an Active device state.
        EncryptionKeyState.Key key = new EncryptionKeyState.Key("123", "MacOS Macintosh X 10.15.7/Chrome", DeviceState.Active.INSTANCE);
        // Same argument order as above, but with sharing off and still no receive handler.
        EncryptionKeyComposablesKt.EncryptionKeyContent(key, noAction, noAction, noAction, noAction, noStateChange, null, false, null, composer, 224696, 448);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    });
  }
}
