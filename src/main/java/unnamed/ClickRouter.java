/*
 * Click listener that forwards each click, with its view, to a static ClickTarget handler picked
 * by the kind fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final ClickTarget topConstraints;

    public ClickRouter(ClickTarget target, int kind) {
        this.kind = kind;
        this.topConstraints = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        ClickTarget topConstraints = this.topConstraints;
        // Only kind 0 reaches handlePrimaryClick; every other value, negatives included, goes to
        // handleSecondaryClick.
        switch (kind) {
            case 0:
                ClickTarget.handlePrimaryClick(topConstraints, v);
                return;
            default:
                ClickTarget.handleSecondaryClick(topConstraints, v);
                return;
        }
    }
}
