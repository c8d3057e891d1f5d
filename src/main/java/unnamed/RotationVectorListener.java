/*
 * Turns rotation-vector sensor events into a roll angle and a 4x4 rotation matrix relative to the
 * pose of the first event, and passes both to each registered callback. Each event is converted to
 * a matrix, remapped for the current display rotation, read for its roll, and then combined with
 * the reference captured on the first event. All matrices are reused buffers, so callbacks receive
 * the same array every time and it is overwritten by the next event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationVectorListener implements SensorEventListener {
    public final Display display;
    public boolean initialized;
    public final OrientationCallback[] listeners;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    public final float[] viewMatrix;
    public final float[] orientationAngles;

    public RotationVectorListener(Display display, OrientationCallback... callbacks) {
        this.display = display;
        this.listeners = callbacks;
        float[] rotationBuffer = new float[16];
        this.rotationMatrix = rotationBuffer;
        float[] remappedBuffer = new float[16];
        this.remappedMatrix = remappedBuffer;
        this.viewMatrix = new float[16];
        this.orientationAngles = new float[3];
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] matrix = this.rotationMatrix;
        // A 16-element target makes SensorManager fill a 4x4 matrix, the layout the OpenGL Matrix
        // calls below expect.
        SensorManager.getRotationMatrixFromVector(matrix, values);
        int rotation = this.display.getRotation();
        float[] remapped = this.remappedMatrix;
        // Rotation 0 needs no remap; 1 and 3 pick their own axis pairs, 2 keeps the defaults
        // (minus X, minus Y), and any other value calls HashUtils.fail and skips the callbacks.
        if (rotation != 0) {
            // Axis pairs for remapping the matrix to the current display rotation.
            int axisX = 129;
            int axisY = 130;
            if (rotation == 1) {
                axisX = 2;
                axisY = 129;
            } else if (rotation != 2) {
                if (rotation != 3) {
                    HashUtils.fail();
                    return;
                }
                axisX = 130;
                axisY = 1;
            }
            // remapCoordinateSystem must not write into its input array, so the matrix is copied
            // to the scratch buffer first.
            System.arraycopy(matrix, 0, remapped, 0, remapped.length);
            SensorManager.remapCoordinateSystem(remapped, axisX, axisY, matrix);
        }
        SensorManager.remapCoordinateSystem(matrix, 1, 131, remapped);
        float[] angles = this.orientationAngles;
        SensorManager.getOrientation(remapped, angles);
        float roll = angles[2];
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // Runs on the first event only, so the reference pose stays fixed for the listener's
        // lifetime.
        if (!this.initialized) {
            MatrixUtils.copy(this.viewMatrix, matrix);
            this.initialized = true;
        }
        // multiplyMM results are undefined when the output overlaps an input, hence the copy into
        // the scratch buffer.
        System.arraycopy(matrix, 0, remapped, 0, remapped.length);
        Matrix.multiplyMM(matrix, 0, remapped, 0, this.viewMatrix, 0);
        for (OrientationCallback orientationCallback : this.listeners) {
            orientationCallback.onOrientationChanged(roll, matrix);
        }
    }

    public interface OrientationCallback {
        void onOrientationChanged(float roll, float[] matrix);
    }
}
