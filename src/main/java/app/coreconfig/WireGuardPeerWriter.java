package app.coreconfig;

import java.util.ArrayList;

import app.kontakt.support3.JsonValue;
import app.kontakt.support3.WireGuardPeer;
import app.kontakt.support3.WireGuardProfile;

/**
 * Builder block that fills a WireGuard outbound from the profile: the interface's private key and
 * addresses, and the peer's public and pre-shared keys. The builder that makes it is not used.
 */
public final class WireGuardPeerWriter implements functions.Transform {
    public final Object builder;
    public final WireGuardProfile profile;

    public WireGuardPeerWriter(Object builder, WireGuardProfile profile) {
        this.builder = builder;
        this.profile = profile;
    }

    @Override
    public Object h(Object value) {
        xa.z_2 outbound = (xa.z_2) value;
        JsonValue.putString(outbound, "private_key", profile.privateKey.value);
        ArrayList addresses = new ArrayList();
        for (Object address : profile.addresses) {
            addresses.add(xa.n_2.b(String.valueOf(address)));
        }
        outbound.b("local_address", new xa.e_2(addresses));
        WireGuardPeer peer = profile.peer;
        JsonValue.putString(outbound, "peer_public_key", peer.publicKey.value);
        if (peer.preSharedKey != null) {
            JsonValue.putString(outbound, "pre_shared_key", peer.preSharedKey.value);
        }
        return j9.y_2.a;
    }
}
