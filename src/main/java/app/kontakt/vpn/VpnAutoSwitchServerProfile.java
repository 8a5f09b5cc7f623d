/*
 * Immutable description of one server that a VPN auto-switch can move to: its location, protocol,
 * endpoint and port, priority, node kind, config identity, generated config JSON and two package
 * lists. equals, hashCode and toString all walk the fields in constructor-parameter order, which
 * differs from the field declaration order, so a new field has to go in the same place in all
 * three. Most fields are compared with equals and must be non-null; rawProtocol and profileName go
 * through Equality.areEqual, and protocol and type are compared by reference.
 */
package app.kontakt.vpn;

import app.bootstrap.NodeProtocol;
import hashing.ListHashing;
import java.util.List;
import routing.NodeKind;
import templates.StringTemplates;
import util.Equality;

public final class VpnAutoSwitchServerProfile {

    public final String countryCode;

    public final String id;

    public final String configId;

    public final String endpoint;

    public final String flag;

    public final String generatedConfigJson;

    public final String locationId;

    public final String locationTitle;

    public final int port;

    public final NodeProtocol protocol;

    public final String profileName;

    public final int priority;

    public final String rawProtocol;

    /**
     * Lists are compared and hashed by content and order, so the same packages in a different
     * order make two profiles unequal.
     */
    public final List<String> tunExcludedPackages;

    public final List<String> tunIncludedPackages;

    public final NodeKind type;

    /**
     * Assigns each argument directly, with no checks; the package lists are the caller's own
     * objects.
     */
    public VpnAutoSwitchServerProfile(String id, String locationId, String countryCode, String flag, String locationTitle, NodeProtocol protocol, String endpoint, int port, int priority, String rawProtocol, NodeKind type, String configId, String profileName, String generatedConfigJson, List<String> tunIncludedPackages, List<String> tunExcludedPackages) {
        this.id = id;
        this.locationId = locationId;
        this.countryCode = countryCode;
        this.flag = flag;
        this.locationTitle = locationTitle;
        this.protocol = protocol;
        this.endpoint = endpoint;
        this.port = port;
        this.priority = priority;
        this.rawProtocol = rawProtocol;
        this.type = type;
        this.configId = configId;
        this.profileName = profileName;
        this.generatedConfigJson = generatedConfigJson;
        this.tunIncludedPackages = tunIncludedPackages;
        this.tunExcludedPackages = tunExcludedPackages;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnAutoSwitchServerProfile)) {
            return false;
        }
        VpnAutoSwitchServerProfile autoSwitchServerProfile = (VpnAutoSwitchServerProfile) other;
        // && stops at the first unequal field; a null id, locationId, countryCode, flag,
        // locationTitle, endpoint, configId or generatedConfigJson on this side throws
        // NullPointerException.
        return this.id.equals(autoSwitchServerProfile.id) && this.locationId.equals(autoSwitchServerProfile.locationId) && this.countryCode.equals(autoSwitchServerProfile.countryCode) && this.flag.equals(autoSwitchServerProfile.flag) && this.locationTitle.equals(autoSwitchServerProfile.locationTitle) && this.protocol == autoSwitchServerProfile.protocol && this.endpoint.equals(autoSwitchServerProfile.endpoint) && this.port == autoSwitchServerProfile.port && this.priority == autoSwitchServerProfile.priority && Equality.areEqual(this.rawProtocol, autoSwitchServerProfile.rawProtocol) && this.type == autoSwitchServerProfile.type && this.configId.equals(autoSwitchServerProfile.configId) && Equality.areEqual(this.profileName, autoSwitchServerProfile.profileName) && this.generatedConfigJson.equals(autoSwitchServerProfile.generatedConfigJson) && this.tunIncludedPackages.equals(autoSwitchServerProfile.tunIncludedPackages) && this.tunExcludedPackages.equals(autoSwitchServerProfile.tunExcludedPackages);
    }

    public int hashCode() {
        // head folds id, locationId, countryCode, flag and locationTitle, starting from id's hash
        // times 31.
        int head = StringTemplates.hashStep(StringTemplates.hashStep(StringTemplates.hashStep(StringTemplates.hashStep(this.id.hashCode() * 31, 31, this.locationId), 31, this.countryCode), 31, this.flag), 31, this.locationTitle);
        // middle adds protocol, endpoint, then port and priority as plain ints, then rawProtocol.
        int middle = StringTemplates.hashStep(((StringTemplates.hashStep((this.protocol.hashCode() + head) * 31, 31, this.endpoint) + this.port) * 31 + this.priority) * 31, 31, this.rawProtocol);
        // tail adds type, configId, profileName and generatedConfigJson.
        int tail = StringTemplates.hashStep(StringTemplates.hashStep(StringTemplates.hashStep((this.type.hashCode() + middle) * 31, 31, this.configId), 31, this.profileName), 31, this.generatedConfigJson);
        // Included packages are folded onto tail through ListHashing.step; the excluded packages'
        // hashCode is added last, with no further multiply.
        return this.tunExcludedPackages.hashCode() + ListHashing.step(this.tunIncludedPackages, tail, 31);
    }

    public String toString() {
        // StringTemplates helpers append the first fields and plain appends handle the rest,
        // keeping parameter order.
        StringBuilder sb = StringTemplates.builderOf("VpnAutoSwitchServerProfile(id=", this.id, ", locationId=", this.locationId, ", countryCode=");
        StringTemplates.appendFields(sb, this.countryCode, ", flag=", this.flag, ", locationTitle=");
        sb.append(this.locationTitle);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", rawProtocol=");
        sb.append(this.rawProtocol);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", configId=");
        sb.append(this.configId);
        sb.append(", profileName=");
        StringTemplates.appendFields(sb, this.profileName, ", generatedConfigJson=", this.generatedConfigJson, ", tunIncludedPackages=");
        return sb.append(this.tunIncludedPackages).append(", tunExcludedPackages=").append(this.tunExcludedPackages).append(")").toString();
    }
}
