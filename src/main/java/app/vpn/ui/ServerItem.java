/*
 * Holds one server entry as a value with final fields: ids, country, flag, labels, a protocol flag
 * and an optional latency. withLatency makes a copy that changes only the latency. equals,
 * hashCode and toString cover every field, so two entries that differ only in latency are not
 * equal.
 */
package app.vpn.ui;

import intrinsics.Equality;
import text.StringTemplates;

public final class ServerItem {

    public final String id;

    public final String locationId;

    public final String title;
    public final String countryCode;
    public final String flag;

    public final String locationTitle;
    public final String protocolLabel;
    public final String serverTypeLabel;
    public final boolean isNaiveProtocol;
    public final Integer latencyMs;

    /**
     * Parameter order differs from field order: title comes fifth, after countryCode and flag.
     * locationId and title are checked with getClass, so null for either throws
     * NullPointerException; latencyMs may be null.
     */
    public ServerItem(String id, String locationId, String countryCode, String flag, String title, String locationTitle, String protocolLabel, String serverTypeLabel, boolean isNaiveProtocol, Integer latencyMs) {
        locationId.getClass();
        title.getClass();
        this.id = id;
        this.locationId = locationId;
        this.countryCode = countryCode;
        this.flag = flag;
        this.title = title;
        this.locationTitle = locationTitle;
        this.protocolLabel = protocolLabel;
        this.serverTypeLabel = serverTypeLabel;
        this.isNaiveProtocol = isNaiveProtocol;
        this.latencyMs = latencyMs;
    }

    /**
     * Builds a new entry from every field of server, with latency replaced by num, which may be
     * null. The server passed in is left unchanged.
     */
    public static ServerItem withLatency(ServerItem server, Integer num) {
        String id = server.id;
        String locationId = server.locationId;
        String countryCode = server.countryCode;
        String flag = server.flag;
        String name = server.title;
        String basePath = server.locationTitle;
        String configPath = server.protocolLabel;
        String displayName = server.serverTypeLabel;
        boolean z = server.isNaiveProtocol;
        locationId.getClass();
        name.getClass();
        return new ServerItem(id, locationId, countryCode, flag, name, basePath, configPath, displayName, z, num);
    }

    public final boolean isLte() {
        // Compares serverTypeLabel with the fixed text LTE through Equality.areEqual.
        return Equality.areEqual(this.serverTypeLabel, "LTE");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerItem)) {
            return false;
        }
        ServerItem serverItem = (ServerItem) obj;
        // id, countryCode, flag, locationTitle and protocolLabel are compared with this object's
        // own equals, so on this side they must not be null. The other fields go through
        // Equality.areEqual.
        return this.id.equals(serverItem.id) && Equality.areEqual(this.locationId, serverItem.locationId) && this.countryCode.equals(serverItem.countryCode) && this.flag.equals(serverItem.flag) && Equality.areEqual(this.title, serverItem.title) && this.locationTitle.equals(serverItem.locationTitle) && this.protocolLabel.equals(serverItem.protocolLabel) && Equality.areEqual(this.serverTypeLabel, serverItem.serverTypeLabel) && this.isNaiveProtocol == serverItem.isNaiveProtocol && Equality.areEqual(this.latencyMs, serverItem.latencyMs);
    }

    public final int hashCode() {
        int hashCodeUF = StringTemplates.combineHash(StringTemplates.combineHash(StringTemplates.combineHash(StringTemplates.combineHash(StringTemplates.combineHash(StringTemplates.combineHash(this.id.hashCode() * 31, 31, this.locationId), 31, this.countryCode), 31, this.flag), 31, this.title), 31, this.locationTitle), 31, this.protocolLabel);
        String str = this.serverTypeLabel;
        // A null serverTypeLabel or latencyMs adds 0. The boolean adds 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        int i = (((hashCodeUF + (str == null ? 0 : str.hashCode())) * 31) + (this.isNaiveProtocol ? 1231 : 1237)) * 31;
        Integer num = this.latencyMs;
        return i + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        // Builds the text with StringTemplates helpers, appending each field after its label, then
        // the boolean and the latency directly.
        StringBuilder sbF = StringTemplates.builderOf("UiServerOption(id=", this.id, ", locationId=", this.locationId, ", countryCode=");
        StringTemplates.appendFields(sbF, this.countryCode, ", flag=", this.flag, ", title=");
        StringTemplates.appendFields(sbF, this.title, ", locationTitle=", this.locationTitle, ", protocolLabel=");
        StringTemplates.appendFields(sbF, this.protocolLabel, ", serverTypeLabel=", this.serverTypeLabel, ", isNaiveProtocol=");
        sbF.append(this.isNaiveProtocol);
        sbF.append(", latencyMs=");
        sbF.append(this.latencyMs);
        sbF.append(")");
        return sbF.toString();
    }
}
