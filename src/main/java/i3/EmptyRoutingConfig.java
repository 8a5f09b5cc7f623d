package i3;

import app.routing.RoutingConfig;

/** The routing key config when no key is configured: no signature verifies. */
public final class EmptyRoutingConfig implements RoutingConfig {
    public EmptyRoutingConfig(int mask, byte marker) {
    }

    @Override
    public boolean verify(String signature, byte[] payload) {
        return false;
    }
}
