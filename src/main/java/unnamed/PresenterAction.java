/*
 * Zero-argument action bound to a view holder. Case index 0 creates the holder's content and
 * returns it; any other index disposes the holder's controller and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresenterAction implements Function0 {
    public final int caseIndex;
    public final AndroidViewHolder presenter;

    public PresenterAction(AndroidViewHolder presenter, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        final int ix = caseIndex;
        final AndroidViewHolder holder = this.presenter;
        switch (ix) {
            case 0:
                return AndroidViewHolder.createContent(holder);
            default:
                holder.controller.dispose();
                return Unit.INSTANCE;
        }
    }
}
