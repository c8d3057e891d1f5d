/*
 * Exposes a Drawable's alpha as an android.util.Property, so animators and other Property users
 * can read and write it through one shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {

    /**
     * Shared instance; the name string only labels the property.
     */
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    public DrawableAlphaProperty(Class<Integer> type, String name) {
        super(type, name);
    }

    @Override
    public void set(Drawable drawable, Integer alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }


}
