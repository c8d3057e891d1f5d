/*
 * Turns a RangeIndexSource's indexed offsets into TimeRecord groups and passes each group to a
 * consumer. emitGroupAt covers one index, using the gap to the next offset as its duration.
 * emitGroupsFromPosition starts at a given time: it may first emit a partial group that begins
 * before the next offset, then every later index, and, when the position's b flag is set, wraps
 * round to emit the earlier indices and the remaining part of that partial group.
 */
package unnamed;

import java.util.List;

public final class CueGroupEmitter {

    /**
     * Items are looked up at the index's own offset. An index with no items emits nothing, and
     * neither does a zero or negative gap to the next offset.
     */
    public static void emitGroupAt(RangeIndexSource subtitle, int subtitleIndex, ValueConsumer<TimeRecord> consumer) {
        long startTimeUs = subtitle.offsetAt(subtitleIndex);
        List<TextCaption> cues = subtitle.itemsAt(startTimeUs);
        if (cues.isEmpty()) {
            return;
        }
        // The last index has no following offset to give it a duration, so HashUtils.fail is
        // called and nothing is emitted for it.
        if (subtitleIndex == subtitle.lineCount() - 1) {
            HashUtils.fail();
            return;
        }
        long durationUs = subtitle.offsetAt(subtitleIndex + 1) - subtitle.offsetAt(subtitleIndex);
        if (durationUs <= 0) {
            return;
        }
        TimeRecord timedGroup = new TimeRecord(cues, startTimeUs, durationUs);
        consumer.accept(timedGroup);
    }

    public static void emitGroupsFromPosition(RangeIndexSource subtitle, gka.b startPosition, ValueConsumer<TimeRecord> consumer) {
        boolean hasStartingSparseCueGroup;
        long startTimeUs = startPosition.a;
        int firstDenseCueGroupIndex = 0;
        // The sentinel start leaves the first index at 0 with no partial group, so every index is
        // emitted and the wrap step has nothing before index 0.
        if (startTimeUs == -9223372036854775807L) {
            hasStartingSparseCueGroup = false;
        } else {
            firstDenseCueGroupIndex = subtitle.indexAt(startTimeUs);
            if (firstDenseCueGroupIndex == -1) {
                firstDenseCueGroupIndex = subtitle.lineCount();
            }
            // If the previous offset equals the start time exactly, that index is included. This
            // way a group starting at the requested time is not skipped.
            if (firstDenseCueGroupIndex > 0 && subtitle.offsetAt(firstDenseCueGroupIndex - 1) == startTimeUs) {
                firstDenseCueGroupIndex--;
            }
            if (startTimeUs == -9223372036854775807L || firstDenseCueGroupIndex >= subtitle.lineCount()) {
                hasStartingSparseCueGroup = false;
            } else {
                List<TextCaption> cues = subtitle.itemsAt(startTimeUs);
                long firstDenseCueGroupStartTimeUs = subtitle.offsetAt(firstDenseCueGroupIndex);
                // Example: offsets 0, 10, 20, 30 with start 15 and index 2. 15 is before 20, so a
                // partial group of 15 for 5 is emitted with the items at 15.
                if (!cues.isEmpty() && startPosition.a < firstDenseCueGroupStartTimeUs) {
                    hasStartingSparseCueGroup = true;
                    TimeRecord sparseCueGroup = new TimeRecord(cues, startPosition.a, firstDenseCueGroupStartTimeUs - startPosition.a);
                    consumer.accept(sparseCueGroup);
                } else {
                    hasStartingSparseCueGroup = false;
                }
            }
        }
        for (int i = firstDenseCueGroupIndex; i < subtitle.lineCount(); i++) {
            emitGroupAt(subtitle, i, consumer);
        }
        if (startPosition.b) {
            // With the same example and b set, skipIndex is 1. Index 0 is emitted, then a group
            // from offset 10 lasting 15 minus 10, which is 5, closes the wrap.
            int skipIndex = hasStartingSparseCueGroup ? firstDenseCueGroupIndex - 1 : firstDenseCueGroupIndex;
            for (int i2 = 0; i2 < skipIndex; i2++) {
                emitGroupAt(subtitle, i2, consumer);
            }
            if (hasStartingSparseCueGroup) {
                TimeRecord sparseCueGroup2 = new TimeRecord(subtitle.itemsAt(startTimeUs), subtitle.offsetAt(skipIndex), startTimeUs - subtitle.offsetAt(skipIndex));
                consumer.accept(sparseCueGroup2);
            }
        }
    }
}
