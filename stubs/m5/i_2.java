package m5;

import android.net.NetworkRequest;

/** Stand-in for androidx.work's NetworkRequest helper (API 28+) under a renamed name. */
public final class i_2 {
    private i_2() {
    }

    /** A request with the given capabilities and transports. */
    public static h_2 c(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            builder.addCapability(capability);
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new h_2(builder.build());
    }
}
