/*
 * Immutable value pairing a fetched Image2 with an isSampled flag and a DataSource, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFetchResult implements FetchResult {
    public final Image2 image;
    public final boolean isSampled;
    public final DataSource dataSource;

    public ImageFetchResult(Image2 image, boolean isSampled, DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageFetchResult)) return false;
        ImageFetchResult other = (ImageFetchResult) obj;
        if (!Intrinsics.areEqual(this.image, other.image)) return false;
        if (this.isSampled != other.isSampled) return false;
        // dataSource is compared by reference, while image uses the null-safe Intrinsics.areEqual.
        return this.dataSource == other.dataSource;
    }

    @Override
    public final int hashCode() {
        // image and dataSource are hashed directly, so hashCode needs both to be non-null.
        // isSampled is folded in through HashUtils.hash.
        int result =  image.hashCode();
        result = HashUtils.hash(31 * result, 31, isSampled);
        return result + dataSource.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFetchResult(image=");
        sb.append(image);
        sb.append(", isSampled=");
        sb.append(isSampled);
        sb.append(", dataSource=");
        sb.append(dataSource);
        sb.append(")");
        return sb.toString();
    }
}
