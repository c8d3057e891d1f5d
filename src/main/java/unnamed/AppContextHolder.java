/*
 * Keeps one Android Context in a public static field that can be read or replaced from anywhere.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;
}
