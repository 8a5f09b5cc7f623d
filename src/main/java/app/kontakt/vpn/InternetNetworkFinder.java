/*
 * Finds the device's non-VPN networks that have internet access, through ConnectivityManager.
 * getInternetNetworks scans every network the manager reports and keeps those whose capabilities
 * carry both required capabilities. INTERNET_REQUEST expresses the same two capabilities as a
 * NetworkRequest. The constructor keeps the listener and stateStore functions and builds a
 * NetworkCallbackListener bound to this finder.
 */
package app.kontakt.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.ArrayList;

public final class InternetNetworkFinder {

    public static final NetworkRequest INTERNET_REQUEST;
    public final ConnectivityManager connectivityManager;
    public final kotlin.jvm.functions.Function1 listener;
    public final NetworkCallbackListener networkCallback;
    public final kotlin.jvm.functions.Function2 stateStore;
    public boolean isRegistered;

    public InternetNetworkFinder(KontaktVpnService service, kotlin.jvm.functions.Function1 listener, kotlin.jvm.functions.Function2 stateStore) {
        this.listener = listener;
        this.stateStore = stateStore;
        // Fetched once from the service; every lookup goes through this manager.
        this.connectivityManager = (ConnectivityManager) service.getSystemService(ConnectivityManager.class);
        this.networkCallback = new NetworkCallbackListener(0, this);
    }

    public final Network[] getInternetNetworks() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        ArrayList arrayList = new ArrayList();
        for (Network network : allNetworks) {
            // The platform returns null for a network it no longer knows, and the null check drops
            // such a network.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // 12 = NET_CAPABILITY_INTERNET, 15 = NET_CAPABILITY_NOT_VPN
            if (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(15)) {
                arrayList.add(network);
            }
        }
        Network[] networkArr = (Network[]) arrayList.toArray(new Network[0]);
        // An empty result is returned as null, not as an empty array, so callers must check for
        // null.
        if (((Network[]) networkArr).length != 0) {
            return networkArr;
        }
        return null;
    }

    static {
        // Built once, when the class loads, with the same two capability numbers that
        // getInternetNetworks checks.
        NetworkRequest builtNetworkRequest = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
        INTERNET_REQUEST = builtNetworkRequest;
    }
}
