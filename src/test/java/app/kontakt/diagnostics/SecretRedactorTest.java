package app.kontakt.diagnostics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Secrets in diagnostic text are masked pass by pass, keeping what says what was there. */
public class SecretRedactorTest {
    @Test
    public void masksKeysLinksTokensFieldsAndUuids() {
        assertEquals("key <private-key> end",
                SecretRedactor.redact("key -----BEGIN RSA PRIVATE KEY-----\nabc\n-----END RSA PRIVATE KEY----- end"));
        assertEquals("open vless://<redacted> now", SecretRedactor.redact("open vless://id@host:443?x=1 now"));
        assertEquals("get https://<redacted>@example.org/x", SecretRedactor.redact("get https://user:pw@example.org/x"));
        assertEquals("Authorization: Bearer <redacted>", SecretRedactor.redact("Authorization: Bearer abc.DEF-123"));
        assertEquals("{\"sessionToken\": \"<redacted>\", password=<redacted>, mode=fast}",
                SecretRedactor.redact("{\"sessionToken\": \"s3cr3t\", password=hunter2, mode=fast}"));
        assertEquals("node <uuid>", SecretRedactor.redact("node 123e4567-e89b-42d3-a456-426614174000"));
    }
}
