/*
 * A trace track that keeps a map of ThreadItem entries keyed by long and hands out one entry per
 * key through getOrCreate. When tracing is enabled, the constructor also emits the track's
 * descriptor: it takes a packet batch, submits it to the context's sink and replaces it with a
 * fresh one.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;

public class RequestSlot extends Track {
    public final FlowFactory<String, NamedTrack> cache;
    public final int priority;
    public final MutableLongObjectMap<ThreadItem> pool;
    public volatile ThreadItem primaryTask;
    public volatile ThreadItem secondaryTask;

    public RequestSlot(TraceContext context, int i, String str) {
        // Each construction draws a new id from the shared counter through incrementAndGet.
        super(context, TrackIds.nextId.incrementAndGet());
        this.priority = i;
        int capacity = CollectionDefaults.DEFAULT_CAPACITY;
        TracePacket packet = null;
        this.pool = new MutableLongObjectMap<>(0, 1, null);
        this.cache = ScatterMaps.create();
        if (context.isEnabled) {
            // All batch work runs under LOCK, so constructors sharing that lock do not interleave
            // taking, filling and swapping the current batch.
            synchronized (LOCK) {
                if (this.currentBatch == null) {
                    PacketPool packetPool = this.packetPool;
                    if (packetPool == null) {
                        // The re-check under poolLock keeps a thread that waited on the lock from
                        // replacing a pool another thread just created.
                        synchronized (this.poolLock) {
                            packetPool = this.packetPool;
                            if (packetPool == null) {
                                packetPool = new PacketPool(this.context.poolConfig);
                                this.packetPool = packetPool;
                            }
                        }
                    }
                    this.currentBatch = packetPool.obtain();
                }
                PacketBatch batch = this.currentBatch;
                if (batch == null) {
                    this.context.sink.getClass();
                } else {
                    packet = batch.packets[batch.index];
                }
                // With no packet slot available nothing is emitted and descriptorEmitted stays
                // unchanged.
                if (packet != null) {
                    new TrackDescriptor(str, this.uuid, 0L, 3, i, 0L);
                    SystemClock.elapsedRealtimeNanos();
                    PacketBatch current = this.currentBatch;
                    if (current != null) {
                        PacketBatch latest = this.currentBatch;
                        if (latest != null) {
                            TracePacket[] packets = latest.packets;
                        }
                        // The index is advanced before submit so the sink receives the batch with
                        // the filled slot counted; the batch is then swapped so later writes do
                        // not touch the submitted one.
                        current.index++;
                        this.context.sink.submit(current);
                        PacketPool nextPool = this.packetPool;
                        if (nextPool == null) {
                            synchronized (this.poolLock) {
                                nextPool = this.packetPool;
                                if (nextPool == null) {
                                    nextPool = new PacketPool(this.context.poolConfig);
                                    this.packetPool = nextPool;
                                }
                            }
                        }
                        this.currentBatch = nextPool.obtain();
                    }
                    this.descriptorEmitted = true;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public ThreadItem getOrCreate(long key, long extra, String name) {
        ThreadItem result;
        // Lookup and insert happen under the map's lock, so two callers with the same key get the
        // same ThreadItem; extra and name apply only when the item is first created.
        synchronized (this.pool) {
            MutableLongObjectMap<ThreadItem> map = this.pool;
            ThreadItem item = map.get(key);
            if (item == null) {
                item = new ThreadItem(key, extra, name, this);
                map.put(key, item);
            }
            result = item;
        }
        return result;
    }
}
