/*
 * Styles a window's system bars. Each bar's color comes from its BarStyle for the given dark hint,
 * and contrast enforcement is off for the status bar and on for the navigation bar only when
 * nightMode is 0. A true dark hint turns off the light icon appearance for that bar.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowStyleApplier extends BaseWindowStyleApplier {

   @Override
   public void apply(
      BarStyle statusBarStyle,
      BarStyle navigationBarStyle,
      Window window,
      View view,
      boolean statusDarkHint,
      boolean navigationDarkHint
   ) {
      EdgeToEdgeCompat.configure(window, false);
      window.setStatusBarColor(statusBarStyle.getColor(statusDarkHint));
      window.setNavigationBarColor(navigationBarStyle.getColor(navigationDarkHint));
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
      BarAppearanceController insetsController = new BarAppearanceController(window, view);
      // The hints are inverted: a dark hint asks for non-light, meaning dark-background, icons.
      insetsController.setAppearanceLightStatusBars(!statusDarkHint);
      insetsController.setAppearanceLightNavigationBars(!navigationDarkHint);
   }
}
