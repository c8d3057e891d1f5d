/*
 * Keeps a linked chain of nodes in which tail points at a node whose value is already taken (at
 * first the stub) and head points at the newest node. offer links new nodes after head, and poll
 * takes the value from the node after tail and then moves tail onto that node. The queue is
 * therefore empty exactly when both references point at the same node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Unbounded lock-free linked queue; producers swap {@link #head}, the consumer follows {@link #tail}. */
public final class ConcurrentQueue<T> implements PollableQueue<T> {
    public final AtomicReference<QueueNode<T>> head = new AtomicReference();
    public final AtomicReference<QueueNode<T>> tail = new AtomicReference<>();

    public ConcurrentQueue() {
        // Both references start on the same empty stub, so a new queue reports isEmpty and poll
        // returns null.
        QueueNode<T> stub = new QueueNode();
        this.tail.lazySet(stub);
        this.head.getAndSet(stub);
    }

    @Override
    public void clear() {
        while(this.poll() != null && !this.isEmpty()) {
        }
    }

    @Override
    public T poll() {
        T val = null;
        AtomicReference<QueueNode<T>> atomicReference = this.tail;
        QueueNode<T> localTail = (QueueNode)atomicReference.get();
        QueueNode<T> next = (QueueNode)localTail.get();
        if (next != null) {
            // takeValue clears the node before it becomes the new tail, so the tail node never
            // keeps a polled element reachable.
            val = next.takeValue();
            atomicReference.lazySet(next);
        } else if (localTail != (QueueNode<T>)this.head.get()) {
            // A producer has swapped the head but not yet linked the node; wait for the link.
            do {
                next = (QueueNode<T>)localTail.get();
            } while (next == null);

            val = next.takeValue();
            atomicReference.lazySet(next);
        }

        return val;
    }

    @Override
    public boolean offer(T val) {
        if (val != null) {
            // Example: on an empty queue, offer(a) swaps head to node a and then sets the stub's
            // link to a; poll then returns a and moves tail to node a, which makes isEmpty true
            // again.
            QueueNode<T> next = new QueueNode(val);
            ((QueueNode)this.head.getAndSet(next)).lazySet(next);
            return true;
        } else {
            ConverterHolder.throwNullPointer("Null is not a valid element");
            return false;
        }
    }

    @Override
    public boolean isEmpty() {
        return this.tail.get() == this.head.get();
    }

    public static final class QueueNode<E> extends AtomicReference<QueueNode<E>> {
        private static final long serialVersionUID = 2404266111789071508L;
        private E value;

        public QueueNode(E val) {
            this.value = val;
        }

        public QueueNode() {
        }

        public E takeValue() {
            E val = this.value;
            this.value = null;
            return val;
        }
    }
}
