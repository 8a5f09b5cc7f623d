package app.kontakt.state;

import app.routing.RoutingConfig;
import app.routing.RoutingEntry;
import app.session.RoutingSession;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

/**
 * The app's state store. As RoutingConfigLoader builds it: the ring of routing manifest keys, read
 * against a clock.
 */
public class KontaktStateStore implements RoutingConfig {
    public final List entries;
    public final RoutingSession clock;

    public KontaktStateStore(List entries, RoutingSession clock) {
        this.entries = entries;
        this.clock = clock;
    }

    /** Ed25519 check; a key that does not decode or parse is skipped. */
    @Override
    public boolean verify(String signature, byte[] payload) {
        if (signature == null) return false;
        int colon = signature.indexOf(':');
        String keyId = colon >= 0 ? signature.substring(0, colon) : null;
        byte[] signatureBytes = decode(signature.substring(colon + 1));
        if (signatureBytes == null) return false;
        long now = (Long) clock.invoke();
        for (Object item : entries) {
            RoutingEntry entry = (RoutingEntry) item;
            if ((keyId != null && !keyId.equals(entry.keyId)) || !entry.isUsableAt(now)) continue;
            byte[] keyBytes = decode(entry.publicKey);
            if (keyBytes == null) continue;
            try {
                PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(keyBytes));
                Signature verifier = Signature.getInstance("Ed25519");
                verifier.initVerify(key);
                verifier.update(payload);
                if (verifier.verify(signatureBytes)) return true;
            } catch (GeneralSecurityException e) {
                // Not a usable Ed25519 key or signature: try the next key.
            }
        }
        return false;
    }

    /** Standard or URL-safe base64, padded or not; null when it is neither. */
    private static byte[] decode(String text) {
        try {
            return Base64.getUrlDecoder().decode(text.trim().replace('+', '-').replace('/', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
