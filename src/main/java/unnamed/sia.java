/*
 * Presents a vka delegate as an android.view.SubMenu, with bh6 taking the context and delegate
 * that are passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class sia extends bh6 implements SubMenu {
    public sia(Context context, vka delegate) {
        super(context, delegate);
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(int titleRes) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final void clearHeader() {
        throw null;
    }

    @Override // android.view.SubMenu
    public final MenuItem getItem() {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(int iconRes) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderView(View view) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(int iconRes) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(Drawable drawable) {
        throw null;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(Drawable drawable) {
        throw null;
    }
}
