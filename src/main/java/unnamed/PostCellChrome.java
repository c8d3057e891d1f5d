/*
 * Immutable value of five non-null fields and a flag. It is compared, hashed and printed using all
 * six.
 */
package unnamed;

import java.util.List;
import kotlinx.collections.immutable.ImmutableMap;

public final class PostCellChrome {
    public final String avatarUrl;
    public final String userName;
    public final String time;
    public final String editedAtTime;
    public final boolean isOwnPost;
    public final ImmutableMap<String, List<Integer>> reactions;

    public PostCellChrome(String avatarUrl, String userName, String time, String editedAtTime, boolean isOwnPost, ImmutableMap<String, ? extends List<Integer>> reactions) {
        // Each getClass call throws NullPointerException on null, which lets equals and hashCode
        // dereference every object field without checks.
        avatarUrl.getClass();
        userName.getClass();
        time.getClass();
        editedAtTime.getClass();
        reactions.getClass();
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.time = time;
        this.editedAtTime = editedAtTime;
        this.isOwnPost = isOwnPost;
        // The double cast narrows the wildcard map type to the field's type. The map passed in is
        // the one stored.
        this.reactions = (ImmutableMap<String, List<Integer>>) (ImmutableMap) reactions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostCellChrome v)) {
            return false;
        }
        return this.avatarUrl.equals(v.avatarUrl) && this.userName.equals(v.userName) && this.time.equals(v.time) && this.editedAtTime.equals(v.editedAtTime) && this.isOwnPost == v.isOwnPost && this.reactions.equals(v.reactions);
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, so equal instances hash alike.
        return this.reactions.hashCode() + HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.avatarUrl.hashCode() * 31, 31, this.userName), 31, this.time), 31, this.editedAtTime), 31, this.isOwnPost);
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("PostCellChrome(avatarUrl=" + this.avatarUrl + ", userName=" + this.userName + ", time=");
        h.append(this.time).append(", editedAtTime=").append(this.editedAtTime).append(", isOwnPost=");
        h.append(this.isOwnPost);
        h.append(", reactions=");
        h.append(this.reactions);
        h.append(")");
        return h.toString();
    }
}
