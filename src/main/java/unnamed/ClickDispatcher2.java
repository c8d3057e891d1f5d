/*
 * Routes a view click to one of two static handlers on ClickOwner, picked by the kind fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final ClickOwner owner;

    public ClickDispatcher2(ClickOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ClickOwner owner = this.owner;
        // Kind 0 goes to the primary handler; every other value, such as 1 or -1, falls through to
        // the secondary one.
        switch (kind) {
            case 0:
                ClickOwner.onPrimaryClick(owner, view);
                return;
            default:
                ClickOwner.onSecondaryClick(owner, view);
                return;
        }
    }
}
