/*
 * Sends queued items through a buffered coroutine channel and hands items to consumers. The
 * constructor builds the channel and an empty ring buffer. offerItem enqueues without suspending.
 * handleUndelivered closes the channel and passes any items still inside it to listConsumer as one
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.BufferedChannel;

public final class BatchingChannel<T> {
    public final Function1<List<T>, Unit> batchConsumer;
    /**
     * Created as false in the constructor.
     */
    public final AtomicFlag closedFlag;
    public final BufferedChannel channel;
    public final RingBuffer<T> buffer;
    public final Function2<T, Continuation<? super Unit>, Object> itemConsumer;
    public final Function1<List<? extends T>, Unit> listConsumer;
    public static final Companion Companion = new Companion(null);

    /**
     * trySend never suspends, so this returns false when the channel is closed or has no room, and
     * true otherwise.
     */
    public final boolean offerItem(QueuedItem item) {
        Object result = this.channel.trySend(item);
        ChannelResult.Companion companion = ChannelResult.Companion;
        return !(result instanceof ChannelResult.Failed);
    }

    public BatchingChannel(int i, Function1<? super List<T>, Unit> batchConsumer, Function1<? super List<? extends T>, Unit> listConsumer, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> itemConsumer) {

        this.batchConsumer = (Function1<List<T>, Unit>) (Function1) batchConsumer;
        this.listConsumer = (Function1<List<? extends T>, Unit>) (Function1) listConsumer;
        this.itemConsumer = (Function2<T, Continuation<? super Unit>, Object>) (Function2) itemConsumer;
        this.closedFlag = ValueFactory.createBoolean(false);


        // The first argument i is the channel capacity; the defaulting constructor turns it into
        // Integer.MAX_VALUE when bit 1 of its mask is set.
        this.channel = Channels.create(i, null, new ActionDispatcher4(this, 12), 2);
        this.buffer = new RingBuffer<>();
    }

    /**
     * Does nothing unless closeOrCancel reports that this call closed the channel, so the drain
     * runs at most once per channel.
     */
    public static final void handleUndelivered(BatchingChannel batchingChannel, Throwable th) {
        Object objInternalReceive;
        RingBuffer pending = batchingChannel.buffer;
        BufferedChannel channel = batchingChannel.channel;

        if (channel.closeOrCancel(th, false)) {
            objInternalReceive = channel.tryReceive();
            // Drains without suspending; tryReceive fails once the closed channel is empty, which
            // ends the loop.
            while (true) {
                ChannelResult.Companion companion = ChannelResult.Companion;
                if ((objInternalReceive instanceof ChannelResult.Failed)) {
                    break;
                }
                ChannelResult.checkValue(objInternalReceive);
                pending.addLast(objInternalReceive);
                objInternalReceive = channel.tryReceive();
            }
            if (!pending.isEmpty()) {
                // Passes a copy, because the buffer is cleared right after and the consumer may
                // keep the list.
                batchingChannel.listConsumer.invoke(new ArrayList(pending));
                pending.clear();
            }
        }

    }

    /**
     * Fills in defaults by mask bit: 1 sets capacity to Integer.MAX_VALUE, 2 and 4 replace the
     * batch and list consumers with DefaultHandlers. For example, mask 3 keeps only the given
     * listConsumer. itemConsumer is always taken as passed.
     */
    public BatchingChannel(int i, Function1 batchConsumer, Function1 listConsumer, Function2 itemConsumer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.MAX_VALUE : i, (mask & 2) != 0 ? new DefaultHandlers(16) : batchConsumer,
                (mask & 4) != 0 ? new DefaultHandlers(17) : listConsumer, itemConsumer);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
