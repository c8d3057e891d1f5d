// Stand-in for androidx viewbinding's ViewBindings: the lookup that generated bindings use for their views.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {

    private ViewBindings() {
    }

    /** The view with the id below the root's children, or null; the root itself is not matched. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
