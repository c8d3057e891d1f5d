/*
 * Mutable transform values: translations and rotations start at 0, scales at 1, camera distance at
 * 8, and the origin at l7b.c.
 */
package unnamed;

public final class TransformState {
    public float translationX;
    public float translationY;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotationZ = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
    public long transformOrigin = l7b.c;
}
