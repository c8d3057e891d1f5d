/*
 * State reducer for the attach menu that returns a copy of the given state, changed according to
 * kind using the captured tab.
 */
package unnamed;

import io.ralravio.feature.attachmenu.AttachAction;
import kotlin.jvm.functions.Function1;

public final class StateSelector implements Function1 {
    public final int kind;
    public final AttachmentTab tab;

    public StateSelector(AttachmentTab attachmentTab, int kind) {
        this.kind = kind;
        this.tab = attachmentTab;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            // Kind 0 and every kind other than 1 pass the tab as the first copy field. Kind 1
            // instead passes a Poll wrapping the tab as the third.
            case 0:
                AttachMenuState attachMenuState = (AttachMenuState) state;
                // A null state fails here before any copy is made.
                attachMenuState.getClass();
                return AttachMenuState.copy(attachMenuState, this.tab, null, null, 6);
            case 1:
                AttachMenuState attachMenuState2 = (AttachMenuState) state;
                attachMenuState2.getClass();
                return AttachMenuState.copy(attachMenuState2, null, null, new AttachAction.Poll(this.tab), 3);
            default:
                AttachMenuState attachMenuState3 = (AttachMenuState) state;
                attachMenuState3.getClass();
                return AttachMenuState.copy(attachMenuState3, this.tab, null, null, 6);
        }
    }
}
