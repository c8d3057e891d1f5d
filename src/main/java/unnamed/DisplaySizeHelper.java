/*
 * Picks one target size from the device's displays and caches it in a process-wide singleton.
 * findDisplay loads the display list once under lock and returns the largest display, or
 * optionally the largest one that is not off. computeTargetSize then maps a very small display to
 * a quirk size or VGA, turns the result to landscape, caps it at the 1920x1080 area, and lets a
 * larger cropping-quirk size win. getOrComputeSize computes this once under the same lock, and the
 * constructor registers a display listener on the main looper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.camera.core.impl.SurfaceConfig;

public final class DisplaySizeHelper {

    /**
     * Volatile so the double-checked locking in Companion.getInstance sees a fully built instance.
     */
    public static volatile DisplaySizeHelper instance = null;

    public static final Size vgaSize = new Size(640, 480);

    public static final Size smallSize = new Size(320, 240);

    public static final Size fullHdSize = new Size(1920, 1080);

    public static final Companion Companion = new Companion(null);

    public final DisplayManager displayManager;

    public volatile Size cachedSize = null;

    public volatile Display[] displays = null;

    public final CroppingQuirkCheck quirks = new CroppingQuirkCheck(null, 1, null);

    public final SmallDisplayQuirkCheck smallDisplayQuirks = new SmallDisplayQuirkCheck();

    /**
     * Guards both displays and cachedSize, so the list is loaded once and the size is computed
     * once.
     */
    public final Object lock = new Object();

    /**
     * Example: a 1080x2400 panel is above the small area, turns into 2400x1080, and its area of
     * 2592000 exceeds 2073600, so the result is 1920x1080. A 240x320 panel has exactly the small
     * area, is not replaced, and becomes 320x240.
     */
    public final Size computeTargetSize() {
        Size quirkSize;
        Point point = new Point();
        findDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        if (SizeUtils.area(size) < SizeUtils.area(smallSize)) {
            if (this.smallDisplayQuirks.quirk != null) {
                Map<String, Size> map = SmallDisplaySizeQuirk.b;
                quirkSize = map.get(Build.MODEL.toUpperCase(Locale.ROOT));
                quirkSize.getClass();
            } else {
                quirkSize = null;
            }
            if (quirkSize == null) {
                quirkSize = vgaSize;
            }
            size = quirkSize;
        }
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        // The cap compares areas only, so any size with more pixels than 1920x1080 is replaced
        // outright, whatever its aspect ratio.
        if (SizeUtils.area(fullHdSize) < SizeUtils.area(size)) {
            size = fullHdSize;
        }
        CroppingQuirkCheck croppingQuirks = this.quirks;
        croppingQuirks.getClass();
        if (croppingQuirks.quirk != null) {
            Size croppedSize = ExtraCroppingQuirk.c(SurfaceConfig.ConfigType.PRIV);
            if (croppedSize != null) {
                int width = croppedSize.getWidth();
                int croppedArea = croppedSize.getHeight() * width;
                // The cropped size wins only when its area is strictly larger than the size chosen
                // so far.
                if (croppedArea > size.getHeight() * size.getWidth()) {
                    return croppedSize;
                }
            }
        }
        return size;
    }

    /**
     * With one display, that display is returned without a state check. Otherwise, when the flag
     * is true, the largest display that is not off is preferred, falling back to the largest
     * overall if all are off. An empty list ends in IllegalStateException.
     */
    public final Display findDisplay(boolean preferSecondary) {
        Display[] displays;
        synchronized (this.lock) {
            if (this.displays == null) {
                displays = this.displayManager.getDisplays();
                displays.getClass();
                this.displays = displays;
            } else {
                displays = this.displays;
            }
        }
        if (displays.length == 1) {
            return displays[0];
        }
        int length = displays.length;
        int activeMaxArea = -1;
        Display display = null;
        int i = -1;
        Display display2 = null;
        for (int i2 = 0; i2 < length; i2++) {
            Display display3 = displays[i2];
            Point point = new Point();
            display3.getRealSize(point);
            int i3 = point.x * point.y;
            // The strict comparison keeps the first display found among displays of equal area.
            if (i3 > i) {
                display2 = display3;
                i = i3;
            }
            // State 1 is Display.STATE_OFF
            if (display3.getState() != 1) {
                int i4 = point.x * point.y;
                if (i4 > activeMaxArea) {
                    display = display3;
                    activeMaxArea = i4;
                }
            }
        }
        if (preferSecondary && display != null) {
            display2 = display;
        }
        if (display2 != null) {
            return display2;
        }
        throw new IllegalStateException(("No displays found from " + Arrays.toString(displays) + "!").toString());
    }

    /**
     * The computation runs while the lock is held, so concurrent first callers compute the size
     * only once.
     */
    public final Size getOrComputeSize() {
        Size size;
        synchronized (this.lock) {
            if (this.cachedSize == null) {
                Size computedSize = computeTargetSize();
                this.cachedSize = computedSize;
                return computedSize;
            }
            size = this.cachedSize;
            size.getClass();
        }
        return size;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final DisplaySizeHelper getInstance(Context context) {
            DisplaySizeHelper displaySizeHelper = DisplaySizeHelper.instance;
            if (displaySizeHelper == null) {
                synchronized (this) {
                    displaySizeHelper = DisplaySizeHelper.instance;
                    if (displaySizeHelper == null) {
                        // Holding the application context rather than the caller's context lets
                        // the singleton outlive activities.
                        displaySizeHelper = new DisplaySizeHelper(Objects.requireNonNull(ContextUtils.getApplicationContext(context)), null);
                        DisplaySizeHelper.instance = displaySizeHelper;
                    }
                }
            }
            return displaySizeHelper;
        }
    }

    public DisplaySizeHelper(Context context, DefaultConstructorMarker marker) {
        // "display" is the name of the DisplayManager system service. The listener is registered
        // before the manager is stored in the field.
        Object systemService = context.getSystemService("display");
        systemService.getClass();
        DisplayManager displayManager = (DisplayManager) systemService;
        displayManager.registerDisplayListener(new DisplayChangeListener(this), new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }
}
