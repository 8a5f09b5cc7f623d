package app.kontakt.support;

import java.util.Arrays;

/** Stand-in for the log transport library's EncodedPayload under a renamed name: encoded bytes and their encoding name. */
public final class OnboardingStep {
    public final String encoding;
    public final byte[] bytes;

    public OnboardingStep(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnboardingStep && encoding.equals(((OnboardingStep) other).encoding)
                && Arrays.equals(bytes, ((OnboardingStep) other).bytes);
    }

    @Override
    public int hashCode() {
        return encoding.hashCode() * 31 + Arrays.hashCode(bytes);
    }
}
