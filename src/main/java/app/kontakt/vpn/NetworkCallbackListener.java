package app.kontakt.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network callback of InternetNetworkFinder. Kind 0 hands the current internet networks to the
 * finder's listener whenever a network appears, changes or goes away.
 */
public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final InternetNetworkFinder finder;

    public NetworkCallbackListener(int kind, InternetNetworkFinder finder) {
        this.kind = kind;
        this.finder = finder;
    }

    private void publish() {
        if (kind == 0) {
            finder.listener.invoke(finder.getInternetNetworks());
        }
    }

    @Override
    public void onAvailable(Network network) {
        publish();
    }

    @Override
    public void onLost(Network network) {
        publish();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        publish();
    }
}
