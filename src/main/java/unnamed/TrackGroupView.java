/*
 * Interface exposing an n5b track group, its length, and a Format, support value and type for each
 * index.
 */
package unnamed;

import androidx.media3.common.Format;

public interface TrackGroupView {
    Format getFormat(int i);

    n5b getTrackGroup();

    int getTrackSupport(int i);

    int getTrackType(int i);

    int length();
}
