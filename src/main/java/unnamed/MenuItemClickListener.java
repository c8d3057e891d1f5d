/*
 * Routes a menu item click to one of two static ignoreMenuItem handlers chosen by mode: 0 goes to
 * InvitesFragment's adapter, any other value to InvitesFragment2's, and that handler's result is
 * returned.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final int mode;

    public MenuItemClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                return InvitesFragment.InviteAdapter.ignoreMenuItem(menuItem);
            default:
                return InvitesFragment2.InvitesAdapter.ignoreMenuItem(menuItem);
        }
    }
}
