/*
 * Form view contract: the latest read-only styling call is kept for replay, while post values are
 * applied once.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface EditFormView extends MvpView {
    @AddToEndSingle
    void renderReadOnlyInputStyle(boolean readOnly);

    @OneExecution
    void setEditValues(DeferredPost deferredPost);
}
