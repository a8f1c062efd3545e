/*
 * Merges consecutive list-update events of the same kind into one call on the wrapped callback.
 * The pending batch lives in batchType (0 none, 1 insert, 2 remove, 3 change) together with
 * batchStart, batchCount and batchPayload. An event that cannot join the pending batch first
 * flushes it. Moves are never batched and always flush first. The last batch is delivered only
 * when dispatchLastEvent is called, so the caller must call it after the final event.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingListUpdateCallback implements ListUpdateCallback {
    final ListUpdateCallback callback;
    int batchType = 0;
    int batchStart = -1;
    int batchCount = -1;
    Object batchPayload = null;

    public BatchingListUpdateCallback(@NonNull ListUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.dispatchLastEvent();
        this.callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert joins the batch when it starts inside the pending range or right after it. For
        // example, a pending insert at 5 with count 2, followed by an insert at 7 with count 3,
        // becomes start 5 and count 5.
        if (this.batchType == 1 && position >= this.batchStart && position <= this.batchStart + this.batchCount) {
            this.batchCount += count;
            this.batchStart = Math.min(position, this.batchStart);
        } else {
            this.dispatchLastEvent();
            this.batchStart = position;
            this.batchCount = count;
            this.batchType = 1;
        }

    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove joins the batch when the pending start lies within [position, position +
        // count]. For example, a pending remove at 4 with count 2, followed by a remove at 2 with
        // count 2, becomes start 2 and count 4.
        if (this.batchType == 2 && this.batchStart >= position && this.batchStart <= position + count) {
            this.batchCount += count;
            this.batchStart = position;
        } else {
            this.dispatchLastEvent();
            this.batchStart = position;
            this.batchCount = count;
            this.batchType = 2;
        }

    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // A change joins the batch when the two ranges overlap or touch and the payload is the
        // same reference; == is used, not equals. The merged range is their union: pending start 2
        // with count 3 (end 5) plus a change at 4 with count 4 (end 8) gives start 2 and count 6.
        if (this.batchType == 3 && position <= this.batchStart + this.batchCount && position + count >= this.batchStart && this.batchPayload == payload) {
            int previousEnd = this.batchStart + this.batchCount;
            this.batchStart = Math.min(position, this.batchStart);
            this.batchCount = Math.max(previousEnd, position + count) - this.batchStart;
        } else {
            this.dispatchLastEvent();
            this.batchStart = position;
            this.batchCount = count;
            this.batchPayload = payload;
            this.batchType = 3;
        }

    }


    public void dispatchLastEvent() {
        if (this.batchType != 0) {
            switch (this.batchType) {
                case 1:
                    this.callback.onInserted(this.batchStart, this.batchCount);
                    break;
                case 2:
                    this.callback.onRemoved(this.batchStart, this.batchCount);
                    break;
                case 3:
                    this.callback.onChanged(this.batchStart, this.batchCount, this.batchPayload);
            }

            // Only the type and payload are reset. Start and count are overwritten by the next
            // event that opens a batch.
            this.batchPayload = null;
            this.batchType = 0;
        }

    }
}
