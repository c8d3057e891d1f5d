/*
 * Coalesces consecutive insert, remove and change notifications into one pending range. It
 * forwards that range to mWrapped only when an event of another kind arrives, when a move arrives,
 * or when dispatchPending is called. The pending batch lives in the four mLastEvent fields.
 * Callers must call dispatchPending after their last update, or the final batch is never
 * delivered.
 */
package unnamed;

/**
 * A list change callback that batches multiple update calls together.
 */
public class BatchingListUpdateCallback implements ListChangeCallback {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;
    public final ListChangeCallback mWrapped;
    public int mLastEventType = TYPE_NONE;
    public int mLastEventPosition = -1;
    public int mLastEventCount = -1;
    public Object mLastEventPayload = null;

    public BatchingListUpdateCallback(ListChangeCallback wrapped) {
        mWrapped = wrapped;
    }

    @Override
    public final void onInserted(int position, int count) {
        // An insert joins the pending insert when it lands inside the pending range or at either
        // end of it. For example, pending (5, 3) covers 5..8, so inserting 2 at 8 gives (5, 5).
        if (mLastEventType == TYPE_ADD && position >= mLastEventPosition
                && position <= (mLastEventPosition + mLastEventCount)) {
            mLastEventCount += count;
            mLastEventPosition = Math.min(position, mLastEventPosition);
            return;
        }
        dispatchPending();
        mLastEventPosition = position;
        mLastEventCount = count;
        mLastEventType = TYPE_ADD;
    }

    @Override
    public final void onRemoved(int position, int count) {
        // A removal joins the pending removal when the pending start lies within [position,
        // position + count]. For example, pending (5, 2) followed by removing (3, 2) gives (3, 4).
        if (mLastEventType == TYPE_REMOVE && mLastEventPosition >= position
                && mLastEventPosition <= (position + count)) {
            mLastEventCount += count;
            mLastEventPosition = position;
            return;
        }
        dispatchPending();
        mLastEventPosition = position;
        mLastEventCount = count;
        mLastEventType = TYPE_REMOVE;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        // Changes merge only when their ranges touch or overlap and the payload is the same
        // object, compared by reference. For example, (2, 3) followed by (4, 4) gives previousEnd
        // 5, start 2 and count max(5, 8) - 2 = 6.
        if (mLastEventType == TYPE_CHANGE &&
                !(position > mLastEventPosition + mLastEventCount
                        || position + count < mLastEventPosition || mLastEventPayload != payload)) {
            // take potential overlap into account
            int previousEnd = mLastEventPosition + mLastEventCount;
            mLastEventPosition = Math.min(position, mLastEventPosition);
            mLastEventCount = Math.max(previousEnd, position + count) - mLastEventPosition;
            return;
        }
        dispatchPending();
        mLastEventPosition = position;
        mLastEventCount = count;
        mLastEventPayload = payload;
        mLastEventType = TYPE_CHANGE;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are never batched, and flushing first keeps the wrapped callback seeing events in
        // the order they arrived.
        dispatchPending();
        mWrapped.onMoved(fromPosition, toPosition);
    }

    final public void dispatchPending() {
        if (mLastEventType == TYPE_NONE) {
            return;
        }
        switch (mLastEventType) {
            case TYPE_ADD:
                mWrapped.onInserted(mLastEventPosition, mLastEventCount);
                break;
            case TYPE_REMOVE:
                mWrapped.onRemoved(mLastEventPosition, mLastEventCount);
                break;
            case TYPE_CHANGE:
                mWrapped.onChanged(mLastEventPosition, mLastEventCount, mLastEventPayload);
                break;
        }
        // Position and count are left as they are because the next event always goes down the
        // reset branch once the type is TYPE_NONE.
        mLastEventPayload = null;
        mLastEventType = TYPE_NONE;
    }
}
