package app.kontakt.support3;

import androidx.lifecycle.x0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ObfuscationSettings {
    /**
     * Checked as S3, within 0..64.
     */
    public final int cookiePaddingBytes;
    /**
     * Checked as H3; null when unset.
     */
    public final HeaderRange cookieHeader;
    /**
     * Checked as S1, within 0..64.
     */
    public final int initPaddingBytes;
    /**
     * Checked as H1; null when unset.
     */
    public final HeaderRange initHeader;
    /**
     * Checked as Jc, within 0..12; 0 turns junk packets off, and then both sizes must be 0.
     */
    public final int junkPacketCount;
    /**
     * Checked as Jmax, within 64..1024 when Jc is above 0, and never below Jmin.
     */
    public final int junkPacketMaxSize;
    /**
     * Checked as Jmin, within 64..1024 when Jc is above 0.
     */
    public final int junkPacketMinSize;
    /**
     * Checked as S2, within 0..64.
     */
    public final int responsePaddingBytes;
    /**
     * Checked as H2; null when unset.
     */
    public final HeaderRange responseHeader;
    /**
     * Maps a packet number to its CPS tag string for I1 to I5; keys must be Numbers and values
     * Strings, because the constructor and the validator cast them that way.
     */
    public final Map signaturePackets;
    /**
     * Checked as S4, within only 0..32.
     */
    public final int transportPaddingBytes;
    /**
     * Checked as H4; null when unset.
     */
    public final HeaderRange transportHeader;

    public ObfuscationSettings(int junkPacketCount, int junkPacketMinSize, int junkPacketMaxSize, int initPaddingBytes, int responsePaddingBytes, int cookiePaddingBytes, int transportPaddingBytes, HeaderRange initHeader, HeaderRange responseHeader, HeaderRange cookieHeader, HeaderRange transportHeader, Map signaturePackets) {
        this.junkPacketCount = junkPacketCount;
        this.junkPacketMinSize = junkPacketMinSize;
        this.junkPacketMaxSize = junkPacketMaxSize;
        this.initPaddingBytes = initPaddingBytes;
        this.responsePaddingBytes = responsePaddingBytes;
        this.cookiePaddingBytes = cookiePaddingBytes;
        this.transportPaddingBytes = transportPaddingBytes;
        this.initHeader = initHeader;
        this.responseHeader = responseHeader;
        this.cookieHeader = cookieHeader;
        this.transportHeader = transportHeader;
        this.signaturePackets = signaturePackets;
        Iterable keySet = signaturePackets.keySet();
        // With no signature packets there is nothing to check.
        if ((keySet instanceof Collection) && ((Collection) keySet).isEmpty()) {
            return;
        }
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // A key of 0 or 6, such as an I6 entry, makes construction fail.
            if (1 > intValue || intValue >= 6) {
                x0_2.j("AmneziaWG signature packet indexes must be in 1..5");
                throw null;
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObfuscationSettings)) {
            return false;
        }
        ObfuscationSettings obfuscationSettings = (ObfuscationSettings) obj;
        return this.junkPacketCount == obfuscationSettings.junkPacketCount && this.junkPacketMinSize == obfuscationSettings.junkPacketMinSize && this.junkPacketMaxSize == obfuscationSettings.junkPacketMaxSize && this.initPaddingBytes == obfuscationSettings.initPaddingBytes && this.responsePaddingBytes == obfuscationSettings.responsePaddingBytes && this.cookiePaddingBytes == obfuscationSettings.cookiePaddingBytes && this.transportPaddingBytes == obfuscationSettings.transportPaddingBytes && runtime.Equality.areEqual(this.initHeader, obfuscationSettings.initHeader) && runtime.Equality.areEqual(this.responseHeader, obfuscationSettings.responseHeader) && runtime.Equality.areEqual(this.cookieHeader, obfuscationSettings.cookieHeader) && runtime.Equality.areEqual(this.transportHeader, obfuscationSettings.transportHeader) && this.signaturePackets.equals(obfuscationSettings.signaturePackets);
    }

    public final int hashCode() {
        int initHash;
        int responseHash;
        int cookieHash;
        // Standard 31-multiplier chain over the int fields, then each header with null counted as
        // 0, and the map's hash last, in the same order that equals compares the fields.
        int base = ((((((((((((this.junkPacketCount * 31) + this.junkPacketMinSize) * 31) + this.junkPacketMaxSize) * 31) + this.initPaddingBytes) * 31) + this.responsePaddingBytes) * 31) + this.cookiePaddingBytes) * 31) + this.transportPaddingBytes) * 31;
        HeaderRange headerRange = this.initHeader;
        int transportHash = 0;
        if (headerRange != null) {
            initHash = headerRange.hashCode();
        } else {
            initHash = 0;
        }
        int afterInit = (base + initHash) * 31;
        HeaderRange headerRange2 = this.responseHeader;
        if (headerRange2 != null) {
            responseHash = headerRange2.hashCode();
        } else {
            responseHash = 0;
        }
        int afterResponse = (afterInit + responseHash) * 31;
        HeaderRange headerRange3 = this.cookieHeader;
        if (headerRange3 != null) {
            cookieHash = headerRange3.hashCode();
        } else {
            cookieHash = 0;
        }
        int afterCookie = (afterResponse + cookieHash) * 31;
        HeaderRange headerRange4 = this.transportHeader;
        if (headerRange4 != null) {
            transportHash = headerRange4.hashCode();
        }
        return this.signaturePackets.hashCode() + ((afterCookie + transportHash) * 31);
    }

    public final String toString() {
        HeaderRange headerRange = this.initHeader;
        HeaderRange headerRange2 = this.responseHeader;
        HeaderRange headerRange3 = this.cookieHeader;
        HeaderRange headerRange4 = this.transportHeader;
        Map map = this.signaturePackets;
        StringBuilder sb = new StringBuilder("AmneziaWireGuardObfuscation(junkPacketCount=");
        sb.append(this.junkPacketCount);
        sb.append(", junkPacketMinSize=");
        sb.append(this.junkPacketMinSize);
        sb.append(", junkPacketMaxSize=");
        sb.append(this.junkPacketMaxSize);
        sb.append(", initPaddingBytes=");
        sb.append(this.initPaddingBytes);
        sb.append(", responsePaddingBytes=");
        sb.append(this.responsePaddingBytes);
        sb.append(", cookiePaddingBytes=");
        sb.append(this.cookiePaddingBytes);
        sb.append(", transportPaddingBytes=");
        sb.append(this.transportPaddingBytes);
        sb.append(", initHeader=");
        sb.append(headerRange);
        sb.append(", responseHeader=");
        sb.append(headerRange2);
        sb.append(", cookieHeader=");
        sb.append(headerRange3);
        sb.append(", transportHeader=");
        sb.append(headerRange4);
        sb.append(", signaturePackets=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
