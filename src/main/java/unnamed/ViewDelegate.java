/*
 * Keeps the owner as a View, with a pending flag and a counter.
 */
package unnamed;

import android.view.View;

public final class ViewDelegate {
    public boolean pending = false;
    public int count = 0;
    public final View view;

    public ViewDelegate(ViewHost owner) {
        this.view = (View) owner;
    }
}
