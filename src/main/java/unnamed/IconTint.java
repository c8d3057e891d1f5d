/*
 * Holds a tint list and tint mode, each with a flag marking it set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class IconTint {
    public boolean hasTintList;
    public boolean hasTintMode;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
