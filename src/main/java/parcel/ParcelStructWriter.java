/*
 * Writes and scans keyed fields in an android.os.Parcel. Each field is laid out as a size int, a
 * key int and then the payload, and the size counts from the size slot to the start of the next
 * field. writeKey opens a field and back-patches the size of the previous one. containsKey walks
 * field headers from position toward endPosition. nest starts a child at the parcel's current
 * position that shares the parcel and the three caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import i.e_2;

public final class ParcelStructWriter extends MessageState {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final SparseIntArray keyOffsets;
    public int lastKeyIndex;
    public int currentKey;
    public final String prefix;

    public ParcelStructWriter(final Parcel parcel, final int start, final int end, final String prefix, final e_2 readCache, final e_2 writeCache, final e_2 typeCache) {
        super(readCache, writeCache, typeCache);
        this.keyOffsets = new SparseIntArray();
        this.lastKeyIndex = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }

    public ParcelStructWriter(final Parcel parcel) {
        // Covers the parcel from its current data position up to its data size, with an empty
        // prefix and new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new e_2(0), new e_2(0), new e_2(0));
    }

    @Override
    public final ParcelStructWriter nest() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int position = this.position;
        int endPosition = position;
        // Until containsKey has skipped a field, the child keeps this writer's end; after a skip
        // it ends at position, the next field's header. The prefix grows by two spaces per level.
        if (position == this.startPosition) {
            endPosition = this.endPosition;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append("  ");
        return new ParcelStructWriter(parcel, dataPosition, endPosition, sb.toString(), this.readCache, this.writeCache, this.typeCache);
    }

    // Skips forward field by field until the requested key is reached or passed
    @Override
    public final boolean containsKey(final int key) {
        while (true) {
            final int position = this.position;
            final int currentKey = this.currentKey;
            if (position >= this.endPosition) {
                return currentKey == key;
            }
            if (currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings: with currentKey 10 and key 9, "10" sorts
            // before "9", so the scan goes on instead of stopping.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                break;
            }
            final int seekPosition = this.position;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(seekPosition);
            final int fieldSize = parcel.readInt();
            this.currentKey = parcel.readInt();
            // The stored size includes both 4-byte header ints, so adding it moves position onto
            // the next field's size slot.
            this.position += fieldSize;
        }
        return false;
    }

    @Override
    public final void writeKey(final int key) {
        final int lastKeyIndex = this.lastKeyIndex;
        final SparseIntArray keyOffsets = this.keyOffsets;
        final Parcel parcel = this.parcel;
        if (lastKeyIndex >= 0) {
            // Back-patch the size of the previous field
            final int value = keyOffsets.get(lastKeyIndex);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value);
            // Example: key 1 opened at offset 100 with its payload ending at 120 gets 20 written
            // into its slot at 100.
            parcel.writeInt(dataPosition - value);
            parcel.setDataPosition(dataPosition);
        }
        this.lastKeyIndex = key;
        // The slot's offset is recorded under the key itself, and the 0 written here stays until
        // the next writeKey call patches it.
        keyOffsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
