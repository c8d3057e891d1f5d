package unnamed;

import io.reactivex.Single;

/**
 * One invite of the user's: its removal on the server.
 */
public interface InviteInteractor {
    Single<Object> removeContactsInvite(String inviteCode);
}
