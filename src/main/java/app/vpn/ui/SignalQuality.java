/*
 * Value holder that pairs a bar count with a packed colour; equality, hashing and text form all
 * use both fields, with colours compared and printed through Color2 helpers.
 */
package app.vpn.ui;

import core.LongHash;
import graphics.Color2;

public final class SignalQuality {
    public final int bars;
    public final long color;

    public SignalQuality(int bars, long color) {
        this.bars = bars;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignalQuality)) return false;
        SignalQuality sq = (SignalQuality) other;
        return this.bars == sq.bars && Color2.equalsColor(this.color, sq.color);
    }

    @Override
    public final int hashCode() {
        int result = this.bars;
        // The hash is bars times 31 plus the colour hash, matching equals; 3 bars adds 93.
        return LongHash.hash(this.color) + result * 31;
    }

    @Override
    public final String toString() {
        return "SignalQuality(bars=" + this.bars + ", color=" + Color2.toHexString(this.color) + ")";
    }
}
