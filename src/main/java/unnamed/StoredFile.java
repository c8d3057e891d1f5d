package unnamed;

/**
 * One image or video of the device's media store, as GalleryLoadTask reads it. For a photo
 * orientationOrDuration holds the orientation in degrees, for a video the duration in seconds.
 */
public final class StoredFile {
    public final int bucketId;
    public final int id;
    public final long timestamp;
    public final String path;
    public final int orientationOrDuration;
    public final boolean isVideo;
    public final int width;
    public final int height;
    public final long size;

    public StoredFile(int bucketId, int id, long timestamp, String path, int orientationOrDuration, boolean isVideo, int width, int height, long size) {
        this.bucketId = bucketId;
        this.id = id;
        this.timestamp = timestamp;
        this.path = path;
        this.orientationOrDuration = orientationOrDuration;
        this.isVideo = isVideo;
        this.width = width;
        this.height = height;
        this.size = size;
    }
}
