package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.Preconditions;

/**
 * Keeps the camera infos whose selected index equals the value given at construction. Input order
 * is preserved, and an empty list gives an empty result.
 */
public class CameraInfoFilter implements CameraFilterApi {
    public final int mLensFacing;

    /**
     * Creates a filter that keeps the camera infos matching the given value.
     */
    public CameraInfoFilter(int lensFacing) {
        mLensFacing = lensFacing;
    }

    /**
     * Keeps the camera infos whose {@code getSelectedIndex()} equals the configured value.
     */
    @Override
    public final ArrayList filter(List cameraInfos) {
        ArrayList<ListItemSource> filteredCameraInfos = new ArrayList<>();
        for (ListItemSource cameraInfo : (List<ListItemSource>) cameraInfos) {
            // Every element must be an InternalCameraInfo, whether or not it matches.
            Preconditions.checkArgument(cameraInfo instanceof InternalCameraInfo, "The camera info doesn't contain internal implementation.");
            if (cameraInfo.getSelectedIndex() == mLensFacing) {
                filteredCameraInfos.add(cameraInfo);
            }
        }
        return filteredCameraInfos;
    }
}
