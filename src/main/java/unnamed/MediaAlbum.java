package unnamed;

import java.util.ArrayList;

/**
 * A gallery album: a media store bucket (or one of the "all" albums, id 0) with its cover, the
 * newest item when the album was made, and its items in the order they were added.
 */
public final class MediaAlbum {
    public final int bucketId;
    public final String name;
    public final StoredFile cover;
    public final ArrayList<StoredFile> items = new ArrayList<>();

    public MediaAlbum(int bucketId, String name, StoredFile cover) {
        this.bucketId = bucketId;
        this.name = name;
        this.cover = cover;
    }

    public final void add(StoredFile item) {
        items.add(item);
    }
}
