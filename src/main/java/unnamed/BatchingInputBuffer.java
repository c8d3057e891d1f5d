/*
 * Merges several decoder input buffers into this one by copying their bytes into its own
 * ByteBuffer. append adds one buffer per call until 32 buffers are held or the byte total would
 * pass 3072000, and n resets the batch count after the superclass reset.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;

public final class BatchingInputBuffer extends DecoderInputBuffer {

            public int batchCount;
            public long lastTimestampUs;
            /**
             * Upper bound on batchCount checked by append; it is public and mutable, so callers
             * can change it between batches.
             */
            public int maxBatchSize = 32;

            public BatchingInputBuffer() {
                super(2);
            }

            @Override
            public final void n() {
                // The superclass runs first, then batchCount is cleared so hasBatch is false and
                // the next append starts a new batch.
                super.n();
                this.batchCount = 0;
            }

            public final boolean append(final DecoderInputBuffer other) {
                // Each of the three m checks must be false for other, otherwise checkArgument
                // throws IllegalArgumentException before anything is changed.
                Assertions.checkArgument(!other.m(1073741824));
                Assertions.checkArgument(!other.m(268435456));
                Assertions.checkArgument(!other.m(4));
                // The limits apply only once a batch exists, so the first buffer is accepted
                // whatever its size; the byte check is also skipped when either ByteBuffer is
                // null.
                if (this.hasBatch()) {
                    if (this.batchCount >= this.maxBatchSize) {
                        return false;
                    }
                    if (other.d != null && this.d != null) {
                        int currentSize = this.d.position();
                        int additionalSize = other.d.remaining();
                        int maxSize = 3072000;
                        // Example: with 3000000 bytes already written and 100000 remaining in
                        // other, 3100000 exceeds 3072000, so other is refused and nothing is
                        // copied.
                        if (currentSize + additionalSize > maxSize) {
                            return false;
                        }
                    }
                }

                batchCount++;
                // Only the first buffer of a batch sets f and a, so f keeps the first buffer's
                // value while lastTimestampUs below ends with the last one's.
                if (batchCount == 1) {
                    f = other.f;

                    if (other.m(1)) {
                        a = 1;
                    }
                }

                ByteBuffer otherData = other.d;
                if (otherData != null) {
                    // p gets the byte count before put, which copies the remaining bytes of
                    // other.d and advances that buffer's position to its limit.
                    p(otherData.remaining());
                    d.put(otherData);
                }

                lastTimestampUs = other.f;
                return true;
            }

            public final boolean hasBatch() {
                return batchCount > 0;
            }
        }
