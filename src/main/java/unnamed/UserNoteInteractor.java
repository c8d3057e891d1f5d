package unnamed;

import io.reactivex.Completable;

/**
 * Saves the custom name and the note the signed-in user keeps about another user.
 */
public interface UserNoteInteractor {
    Completable addUserNote(int selectedUserId, String customName, String note);
}
