package unnamed;

/**
 * Receives camera results and can be reset.
 */
public interface CameraSessionListener {
    void onResult(androidx.camera.camera2.impl.i0 result);

    void reset();
}
