/*
 * Base for decoders that run on their own thread, with fixed pools of input and output buffers
 * guarded by one lock. The caller dequeues an input, fills it and queues it back. The decode
 * thread waits for a queued input and a free output, calls the subclass decode, and then either
 * queues the output for the caller or drops it; the caller takes outputs with dequeueOutputBuffer
 * and returns them with releaseOutputBuffer. A decode failure is stored as pendingError and thrown
 * from the caller's next dequeue or queue call. flush reclaims pending buffers, and release stops
 * the thread and waits for it to end.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.ArrayDeque;
import androidx.media3.common.util.Assertions;

public abstract class SimpleDecoder<I extends DecoderInputBuffer, O extends OutputBuffer, E extends DecoderException> implements Decoder {
    /**
     * Stack of free input buffers: only the first availableInputCount entries are free, and pops
     * and pushes happen at that end.
     */
    public final I[] availableInputs;
    public final O[] availableOutputs;
    public final Thread decodeThread;
    public int availableInputCount;
    /**
     * The input handed out by dequeueInputBuffer and not yet queued; only one can be out at a
     * time.
     */
    public I currentInput;
    /**
     * Set by the decode thread on failure and thrown by later caller calls; nothing here clears
     * it, so once set every such call throws.
     */
    public E pendingError;
    public final Object lock = new Object();
    /**
     * This value, Long.MIN_VALUE + 1, means no start time is set; once a start time is set,
     * earlier inputs are still decoded but their output is dropped.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque<I> queuedInputs = new ArrayDeque<>();
    public final ArrayDeque<O> queuedOutputs = new ArrayDeque<>();
    public int availableOutputCount;
    /**
     * Set by flush. The decode thread reads and clears it when it takes the next input, passes it
     * to decode as the boolean argument, and checks it again after decoding.
     */
    public boolean flushed;
    public boolean released;

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        DecoderInputBuffer buffer;
        synchronized (this.lock) {
            DecoderException decoderException = this.pendingError;
            if (decoderException != null) {
                throw decoderException;
            }
            // A second dequeue before the first input is queued throws IllegalStateException.
            Assertions.checkState(this.currentInput == null);
            int i = this.availableInputCount;
            // An empty pool returns null instead of blocking; with 2 input buffers, for example,
            // the third dequeue returns null until the decode thread puts one back.
            if (i == 0) {
                buffer = null;
            } else {
                DecoderInputBuffer[] iArr = this.availableInputs;
                this.availableInputCount = i - 1;
                buffer = iArr[i - 1];
            }
            this.currentInput = (I) buffer;
        }
        return buffer;
    }

    public abstract E decode(I inputBuffer, O o, boolean z);

    public abstract I createInputBuffer();

    public abstract O createOutputBuffer();

    public abstract E createUnexpectedDecodeException(Throwable th);

    @Override
    public final void queueInputBuffer(InputBuffer inputBuffer) throws DecoderException {
        queueInputBuffer((I) inputBuffer);
    }

    public final void queueInputBuffer(I i) throws E {
        synchronized (this.lock) {
            E decoderException = this.pendingError;
            if (decoderException != null) {
                throw decoderException;
            }
            // Only the buffer just dequeued may be queued; any other buffer throws
            // IllegalArgumentException.
            Assertions.checkArgument(i == this.currentInput);
            this.queuedInputs.addLast(i);
            // Wake the decode thread once an input and a free output are both available
            if (!this.queuedInputs.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
            this.currentInput = null;
        }
    }

    @Override
    public final void setOutputStartTimeUs(long j) {
        synchronized (this.lock) {
            // Allowed only when every input is free, that is before any input is handed out, or
            // right after a flush.
            Assertions.checkState(this.availableInputCount == this.availableInputs.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }

    @Override
    public final O dequeueOutputBuffer() throws E {
        synchronized (this.lock) {
            E decoderException = this.pendingError;
            if (decoderException != null) {
                throw decoderException;
            }
            // Outputs come back in decode order; null is returned when none is ready.
            if (!this.queuedOutputs.isEmpty()) {
                return this.queuedOutputs.removeFirst();
            }
        }
        return null;
    }

    public final void releaseOutputBuffer(O o) {
        synchronized (this.lock) {
            // The buffer is cleared before it goes back to the pool so the next decode starts
            // clean; returning it may wake a decode thread waiting for a free output.
            o.clear();
            O[] oArr = this.availableOutputs;
            int i = this.availableOutputCount;
            this.availableOutputCount = i + 1;
            oArr[i] = o;
            if (!this.queuedInputs.isEmpty() && this.availableOutputCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // flushed makes the decode thread discard the output of any input it is decoding now,
            // and makes decode reset on the next input.
            this.flushed = true;
            I i = this.currentInput;
            // The input that was dequeued but not queued is also taken back, so the caller must
            // dequeue again after a flush.
            if (i != null) {
                i.n();
                I[] iArr = this.availableInputs;
                int i2 = this.availableInputCount;
                this.availableInputCount = i2 + 1;
                iArr[i2] = i;
                this.currentInput = null;
            }
            while (!this.queuedInputs.isEmpty()) {
                I removeFirst = this.queuedInputs.removeFirst();
                removeFirst.n();
                I[] iArr2 = this.availableInputs;
                int i3 = this.availableInputCount;
                this.availableInputCount = i3 + 1;
                iArr2[i3] = removeFirst;
            }
            // Ready outputs are released rather than handed to the caller, so no output from
            // before the flush is seen.
            while (!this.queuedOutputs.isEmpty()) {
                this.queuedOutputs.removeFirst().release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            // notify wakes the decode thread if it is waiting so that it sees released and exits;
            // join then blocks the caller until decodeLoop returns.
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller can still detect the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public SimpleDecoder(I[] iArr, O[] oArr) {
        this.availableInputs = iArr;
        // All buffers start free. createInputBuffer and createOutputBuffer are subclass methods
        // called during this constructor, so they must not depend on subclass fields that are set
        // after super returns.
        this.availableInputCount = iArr.length;
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputs[i] = createInputBuffer();
        }
        this.availableOutputs = oArr;
        this.availableOutputCount = oArr.length;
        for (int i2 = 0; i2 < this.availableOutputCount; i2++) {
            this.availableOutputs[i2] = createOutputBuffer();
        }
        // The thread starts at the end of the constructor and runs decodeLoop until it returns
        // false, which happens on release or on a decode error.
        Thread anonymousClass1 = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public final void run() {
                SimpleDecoder simpleDecoder = SimpleDecoder.this;
                try {
                    while (simpleDecoder.decodeLoop()) {
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        this.decodeThread = anonymousClass1;
        anonymousClass1.start();
    }

    public final boolean decodeLoop() throws InterruptedException {
        DecoderInputBuffer removeFirst;
        OutputBuffer outputBuffer;
        boolean z;
        synchronized (this.lock) {
            // Waits until the decoder is released, or until there is both a queued input and a
            // free output; the loop guards against spurious wakeups.
            while (!this.released && !(!this.queuedInputs.isEmpty() && this.availableOutputCount > 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            // Takes the oldest queued input and the top free output, and consumes the flushed flag
            // in the same locked step.
            removeFirst = this.queuedInputs.removeFirst();
            O[] oArr = this.availableOutputs;
            int i = this.availableOutputCount - 1;
            this.availableOutputCount = i;
            outputBuffer = oArr[i];
            z = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 passes only that flag to the output and is not decoded; otherwise
        // the timestamp and flag 134217728 are copied before decoding.
        if (removeFirst.m(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = removeFirst.f;
            if (removeFirst.m(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            long j = removeFirst.f;
            boolean z2 = true;
            synchronized (this.lock) {
                long j2 = this.outputStartTimeUs;
                // For example, with a start time of 1000, an input at 500 is decoded but its
                // output is marked shouldDrop; with no start time set, every output is kept.
                if (j2 != -9223372036854775807L && j < j2) {
                    z2 = false;
                }
            }
            if (!z2) {
                outputBuffer.shouldDrop = true;
            }
            DecoderException decoderException = null;
            // RuntimeException and OutOfMemoryError from the subclass are turned into its decoder
            // exception, so the failure reaches the caller through pendingError.
            try {
                decoderException = decode((I) removeFirst, (O) outputBuffer, z);
            } catch (RuntimeException e) {
                decoderException = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                decoderException = createUnexpectedDecodeException(e2);
            }
            if (decoderException != null) {
                synchronized (this.lock) {
                    this.pendingError = (E) decoderException;
                }
                // Returning false ends the decode thread.
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decode discards the result, and a dropped output is released the same
            // way; the input always goes back onto the free stack.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.shouldDrop) {
                outputBuffer.release();
            } else {
                this.queuedOutputs.addLast((O) outputBuffer);
            }
            removeFirst.n();
            I[] iArr = this.availableInputs;
            int i2 = this.availableInputCount;
            this.availableInputCount = i2 + 1;
            iArr[i2] = (I) removeFirst;
        }
        return true;
    }
}
