/*
 * Detects a device family from android.os.Build values: a system-on-chip vendor name, a hardware
 * prefix, or a manufacturer or brand match combined with a second hardware prefix.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class DeviceMatcher {
   public static boolean matchesManufacturerOrBrand(String name) {
      boolean matches;
      label36: {
         String manufacturer = Build.MANUFACTURER;
         boolean noMatch = false;
         if(!manufacturer.equalsIgnoreCase(name)) {
            String brand = Build.BRAND;
            matches = noMatch;
            if(!brand.equalsIgnoreCase(name)) {
               break label36;
            }
         }

         matches = true;
      }

      return matches;
   }

   public static boolean isUnisocDevice() {
      // SOC_MANUFACTURER exists only from API level S, so it is read only there. Otherwise
      // hardware such as "UMS512" becomes "ums512" and matches the "ums" test. The "sp" prefix
      // counts only when the brand literal matches.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S || !"Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
         String hardware = Build.HARDWARE;
         Locale locale = Locale.ROOT;
         String lowerHardware = hardware.toLowerCase(locale);
         if(!StringsKt.startsWith(lowerHardware, "ums", false)) {
            // Itel devices report Spreadtrum hardware with an "sp" prefix
            if(matchesManufacturerOrBrand("Itel")) {
               String itelHardware = hardware.toLowerCase(locale);
               if(StringsKt.startsWith(itelHardware, "sp", false)) {
                  return true;
               }
            }

            return false;
         }
      }

      return true;
   }
}
