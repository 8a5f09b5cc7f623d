/*
 * Base cursor for iterators over an l9.e_2 map, with a helper for reading shorts from a ByteBuffer
 * source. For a map, index is the next slot to visit, lastIndex is the slot last returned or -1,
 * and expectedModCount is compared against the map's k field. readShort reuses lastIndex as a byte
 * offset and expectedModCount as an upper bound.
 */
package util;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import errors.ErrorLog;

import dispatch.Registry;

import l9.e_2;

public abstract class MapIterator {
    public Object source;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    /**
     * Creates the shared Registry.instance the first time any iterator is built this way.
     */
    public MapIterator() {
        if (Registry.instance == null) {
            Registry.instance = new Registry();
        }
    }

    // Reads a 16-bit value at lastIndex + i, or 0 when i is not below expectedModCount.
    public int readShort(int i) {
        // For example, with lastIndex 4 and expectedModCount 4, readShort(2) reads bytes 6 and 7,
        // while readShort(4) returns 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.source).getShort(this.lastIndex + i);
        }
        return 0;
    }


    public void checkForComodification() {
        if (((e_2) this.source).k != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Moves index past slots that the backing map marks with a negative value.
    public void skipAbsent() {
        while (true) {
            int i = this.index;
            e_2 map = (e_2) this.source;
            // Stops at map.i even if further slots are negative, so hasNext then reports false.
            if (i < map.i && map.f[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((e_2) this.source).i;
    }

    /**
     * Needs a preceding next so that lastIndex is not -1. It clears lastIndex afterwards, so a
     * second remove in a row reaches the error. It also copies map.k back into expectedModCount,
     * so this iterator's own removal does not trip checkForComodification.
     */
    public void remove() {
        Object target = this.source;
        e_2 map = (e_2) target;
        checkForComodification();
        int i = this.lastIndex;
        if (i != -1) {
            map.c();
            map.k(i);
            this.lastIndex = -1;
            this.expectedModCount = map.k;
            return;
        }
        ErrorLog.illegalState("Call next() before removing element from the iterator.");
    }

    /**
     * Skips the Registry setup done by the no-argument constructor.
     */
    public MapIterator(int i) {}
}
