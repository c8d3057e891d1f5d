package unnamed;

import io.reactivex.Single;

/**
 * Confirms the new phone number with the code the server sent to it.
 */
public interface PhoneNumberConfirmInteractor {
    Single<Object> confirmPhoneNumber(String code);
}
