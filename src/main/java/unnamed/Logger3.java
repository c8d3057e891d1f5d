/*
 * Gates android.util.Log calls by level: each log method shortens the tag on old platforms and
 * writes only if isLoggable passes. Levels at or above logLevel always pass, while lower ones are
 * left to Log.isLoggable and the tag's system setting. The info, warning and error enable checks
 * test the fixed tag CXCP, whereas isDebugEnabled takes a tag.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class Logger3 {
   /**
    * Uses android.util.Log priorities, where 3 is DEBUG; the field is public and can be changed at
    * run time.
    */
   public static int logLevel;

   public static boolean isDebugEnabled(String tag) {
      // The tag is shortened before any check because Log.isLoggable throws
      // IllegalArgumentException on those platforms for tags over 23 characters.
      String tagStr = truncateTag(tag);
      return isLoggable(3, tagStr);
   }

   public static void debug(String tag, String message) {
      String tagStr = truncateTag(tag);
      if (isLoggable(3, tagStr)) {
         Log.d(tagStr, message);
      }
   }

   public static boolean isInfoEnabled() {
      String tag = truncateTag("CXCP");
      return isLoggable(4, tag);
   }

   public static void info(String tag, String message) {
      String tagStr = truncateTag(tag);
      if (isLoggable(4, tagStr)) {
         Log.i(tagStr, message);
      }
   }

   public static boolean isWarningEnabled() {
      String tag = truncateTag("CXCP");
      return isLoggable(5, tag);
   }

   public static void warn(String tag, String message) {
      String tagStr = truncateTag(tag);
      if (isLoggable(5, tagStr)) {
         Log.w(tagStr, message);
      }
   }

   public static void warnWithThrowable(String tag, String message, Throwable th) {
      String tagStr = truncateTag(tag);
      if (isLoggable(5, tagStr)) {
         Log.w(tagStr, message, th);
      }
   }

   public static boolean isErrorEnabled() {
      String tag = truncateTag("CXCP");
      return isLoggable(6, tag);
   }

   public static void error(String tag, String message) {
      String tagStr = truncateTag(tag);
      if (isLoggable(6, tagStr)) {
         Log.e(tagStr, message);
      }
   }

   public static void errorWithThrowable(String tag, String message, Throwable th) {
      String tagStr = truncateTag(tag);
      if (isLoggable(6, tagStr)) {
         Log.e(tagStr, message, th);
      }
   }

   // Older platforms reject log tags longer than 23 characters.
   public static String truncateTag(String tag) {
      return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && 23 < tag.length() ? tag.substring(0, 23) : tag;
   }

   /**
    * With logLevel 3, warn (5) always passes; if logLevel is raised to 5, info (4) passes only
    * when Log.isLoggable allows that tag at INFO.
    */
   public static boolean isLoggable(int logLevelToCheck, String tagWithPrefix) {
      boolean condTrue;
      if (logLevel > logLevelToCheck) {
         condTrue = Log.isLoggable(tagWithPrefix, logLevelToCheck);
      } else {
         condTrue = true;
      }

      return condTrue;
   }

   static {
      logLevel = 3;
   }
   
}
