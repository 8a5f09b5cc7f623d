package app.kontakt.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.routing.RoutingEntry;
import app.session.RoutingSession;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;

/**
 * The manifest signature check of the routing key ring, with a key generated here (the app's own
 * keys have no private half in this repository).
 */
public class RoutingKeyRingTest {
    private static final byte[] PAYLOAD = "1\nkontakt\n7".getBytes(StandardCharsets.UTF_8);

    private static KontaktStateStore ring(KeyPair key, Long validFrom, Long expiresAt, boolean revoked) {
        String publicKey = Base64.getUrlEncoder().encodeToString(key.getPublic().getEncoded());
        return new KontaktStateStore(Collections.singletonList(new RoutingEntry("test-key", publicKey, validFrom, expiresAt, revoked)),
                new RoutingSession(11));
    }

    private static String sign(KeyPair key, byte[] payload) throws Exception {
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(key.getPrivate());
        signer.update(payload);
        return Base64.getEncoder().encodeToString(signer.sign());
    }

    @Test
    public void onlyAKeyUsableNowVerifiesTheExactPayload() throws Exception {
        KeyPair key = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        String signature = sign(key, PAYLOAD);
        long now = System.currentTimeMillis();

        assertTrue(ring(key, null, null, false).verify(signature, PAYLOAD));
        assertTrue(ring(key, now - 1000, now + 60000, false).verify("test-key:" + signature, PAYLOAD));
        assertFalse(ring(key, null, null, false).verify(signature, "1\nkontakt\n8".getBytes(StandardCharsets.UTF_8)));
        assertFalse(ring(key, null, null, false).verify("other-key:" + signature, PAYLOAD));
        assertFalse(ring(key, null, null, true).verify(signature, PAYLOAD));
        assertFalse(ring(key, null, now - 1, false).verify(signature, PAYLOAD));
        assertFalse(ring(key, now + 60000, null, false).verify(signature, PAYLOAD));
    }

    @Test
    public void anotherKeysSignatureIsRefused() throws Exception {
        KeyPair trusted = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        KeyPair other = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();

        assertFalse(ring(trusted, null, null, false).verify(sign(other, PAYLOAD), PAYLOAD));
        assertFalse(ring(trusted, null, null, false).verify("not base64 !", PAYLOAD));
    }
}
