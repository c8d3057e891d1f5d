package unnamed;

import androidx.camera.core.impl.CameraControlInternal;
import com.google.common.util.concurrent.ListenableFuture;

// Camera control whose reset operations complete immediately.
public final class CameraControlResetter implements ResetContract {
  public final CameraControlInternal mCameraControlInternal;

  public CameraControlResetter(CameraControlInternal cameraControlInternal) {
    mCameraControlInternal = cameraControlInternal;
  }

  /** Returns an already completed future. */
  @Override
  public final ListenableFuture<Void> resetZoom() {
    // Returns the shared completed future; the wrapped camera control is not called.
    return Futures.ImmediateFuture.NULL_FUTURE;
  }

  /** Returns an already completed future. */
  @Override
  public final ListenableFuture<Void> cancelFocus() {
    // Same completed future as resetZoom; focus state is not touched here.
    return Futures.ImmediateFuture.NULL_FUTURE;
  }
}
