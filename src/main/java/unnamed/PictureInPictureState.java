/*
 * Builds a picture-in-picture state from the platform UI state, reading only the fields that the
 * running API level offers.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PictureInPictureState {
    public static final PictureInPictureState.Companion Companion = new PictureInPictureState.Companion((DefaultConstructorMarker)null);

    public PictureInPictureState(boolean isStashed, boolean isTransitioningToPip) {
        super();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static PictureInPictureState fromUiState(PictureInPictureUiState uiState) {
            int sdkInt = Build.VERSION.SDK_INT;
            // API 35 and up reads both flags. API 31 to 34 reads the stashed flag and uses false
            // for transitioning. Below 31 both are false and uiState is not read.
            if (sdkInt >= 35) {
                return new PictureInPictureState(uiState.isStashed(), uiState.isTransitioningToPip());
            } else {
                if (sdkInt >= 31) {
                    return new PictureInPictureState(uiState.isStashed(), false);
                }

                return new PictureInPictureState(false, false);
            }
        }
    }
}
