/*
 * Records a registered push token id and its provider as a value compared and hashed on both
 * fields.
 */
package app.messaging;

public final class PushTokenRegistration {
    public final String tokenId;
    public final PushProvider provider;

    public PushTokenRegistration(String tokenId, PushProvider provider) {
        this.tokenId = tokenId;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushTokenRegistration)) {
            return false;
        }
        PushTokenRegistration pushTokenRegistration = (PushTokenRegistration) other;
        return this.tokenId.equals(pushTokenRegistration.tokenId) && this.provider == pushTokenRegistration.provider;
    }

    @Override
    public final int hashCode() {
        // tokenId and provider are both dereferenced, so neither may be null here; their hashes
        // combine as tokenId * 31 + provider.
        return (this.tokenId.hashCode() * 31) + this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "PushTokenRegistration(tokenId=" + this.tokenId + ", provider=" + this.provider + ')';
    }
}
