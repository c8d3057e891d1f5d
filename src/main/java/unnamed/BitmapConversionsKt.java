package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapConversionsKt {

	/**
	 * Only a BitmapResource carries a Bitmap. Every other PlatformImage goes to StateChecks.fail.
	 */
	public static final Bitmap toAndroidBitmap(PlatformImage image) {
		if (image instanceof BitmapResource) {
			return ((BitmapResource) image).bitmap;
		}
		StateChecks.fail("Unable to obtain android.graphics.Bitmap");
		return null;
	}

	/**
	 * Format 0 and any unmatched value give ARGB_8888. F16 and GPU need API 26; below that they
	 * also give ARGB_8888.
	 */
	public static final Bitmap.Config toBitmapConfig(int format) {
		if (format == 0) {
			return Bitmap.Config.ARGB_8888;
		} else if (format == BitmapFormat.ALPHA_8) {
			return Bitmap.Config.ALPHA_8;
		} else if (format == BitmapFormat.RGB_565) {
			return Bitmap.Config.RGB_565;
		} else if (Build.VERSION.SDK_INT >= 26 && format == BitmapFormat.F16) {
			return BitmapConfigCompat.rgbaF16();
		} else {
			return Build.VERSION.SDK_INT >= 26
					&& format == BitmapFormat.GPU
					? BitmapConfigCompat.hardware() :
					Bitmap.Config.ARGB_8888;
		}
	}

	/**
	 * ARGB_4444 and unknown configs map to 0, so ARGB_4444 comes back from toBitmapConfig as
	 * ARGB_8888.
	 */
	public static final int fromBitmapConfig(Bitmap.Config config) {
		if (config == Bitmap.Config.ALPHA_8) {
			return BitmapFormat.ALPHA_8;
		} else if (config == Bitmap.Config.RGB_565) {
			return BitmapFormat.RGB_565;
		} else if (config == Bitmap.Config.ARGB_4444) {
			return 0;
		} else if (Build.VERSION.SDK_INT >= 26 && config == BitmapConfigCompat.rgbaF16()) {
			return BitmapFormat.F16;
		} else if (Build.VERSION.SDK_INT >= 26 && config == BitmapConfigCompat.hardware()) {
			return BitmapFormat.GPU;
		} else {
			return 0;
		}
	}
}
