/*
 * Holds one email string, null-checked on construction, and returns it unchanged.
 */
package unnamed;

public final class EmailHolder {
    private final String email;

    public EmailHolder(String email) {
        email.getClass();
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}
