package unnamed;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * The user-note screen: the two fields, the custom name shown for the user and the note, filled
 * from what the user already has.
 */
public interface AddUserNoteView extends MvpView {
    @AddToEndSingle
    void setNote(String note);

    @AddToEndSingle
    void setCustomName(String customName);
}
