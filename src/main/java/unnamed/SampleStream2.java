/*
 * Media sample source with readiness and error checks, reads into a DecoderInputBuffer, time-based
 * skipping, and a preferred buffer size that defaults to 0.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface SampleStream2 {
   default int getPreferredBufferSize() {
      return 0;
   }

   boolean isReady();

   void maybeThrowError() throws IOException;

   int readData(FormatSlot format, DecoderInputBuffer buffer, int flags);

   int skipData(long timeUs);
}
