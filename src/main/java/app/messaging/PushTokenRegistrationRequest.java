/*
 * Groups a push provider with a token, locale and app version as a value compared and hashed on
 * all four fields.
 */
package app.messaging;

import d5.c0_2;

public final class PushTokenRegistrationRequest {
    public final PushProvider provider;
    public final String token;
    public final String locale;
    public final String appVersion;

    /**
     * The constructor only assigns and checks nothing, so a null provider surfaces later, when
     * hashCode dereferences it.
     */
    public PushTokenRegistrationRequest(PushProvider provider, String token, String locale, String appVersion) {
        this.provider = provider;
        this.token = token;
        this.locale = locale;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushTokenRegistrationRequest)) {
            return false;
        }
        PushTokenRegistrationRequest pushTokenRegistrationRequest = (PushTokenRegistrationRequest) other;
        return this.provider == pushTokenRegistrationRequest.provider && z9.j_2.a(this.token, pushTokenRegistrationRequest.token) && z9.j_2.a(this.locale, pushTokenRegistrationRequest.locale) && z9.j_2.a(this.appVersion, pushTokenRegistrationRequest.appVersion);
    }

    @Override
    public final int hashCode() {
        // Only provider is dereferenced without a guard; locale and appVersion add 0 when null, so
        // with both null the hash ends as iU * 31.
        int iU = c0_2.u(this.provider.hashCode() * 31, 31, this.token);
        String str = this.locale;
        int localeHash = (iU + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appVersion;
        return localeHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PushTokenRegistrationRequest(provider=" + this.provider + ", token=" + this.token + ", locale=" + this.locale + ", appVersion=" + this.appVersion + ')';
    }
}
