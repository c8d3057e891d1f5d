package io.ralravio.feature.profilesettings;

import unnamed.ComposableContent;
import unnamed.ComposeSwitchLambda;
import unnamed.ProfilePreviews;
import unnamed.ProfileSettingsLambda;

/**
 * Holds composable content built once in the static initializer. Every read of a field returns
 * that same instance rather than a new one.
 */
public final class ProfileSettingsComposables {
  public static final ProfileSettingsComposables INSTANCE = new ProfileSettingsComposables();
  public static final ComposableContent settingsContent7;
  public static final ComposableContent previewsContent21;
  public static final ComposableContent previewsContent22;
  public static final ComposableContent previewsContent23;
  public static final ComposableContent previewsContent12;
  public static final ComposableContent switchContent22;
  public static final ComposableContent switchContent23;
  public static final ComposableContent previewsContent13;
  public static final ComposableContent previewsContent14;
  public static final ComposableContent previewsContent15;
  public static final ComposableContent switchContent24;

  static {
    // Each entry pairs a fixed integer with a lambda chosen by index, and no two entries share an
    // integer. Changing either number changes what that field holds.
    settingsContent7 = new ComposableContent(382392981, false, new ProfileSettingsLambda(7));
    previewsContent21 = new ComposableContent(966419735, false, new ProfilePreviews(21));
    previewsContent22 = new ComposableContent(-1893073839, false, new ProfilePreviews(22));
    previewsContent23 = new ComposableContent(-457093542, false, new ProfilePreviews(23));
    previewsContent12 = new ComposableContent(161465987, false, new ProfilePreviews(12));
    switchContent22 = new ComposableContent(-895690570, false, new ComposeSwitchLambda(22));
    switchContent23 = new ComposableContent(-1051671112, false, new ComposeSwitchLambda(23));
    previewsContent13 = new ComposableContent(1038303933, false, new ProfilePreviews(13));
    previewsContent14 = new ComposableContent(960313662, false, new ProfilePreviews(14));
    previewsContent15 = new ComposableContent(138075031, false, new ProfilePreviews(15));
    switchContent24 = new ComposableContent(-1096499401, false, new ComposeSwitchLambda(24));
    new ComposableContent(-516515174, false, new ProfilePreviews(16));
    new ComposableContent(-860554293, false, new ProfilePreviews(17));
    new ComposableContent(1934356419, false, new ProfilePreviews(18));
    new ComposableContent(1936700858, false, new ProfilePreviews(19));
    new ComposableContent(-952737450, false, new ProfilePreviews(20));
  }
}
