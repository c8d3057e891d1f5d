/*
 * Abstract contract for a contextual action mode. Subclasses supply the menu, the menu inflater,
 * the title, the subtitle and an optional custom view, and finish() ends the mode. Callback2 lets
 * a client create, prepare and tear down the mode and handle item clicks, and every callback
 * receives the mode itself.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode2 {
    public boolean titleOptional;

    /**
     * Callbacks receive the mode itself, so one callback object can serve several modes and still
     * tell them apart.
     */
    public interface Callback2 {
        boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem);

        void onDestroyActionMode(ActionMode2 actionMode);

        boolean onCreateActionMode(ActionMode2 actionMode, Menu menu);

        boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu);
    }

    public abstract androidx.appcompat.view.menu.f getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    /**
     * Free slot that a client can attach to the mode; no code here reads it.
     */
    public Object tag;

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleResource(int resId);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResource(int resId);

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public abstract void finish();

    public abstract View getCustomView();

    public boolean isTitleOptional() {
        return false;
    }
}
