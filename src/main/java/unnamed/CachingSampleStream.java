/*
 * Attaches data from a secondary sample stream to samples read from a primary stream. isReady,
 * skipData and getPreferredBufferSize only delegate to the primary source. readData reads the
 * primary sample, then drains secondary samples up to just past that sample's time into a bounded
 * map keyed by timestamp, each stored with the secondary format's initialization data in front.
 * The newest entry at or before the primary time is copied into the output buffer's g field and a
 * flag is set on the buffer.
 */
package unnamed;

import android.util.LongSparseArray;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.FormatHolder;

public final class CachingSampleStream implements SampleStream2 {
    /**
     * Last bytes attached to an output buffer, kept across calls so a primary sample earlier than
     * every cached key still gets the previous data.
     */
    public byte[] currentData;
    /**
     * Set when a secondary timestamp is lower than the one before; while set, readData attaches
     * nothing and maybeThrowError skips the secondary source.
     */
    public boolean discontinuity;
    public boolean secondaryEnded;
    public final FormatHolder formatHolder;
    public final DecoderInputBuffer inputBuffer;
    /**
     * LongSparseArray keeps keys sorted, so index 0 always holds the earliest timestamp and
     * removeAt(0) evicts the oldest sample.
     */
    public final LongSparseArray<byte[]> cache;
    public final int cacheLimit;
    public final androidx.media3.exoplayer.source.n.e primarySource;
    public final androidx.media3.exoplayer.source.n.e secondarySource;
    public long lastTimestamp;

    public CachingSampleStream(androidx.media3.exoplayer.source.n.e primary,
            androidx.media3.exoplayer.source.n.e secondary, Format format) {
        this.primarySource = primary;
        this.secondarySource = secondary;
        this.formatHolder = new FormatHolder();
        this.inputBuffer = new DecoderInputBuffer(1);
        this.cache = new LongSparseArray<>();
        // Cache capacity derived from the format, 18 entries when the format leaves it unset.
        int i = format.r;
        if (i != -1) {
            // For example format.r of 4 gives a limit of 6 cached samples.
            i += 2;
        } else {
            i = 18;
        }
        this.cacheLimit = i;
        // Sentinel checked before comparing timestamps, so the first secondary sample can never
        // count as going backwards.
        this.lastTimestamp = -9223372036854775807L;
    }

    @Override
    public final boolean isReady() {
        return this.primarySource.a();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.primarySource.b();
        if (!this.discontinuity) {
            this.secondarySource.b();
        }
    }

    @Override
    public final int skipData(long positionUs) {
        return this.primarySource.c(positionUs);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int readData = this.primarySource.d(formatHolder, buffer, readFlags);
        // Only a -4 result can get secondary data; any other result is returned as is. Even with
        // -4, read flags 4 or 1, buffer.m(4) or a past discontinuity return before the secondary
        // stream is touched.
        if (readData == -4) {
            if ((readFlags & 4) != 0 || (readFlags & 1) != 0 || buffer.m(4) || this.discontinuity) {
                return readData;
            }
        } else {
            return readData;
        }
        long j = buffer.f;
        // Reads the secondary stream up to the primary sample's time, caching each sample with the format's initialization data in front.
        while (!this.secondaryEnded) {
            // The same input buffer carries every secondary sample, so n() is called on it before
            // each read.
            this.inputBuffer.n();
            int readData2 = this.secondarySource.d(this.formatHolder, this.inputBuffer, 0);
            // -3 stops draining for this call without marking the stream ended, so the next
            // readData resumes here; -5 just reads again.
            if (readData2 == -3) {
                break;
            }
            if (readData2 == -5) {
                continue;
            } else if (this.inputBuffer.m(4)) {
                this.secondaryEnded = true;
                break;
            } else {
                long j2 = this.inputBuffer.f;
                long j3 = this.lastTimestamp;
                // A time below the previous one empties the cache and currentData and sets
                // discontinuity, which also stops caching for the rest of this loop.
                if (j3 != -9223372036854775807L && j2 < j3) {
                    this.discontinuity = true;
                    this.cache.clear();
                    this.currentData = null;
                }
                this.lastTimestamp = j2;
                ByteBuffer byteBuffer = this.inputBuffer.d;
                if (!this.discontinuity && byteBuffer != null) {
                    this.inputBuffer.q();
                    Format format = this.formatHolder.format;
                    int i = 0;
                    if (format != null) {
                        List initializationData = format.s;
                        int i2 = 0;
                        // Sums the initialization data lengths to find where the sample bytes
                        // start; e.g. entries of 10 and 20 bytes with 100 bytes remaining give a
                        // 130-byte array with the sample at offset 30.
                        for (int k = 0; k < initializationData.size(); k++) {
                            i2 += ((byte[]) initializationData.get(k)).length;
                        }
                        i = i2;
                    }
                    int remaining = byteBuffer.remaining();
                    byte[] bArr = new byte[i + remaining];
                    if (format != null) {
                        List initializationData = format.s;
                        int i3 = 0;
                        for (int k = 0; k < initializationData.size(); k++) {
                            byte[] next = (byte[]) initializationData.get(k);
                            System.arraycopy(next, 0, bArr, i3, next.length);
                            i3 += next.length;
                        }
                    }
                    byteBuffer.get(bArr, i, remaining);
                    this.cache.put(j2, bArr);
                    while (this.cache.size() > this.cacheLimit) {
                        this.cache.removeAt(0);
                    }
                }
                // This check comes after caching, so the first sample past the primary time is
                // still stored before the loop stops.
                if (j2 > j) {
                    break;
                }
            }
        }
        long j4 = buffer.f;
        byte[] bArr2 = null;
        // Scans from the newest key down and takes the first at or before the primary time; e.g.
        // keys 100, 200, 300 with primary time 250 pick 200. No match leaves currentData
        // unchanged.
        for (int size = this.cache.size() - 1; size >= 0; size--) {
            if (this.cache.keyAt(size) <= j4) {
                bArr2 = this.cache.valueAt(size);
                break;
            }
        }
        if (bArr2 != null) {
            this.currentData = bArr2;
        }
        byte[] bArr3 = this.currentData;
        if (bArr3 != null) {
            int length = bArr3.length;
            ByteBuffer byteBuffer2 = buffer.g;
            // Reuses the existing g buffer when it is big enough, otherwise replaces it with one
            // sized exactly to the data.
            if (byteBuffer2 != null && byteBuffer2.capacity() >= length) {
                buffer.g.clear();
            } else {
                buffer.g = ByteBuffer.allocate(length);
            }
            buffer.g.put(bArr3);
            buffer.l(268435456);
        }
        return readData;
    }

    @Override
    public final int getPreferredBufferSize() {
        return this.primarySource.e();
    }
}
