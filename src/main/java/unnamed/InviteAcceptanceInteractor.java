package unnamed;

import io.reactivex.Single;

/**
 * The invite behind a link: what it offers, and its acceptance or refusal by the user.
 */
public interface InviteAcceptanceInteractor {
    Single<Object> acceptInvite(String id);

    Single<Object> declineInvite(String id);

    Single<InviteAcceptInfo> getInviteAcceptanceInfo(String id);
}
