/*
 * Read-only view of a decoded barcode: bounds, corners, format, orientation and text.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {
    Rect getBoundingBox();

    Point[] getCornerPoints();

    int getFormat();

    int getOrientation();

    String getText();
}
