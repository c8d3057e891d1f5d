/*
 * Metadata frame that pairs a description and a URL with the frame id, with equality and hashing
 * over all three. The id must be non-null, while the description and the URL may be null.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends MetadataFrame {
    public final String description;
    public final String url;

    public NamedUrl(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass is never equal to a NamedUrl.
        if (obj == null || NamedUrl.class != obj.getClass()) {
            return false;
        }
        NamedUrl namedUrl = (NamedUrl) obj;
        return this.id.equals(namedUrl.id) && Objects.equals(this.description, namedUrl.description) && Objects.equals(this.url, namedUrl.url);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.hash(527, 31, this.id);
        String description = this.description;
        // A null description or url contributes 0, matching the null-tolerant comparison in
        // equals.
        return ((result + (description != null ? description.hashCode() : 0)) * 31) + (this.url != null ? this.url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The description is left out of the string form.
        return this.id + ": url=" + this.url;
    }
}
