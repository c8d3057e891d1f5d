/*
 * Immutable value that holds a caller's name, avatar URL and status. All three are required to be
 * non-null, and all three take part in equals and hashCode.
 */
package unnamed;

import java.util.Objects;

public final class IncomingCallState {

    public final String name;

    public final String avatarUrl;

    public final String status;

    public IncomingCallState(String name, String avatarUrl, String status) {
        super();

        // Objects.requireNonNull throws NullPointerException on a null argument before any field
        // is set.
        Objects.requireNonNull(name);
        Objects.requireNonNull(avatarUrl);
        Objects.requireNonNull(status);
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.status = status;
    }

    @Override
    public String toString() {
        return new StringBuilder("IncomingCallState(name=" + this.name + ", avatarUrl=" + this.avatarUrl + ", status=").append(this.status).append(")").toString();
    }

    @Override
    public int hashCode() {
        // The name's hash times 31 goes into HashUtils.hash together with 31 and avatarUrl, and
        // the status hash is then added to that result.
        int h = HashUtils.hash(this.name.hashCode() * 31, 31, this.avatarUrl);
        return this.status.hashCode() + h;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof IncomingCallState)) {
                return false;
            } else {
                IncomingCallState other = (IncomingCallState) o;
                return this.name.equals(other.name) && this.avatarUrl.equals(other.avatarUrl) && this.status.equals(other.status);
            }
        } else {
            return true;
        }
    }
}
