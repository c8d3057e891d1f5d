package unnamed;

public interface TrackGroupView {
    /**
     * Each per-track query takes an index into this group; length() returns the group's size.
     */
    androidx.media3.common.a getFormat(int i);

    n5b getTrackGroup();

    int getTrackSupport(int i);

    int getTrackType(int i);

    int length();
}
