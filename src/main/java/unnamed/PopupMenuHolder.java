/*
 * Builds a menu of type f and a popup of type i over that menu and the anchor view. It wires in a
 * menu callback and a dismiss listener, both of which do nothing. The shorter constructors fill in
 * defaults: gravity 0, the popupMenuStyle theme attribute and style resource 0.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

public class PopupMenuHolder {

    public final androidx.appcompat.view.menu.f menu;
    public final androidx.appcompat.view.menu.i popup;
    public final View anchor;

    public PopupMenuHolder(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        super();

        this.anchor = anchor;
        this.menu = new androidx.appcompat.view.menu.f(context);
        // MenuCallback's a always returns false, and its b has an empty body.
        this.menu.e = new MenuCallback();
        // false and both style values are passed through unchanged; gravity and the dismiss
        // listener are assigned after construction.
        this.popup = new androidx.appcompat.view.menu.i(context, this.menu, anchor, false, popupStyleAttr, popupStyleRes);
        this.popup.g = gravity;
        this.popup.k = new DismissListener();
    }

    public PopupMenuHolder(Context context, View anchor, int gravity) {
        this(context, anchor, gravity, R.attr.popupMenuStyle, 0);
    }

    public PopupMenuHolder(Context context, View anchor) {
        this(context, anchor, 0);
    }

    public static final class MenuCallback implements androidx.appcompat.view.menu.f.a {

        @Override
        public final boolean a(androidx.appcompat.view.menu.f menu, MenuItem item) {
            return false;
        }

        @Override
        public final void b(androidx.appcompat.view.menu.f menu) {
        }
    }

    public static final class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public final void onDismiss() {
        }
    }
}
