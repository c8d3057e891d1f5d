package unnamed;

import java.time.OffsetDateTime;
import java.util.List;

import io.reactivex.Single;

/**
 * The user's invites to contacts: the list, the users they name, submission and removal.
 */
public interface InvitesInteractor {
    Single<List<Invite>> getInvitesToContactsList();

    Single<List<UserInfo2>> getUsers(List<Integer> ids);

    Single<List<UserInfo2>> getUsersForInvite(String request);

    Single<Object> removeContactsInvite(String id);

    Single<InviteSubmitResult> submitInviteToContacts(String id, String alias, String message, OffsetDateTime validSinceAt, Integer ttl);

    Single<InviteSubmitResult> submitUserInviteToContacts(String id, String alias, int toId, OffsetDateTime validSinceAt, Integer ttl);
}
