/*
 * Contract for a processor that takes an input surface request, processes output surfaces and is
 * released when done. Failures surface as ProcessingException. getSupportedSize by default returns
 * an already complete void result.
 */
package unnamed;

import androidx.camera.core.ProcessingException;

public interface ImageProcessor {
    void setInput(InputSurfaceRequest request) throws ProcessingException;

    default AsyncResult<Void> getSupportedSize(int inputWidth, int inputHeight) {
        return ImmediateResults.Holder.VOID;
    }

    void process(OutputSurface output) throws ProcessingException;

    void release();
}
