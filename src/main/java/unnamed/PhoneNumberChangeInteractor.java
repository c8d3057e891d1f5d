package unnamed;

import io.reactivex.Single;

/**
 * Asks the server to change the user's phone number; it then sends a code to the new number.
 */
public interface PhoneNumberChangeInteractor {
    Single<Object> changePhoneNumber(String phoneNumber);
}
