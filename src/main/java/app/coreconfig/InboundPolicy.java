/*
 * Immutable inbound settings for the TUN, SOCKS and HTTP listeners. The constructor fixes the
 * interface name, addresses, excluded routes and MTU. It reads bit flags from defaultsMask to turn
 * on TUN and HTTP and to replace either port argument with a built-in default. equals, hashCode
 * and toString cover all nine fields.
 */
package app.coreconfig;

import java.util.List;

import a.CompatHelpers;
import lang.Equality;

public final class InboundPolicy {
    public final boolean enableTun;
    public final boolean enableSocks;
    public final boolean enableHttp;
    public final String tunInterfaceName;
    public final List tunAddress;
    public final List routeExcludeAddress;
    public final int mtu;
    public final int socksPort;
    public final int httpPort;

    // Bits of defaultsMask select the default values
    public InboundPolicy(int socksPort, int httpPort, int defaultsMask) {
        // Each instance gets its own one-entry TUN address list and a four-entry exclusion list
        // covering the private IPv4 ranges and IPv6 unique local addresses.
        List tunAddress = CompatHelpers.singletonListOf("172.19.0.1/30");
        List routeExcludeAddress = CompatHelpers.listOf(
                new String[]{"10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "fc00::/7"});
        // Bit 0x1 turns on TUN and bit 0x4 turns on HTTP; SOCKS is on for every mask.
        this.enableTun = (defaultsMask & 1) != 0;
        this.enableSocks = true;
        this.enableHttp = (defaultsMask & 4) != 0;
        this.tunInterfaceName = "kontakt0";
        this.tunAddress = tunAddress;
        this.routeExcludeAddress = routeExcludeAddress;
        this.mtu = 1500;
        // Bits 0x80 and 0x100 make the port arguments ignored. For example, mask 0x181 gives TUN
        // on, HTTP off, socksPort 10808 and httpPort 10809 whatever was passed. Mask 0 keeps both
        // arguments and leaves TUN and HTTP off.
        this.socksPort = (defaultsMask & 0x80) != 0 ? 10808 : socksPort;
        this.httpPort = (defaultsMask & 0x100) != 0 ? 10809 : httpPort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InboundPolicy)) return false;

        InboundPolicy other = (InboundPolicy) obj;
        if (enableTun != other.enableTun) return false;
        if (enableSocks != other.enableSocks) return false;
        if (enableHttp != other.enableHttp) return false;
        if (!Equality.areEqual(tunInterfaceName, other.tunInterfaceName)) return false;
        if (!Equality.areEqual(tunAddress, other.tunAddress)) return false;
        if (!Equality.areEqual(routeExcludeAddress, other.routeExcludeAddress)) return false;
        if (mtu != other.mtu) return false;
        if (socksPort != other.socksPort) return false;
        if (httpPort != other.httpPort) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this
        // follows the usual 31-multiplier field hash.
        int result = enableTun ? 1231 : 1237;
        result = result * 31 + (enableSocks ? 1231 : 1237);
        result = result * 31 + (enableHttp ? 1231 : 1237);
        result = result * 31 + tunInterfaceName.hashCode();
        result = result * 31 + tunAddress.hashCode();
        result = result * 31 + routeExcludeAddress.hashCode();
        result = result * 31 + mtu;
        result = result * 31 + socksPort;
        result = result * 31 + httpPort;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InboundPolicy(enableTun=")
                .append(enableTun)
                .append(", enableSocks=")
                .append(enableSocks)
                .append(", enableHttp=")
                .append(enableHttp)
                .append(", tunInterfaceName=")
                .append(tunInterfaceName)
                .append(", tunAddress=")
                .append(tunAddress)
                .append(", routeExcludeAddress=")
                .append(routeExcludeAddress)
                .append(", mtu=")
                .append(mtu)
                .append(", socksPort=")
                .append(socksPort)
                .append(", httpPort=")
                .append(httpPort)
                .append(")");
        return sb.toString();
    }
}
