/*
 * Holds one invite key that must not be null; a null argument fails the getClass check with a
 * NullPointerException.
 */
package unnamed;

public final class InviteParams extends SerialBase {
    private final String inviteKey;

    public InviteParams(String inviteKey) {
        super(null);
        inviteKey.getClass();
        this.inviteKey = inviteKey;
    }

    public final String getInviteKey() {
        return this.inviteKey;
    }
}
