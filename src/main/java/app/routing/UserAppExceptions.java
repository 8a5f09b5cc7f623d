package app.routing;

import java.util.List;

/**
 * The user's own per-app choices on top of the routing policy: packages to block, to send direct
 * and to send through the proxy.
 */
public final class UserAppExceptions {
    public final List blockPackages;
    public final List directPackages;
    public final List proxyPackages;

    public UserAppExceptions(List blockPackages, List directPackages, List proxyPackages) {
        this.blockPackages = blockPackages;
        this.directPackages = directPackages;
        this.proxyPackages = proxyPackages;
    }
}
