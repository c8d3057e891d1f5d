package io.ralravio.feature.profilesettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.AppTheme;
import unnamed.AppTypography;
import unnamed.ComposeInterop;
import unnamed.DrawableResourceIds;
import unnamed.StringResourceIds7;

/**
 * Holds composable content built once in the static initializer. Every read of a field returns
 * that same instance rather than a new one.
 */
public final class ProfileSettingsComposables {
  public static final ProfileSettingsComposables INSTANCE = new ProfileSettingsComposables();
  public static final Function4 settingsContent7;
  public static final Function2 previewsContent21;
  public static final Function2 previewsContent22;
  public static final Function2 previewsContent23;
  public static final Function2 previewsContent12;
  public static final Function3 switchContent22;
  public static final Function3 switchContent23;
  public static final Function2 previewsContent13;
  public static final Function2 previewsContent14;
  public static final Function2 previewsContent15;
  public static final Function2 switchContent24;

  static {
    // Each entry pairs a fixed integer with its lambda, and no two entries share an integer.
    // Changing either number changes what that field holds.
    // The avatar while it loads: the placeholder circle, shimmering.
    settingsContent7 = ComposableLambdaKt.composableLambdaInstance(382392981, false, (Function4<Object, Object, Composer, Integer, Unit>) (scope, state, composer, changed) -> {
      ProfileSettingsKt.ProfileSwitchPlaceholder(true, composer, 6);
      return Unit.INSTANCE;
    });
    // The e-mail row's notice that the address waits for its confirmation, and the phone row's that
    // the number can't change while two-step sign-in is on.
    previewsContent21 = ComposableLambdaKt.composableLambdaInstance(966419735, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      notice(StringResourceIds7.email_confirm_not_confirmed_action, composer, changed);
      return Unit.INSTANCE;
    });
    previewsContent22 = ComposableLambdaKt.composableLambdaInstance(-1893073839, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      notice(StringResourceIds7.profile_fragment_changephone_warning, composer, changed);
      return Unit.INSTANCE;
    });
    // The top bar's icons: back, and the menu.
    previewsContent23 = ComposableLambdaKt.composableLambdaInstance(-457093542, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      icon(DrawableResourceIds._ic_back_28, "Back", composer, changed);
      return Unit.INSTANCE;
    });
    previewsContent12 = ComposableLambdaKt.composableLambdaInstance(161465987, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      icon(DrawableResourceIds._ic_more_28, "More", composer, changed);
      return Unit.INSTANCE;
    });
    // The logout dialog's buttons: logout in red, cancel in the main colour.
    switchContent22 = ComposableLambdaKt.composableLambdaInstance(-895690570, false, (Function3<Object, Composer, Integer, Unit>) (row, composer, changed) -> {
      text(StringResourceIds7.profile_logout, AppTypography.label, AppTheme.INSTANCE.getColors(composer, 0).red, composer, rowChanged(changed));
      return Unit.INSTANCE;
    });
    switchContent23 = ComposableLambdaKt.composableLambdaInstance(-1051671112, false, (Function3<Object, Composer, Integer, Unit>) (row, composer, changed) -> {
      text(StringResourceIds7.dialog_cancel, AppTypography.label, AppTheme.INSTANCE.getColors(composer, 0).main, composer, rowChanged(changed));
      return Unit.INSTANCE;
    });
    // The logout dialog's title and message.
    previewsContent13 = ComposableLambdaKt.composableLambdaInstance(1038303933, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      text(StringResourceIds7.profile_logout, AppTypography.label, AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, changed);
      return Unit.INSTANCE;
    });
    previewsContent14 = ComposableLambdaKt.composableLambdaInstance(960313662, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      text(StringResourceIds7.profile_fragment_logout_dialog_message, AppTypography.body, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, changed);
      return Unit.INSTANCE;
    });
    // The Telegram bot row's info button.
    previewsContent15 = ComposableLambdaKt.composableLambdaInstance(138075031, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      icon(DrawableResourceIds._ic_info_28, "Info", composer, changed);
      return Unit.INSTANCE;
    });
    // The warning of the dialog that disconnects the Telegram bot.
    switchContent24 = ComposableLambdaKt.composableLambdaInstance(-1096499401, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
      text(StringResourceIds7.telegram_bot_disconnect_warning, AppTypography.body, AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, changed);
      return Unit.INSTANCE;
    });
  }

  /** A 28 dp icon in the text colour. */
  private static void icon(int iconRes, String description, Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      ComposeInterop.Icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), description,
          ComposeInterop.size(Modifier.Companion, 28.0F), AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 432, 0);
    } else {
      composer.skipToGroupEnd();
    }
  }

  private static void text(int textRes, TextStyle style, long color, Composer composer, int changed) {
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      ComposeInterop.Text(StringResources_androidKt.stringResource(textRes, composer, 0), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
    } else {
      composer.skipToGroupEnd();
    }
  }

  /** A row scope's lambda may skip only when its scope slot is unchanged and bit 0 is clear. */
  private static int rowChanged(int changed) {
    return (changed & 0x11) == 16 ? 2 : 0;
  }

  private static void notice(int textRes, Composer composer, int changed) {
    text(textRes, AppTypography.caption, AppTheme.INSTANCE.getColors(composer, 0).orange, composer, changed);
  }
}
