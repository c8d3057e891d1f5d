/*
 * Holds hint constants made by passing each hint name to nrd.f inside the static block of a nested
 * holder class. That block runs once, in the listed order, when the holder class is first
 * initialized. Only the results for "password", "emailAddress" and "phoneNumber" are stored in
 * fields; every other call's result is discarded.
 */
package unnamed;

public interface AutofillHints {

    /**
     * Interface fields are implicitly static and final, so initializing this one reads
     * AutofillHintsHolder.INSTANCE, which triggers the holder's static block and every nrd.f call
     * in it.
     */
    AutofillHintsHolder instance = AutofillHintsHolder.INSTANCE;

    final class AutofillHintsHolder {
        public static final AutofillHintsHolder INSTANCE = new AutofillHintsHolder();
        /**
         * Like the two fields below, this is set only inside the static block.
         */
        public static final jd Password;
        public static final jd EmailAddress;
        public static final jd PhoneNumber;

        static {
            nrd.f("username");
            Password = nrd.f("password");
            EmailAddress = nrd.f("emailAddress");
            nrd.f("newUsername");
            nrd.f("newPassword");
            nrd.f("postalAddress");
            nrd.f("postalCode");
            nrd.f("creditCardNumber");
            nrd.f("creditCardSecurityCode");
            nrd.f("creditCardExpirationDate");
            nrd.f("creditCardExpirationMonth");
            nrd.f("creditCardExpirationYear");
            nrd.f("creditCardExpirationDay");
            nrd.f("addressCountry");
            nrd.f("addressRegion");
            nrd.f("addressLocality");
            nrd.f("streetAddress");
            nrd.f("extendedAddress");
            nrd.f("extendedPostalCode");
            nrd.f("personName");
            nrd.f("personGivenName");
            nrd.f("personFamilyName");
            nrd.f("personMiddleName");
            nrd.f("personMiddleInitial");
            nrd.f("personNamePrefix");
            nrd.f("personNameSuffix");
            PhoneNumber = nrd.f("phoneNumber");
            nrd.f("phoneNumberDevice");
            nrd.f("phoneCountryCode");
            nrd.f("phoneNational");
            nrd.f("gender");
            nrd.f("birthDateFull");
            nrd.f("birthDateDay");
            nrd.f("birthDateMonth");
            nrd.f("birthDateYear");
            nrd.f("smsOTPCode");
        }
    }
}
