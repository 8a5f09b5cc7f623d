package app.kontakt.support3;

import java.util.ArrayList;

/**
 * AmneziaWG profile; the protocol is always AMNEZIA_WIREGUARD.
 */
public final class AmneziaWgProfile implements ProfileInfo {
    /**
     * The lists are stored as given and not copied here, so changing them after construction
     * changes equals and hashCode. ArrayList equality depends on order, so the same addresses in
     * another order make a different profile.
     */
    public final ArrayList addresses;
    public final ArrayList dns;
    public final Endpoint endpoint;
    public final String displayName;
    public final ObfuscationSettings obfuscation;
    public final WireGuardPeer peer;
    public final app.bootstrap.Secret privateKey;
    public final Protocol protocol;

    public AmneziaWgProfile(String displayName, Endpoint endpoint, app.bootstrap.Secret secret, ArrayList addresses, ArrayList dns, WireGuardPeer wireGuardPeer, ObfuscationSettings obfuscationSettings) {
        this.displayName = displayName;
        this.endpoint = endpoint;
        this.privateKey = secret;
        this.addresses = addresses;
        this.dns = dns;
        this.peer = wireGuardPeer;
        this.obfuscation = obfuscationSettings;
        // Fixed here instead of passed in, so protocol is left out of equals and hashCode.
        this.protocol = Protocol.AMNEZIA_WIREGUARD;
    }

    @Override
    public final Endpoint getEndpoint() {
        return this.endpoint;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final Protocol getProtocol() {
        return this.protocol;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts only another AmneziaWgProfile.
        if (!(obj instanceof AmneziaWgProfile)) {
            return false;
        }
        AmneziaWgProfile wireGuardProfile = (AmneziaWgProfile) obj;
        // The private key is part of equality. Two profiles that differ only in key are not equal.
        return this.displayName.equals(wireGuardProfile.displayName) && this.endpoint.equals(wireGuardProfile.endpoint) && this.privateKey.equals(wireGuardProfile.privateKey) && this.addresses.equals(wireGuardProfile.addresses) && this.dns.equals(wireGuardProfile.dns) && this.peer.equals(wireGuardProfile.peer) && this.obfuscation.equals(wireGuardProfile.obfuscation);
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31. The key
        // step goes through StringTemplates.hashStep with the key's value instead.
        int nameHash = this.displayName.hashCode() * 31;
        // The key's value goes into the hash the same way the other fields do, which keeps
        // hashCode consistent with equals.
        int withKey = strings.StringTemplates.hashStep((this.endpoint.hashCode() + nameHash) * 31, 31, this.privateKey.value);
        int withAddresses = (this.addresses.hashCode() + withKey) * 31;
        int withDns = (this.dns.hashCode() + withAddresses) * 31;
        int withPeer = (this.peer.hashCode() + withDns) * 31;
        // The last field is added without a final multiply.
        return this.obfuscation.hashCode() + withPeer;
    }

    public final String toString() {
        String name = this.displayName;
        Endpoint endpoint = this.endpoint;
        app.bootstrap.Secret secret = this.privateKey;
        ArrayList arrayList = this.addresses;
        ArrayList arrayList2 = this.dns;
        WireGuardPeer wireGuardPeer = this.peer;
        ObfuscationSettings obfuscationSettings = this.obfuscation;
        // The printed label is AmneziaWireGuardProfile, not the class name.
        StringBuilder sb = new StringBuilder("AmneziaWireGuardProfile(displayName=");
        sb.append(name);
        sb.append(", endpoint=");
        sb.append(endpoint);
        sb.append(", privateKey=");
        // The secret is printed through its own toString.
        sb.append(secret);
        sb.append(", addresses=");
        sb.append(arrayList);
        sb.append(", dns=");
        sb.append(arrayList2);
        sb.append(", peer=");
        sb.append(wireGuardPeer);
        sb.append(", obfuscation=");
        sb.append(obfuscationSettings);
        sb.append(")");
        return sb.toString();
    }
}
