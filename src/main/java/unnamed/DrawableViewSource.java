package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Provides a drawable together with the view that shows it.
 */
public interface DrawableViewSource extends ora {

    /**
     * getView returns the view that shows this drawable.
     */
    Drawable getDrawable();

    View getView();
}
