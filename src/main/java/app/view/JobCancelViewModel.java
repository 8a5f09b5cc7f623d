/*
 * A view model whose d() hook walks the lists stored in an int-keyed table and shuts down each
 * TrackedEntry in them. For each entry it cancels and clears the handle, then marks the owner's
 * TrackingState as stopped and inactive before calling update. The table keeps one metadata byte
 * per slot, grouped eight to a long, with keys and values in parallel arrays at the same slot
 * index.
 */
package app.view;

import androidx.lifecycle.b1_2;

import collection.GrowableList;
import collection.IntKeyMap;
import collection.IntKeyMaps;
import collection.MutableIntKeyMap;
import runtime.CancelHandle;
import state.TrackingState;

public final class JobCancelViewModel extends b1_2 {
    public final MutableIntKeyMap store;

    public JobCancelViewModel() {
        MutableIntKeyMap empty = IntKeyMaps.EMPTY;
        store = new MutableIntKeyMap();
    }

    @Override
    public final void d() {
        IntKeyMap map = this.store;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // lastGroup is metadata.length - 2. A metadata array shorter than two longs has no group
        // to scan, and the walk is skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Each metadata byte describes one slot; groups with no full slot are skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // For a group before the last, group - lastGroup is negative, so ~ gives a
                    // non-negative number, >>> 31 gives 0, and slotCount is 8. For group ==
                    // lastGroup the difference is 0, ~0 is -1, >>> 31 gives 1, and slotCount is 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Only a byte below 128 counts as a full slot. The others are passed over.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            GrowableList list = (GrowableList) values[index];
                            Object[] content = list.content;
                            int size = list.size;
                            for (int k = 0; k < size; k++) {
                                TrackedEntry entry = (TrackedEntry) content[k];
                                CancelHandle handle = entry.handle;
                                if (handle != null) {
                                    handle.cancel();
                                }
                                // The handle is set to null even when it was already null.
                                entry.handle = null;
                                TrackingState state = (TrackingState) entry.owner.state;
                                state.stopped = true;
                                state.active = false;
                                state.update();
                            }
                        }
                        // The shift brings the next slot's metadata byte into the low eight bits.
                        slots >>= 8;
                    }
                    // A count below 8 only occurs for the last group, so the walk ends here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
