package app.kontakt.support3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

/** Share links and config texts of the nine kinds become typed profiles; bad input a failure. */
public class ShareLinkParserTest {
    private static final String WIREGUARD = "[Interface]\nPrivateKey = priv\nAddress = 10.0.0.2/32, fd00::2/128\nDNS = 1.1.1.1\n"
            + "[Peer]\nPublicKey = pub\nAllowedIPs = 0.0.0.0/0\nEndpoint = wg.example:51820\nPersistentKeepalive = 25\n";

    private static String base64(String text, boolean url) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return url ? Base64.getUrlEncoder().withoutPadding().encodeToString(bytes) : Base64.getEncoder().encodeToString(bytes);
    }

    private static ProfileInfo parsed(int kind, String text) {
        ParseResult result = new ShareLinkParser(kind).parse(text);
        assertTrue(String.valueOf(result instanceof Failure ? ((Failure) result).error : result), result instanceof Success);
        return ((Success) result).profile;
    }

    private static ProfileError failure(int kind, String text) {
        return ((Failure) new ShareLinkParser(kind).parse(text)).error;
    }

    @Test
    public void eachKindGivesItsTypedProfile() {
        CustomJsonProfile custom = (CustomJsonProfile) parsed(1, "{\"type\":\"custom\",\"endpoint\":\"c.example\",\"port\":8443}");
        assertEquals("Custom JSON", custom.displayName);
        assertEquals(8443, custom.endpoint.port);

        HysteriaProfile hysteria = (HysteriaProfile) parsed(2, "hysteria2://s3cr%40t@hy.example:443?up=50&down=abc&sni=cdn.example#My%20Hy");
        assertEquals("My Hy", hysteria.displayName);
        assertEquals("s3cr@t", hysteria.auth.value);
        assertEquals(Integer.valueOf(50), hysteria.upMbps);
        assertNull(hysteria.downMbps);
        assertEquals("cdn.example", hysteria.tls.serverName);

        NaiveHttp2Profile naive = (NaiveHttp2Profile) parsed(3, "naive+https://" + base64("user:pa:ss@naive.example:443", true) + "?padding=TRUE");
        assertEquals("Naive HTTP2 naive.example", naive.displayName);
        assertEquals("pa:ss", naive.password.value);
        assertTrue(naive.padding);

        ShadowsocksProfile userInfoForm = (ShadowsocksProfile) parsed(4, "ss://" + base64("aes-256-gcm:pw", false) + "@ss.example:8388#SS");
        assertEquals("aes-256-gcm", userInfoForm.method);
        assertEquals(8388, userInfoForm.endpoint.port);
        // In the user-info form a password holding '@' is kept whole.
        assertEquals("p@ss", ((ShadowsocksProfile) parsed(4, "ss://" + base64("aes-256-gcm:p@ss", false) + "@ss.example:8388")).password.value);
        ShadowsocksProfile authorityForm = (ShadowsocksProfile) parsed(4, "ss://" + base64("chacha20:pw@ss2.example:8389", true));
        assertEquals("pw", authorityForm.password.value);
        assertEquals("Shadowsocks ss2.example", authorityForm.displayName);

        TrojanProfile trojan = (TrojanProfile) parsed(5, "trojan://pw@tr.example:443?sni=tr.example&type=grpc&service_name=svc");
        assertTrue(trojan.tls.enabled);
        assertEquals("grpc", trojan.transport.network);
        assertEquals("svc", trojan.transport.serviceName);

        VlessProfile vless = (VlessProfile) parsed(6, "vless://id-1@vl.example:443?security=reality&pbk=key&flow=%20");
        assertEquals("VLESS vl.example", vless.displayName);
        assertEquals("none", vless.encryption);
        assertNull(vless.flow);
        assertTrue(vless.tls.enabled);
        assertEquals("key", vless.tls.realityPublicKey);

        VmessProfile vmess = (VmessProfile) parsed(7, "vmess://" + base64("{\"add\":\"vm.example\",\"port\":\"10086\",\"id\":\"uuid\",\"aid\":\"x\",\"host\":\"h.example\",\"tls\":\"tls\"}", true));
        assertEquals("VMess vm.example", vmess.displayName);
        assertEquals(0, vmess.alterId);
        assertEquals("auto", vmess.security);
        assertEquals("h.example", vmess.tls.serverName);

        WireGuardProfile wireGuard = (WireGuardProfile) parsed(8, WIREGUARD);
        assertEquals("WireGuard wg.example", wireGuard.displayName);
        assertEquals(Arrays.asList("10.0.0.2/32", "fd00::2/128"), wireGuard.addresses);
        assertEquals(Integer.valueOf(25), wireGuard.peer.persistentKeepaliveSeconds);

        AmneziaWgProfile amnezia = (AmneziaWgProfile) parsed(0, WIREGUARD.replace("[Peer]", "Jc = 4\nJmin = 64\nJmax = 128\nH1 = 5-9\n[Peer]"));
        assertEquals("AmneziaWG wg.example", amnezia.displayName);
        assertEquals(4, amnezia.obfuscation.junkPacketCount);
        assertEquals(Arrays.asList("1.1.1.1"), amnezia.dns);
    }

    @Test
    public void malformedJsonAndBase64AreNamed() {
        assertTrue(failure(1, "{\"type\":\"custom\",") instanceof InvalidJson);
        assertTrue(failure(7, "vmess://" + base64("{not json", true)) instanceof InvalidJson);
        assertTrue(failure(3, "naive+https://abc!def") instanceof InvalidBase64);
        assertTrue(failure(7, "vmess://a") instanceof InvalidBase64);
        assertTrue(failure(4, "ss://" + "!!!!" + "@ss.example:8388") instanceof InvalidBase64);
    }

    @Test
    public void missingFieldsNameTheField() {
        assertEquals("password", failure(5, "trojan://tr.example:443").detail);
        assertEquals("uuid", failure(6, "vless://%20@v.example:443").detail);
        assertEquals("Peer", failure(8, "[Interface]\nPrivateKey = k\nAddress = 10.0.0.2/32\n").detail);
        assertEquals("section", failure(8, "PrivateKey = k\n[Interface]").detail);
        assertEquals("password", failure(3, "naive+https://" + base64("user@n.example:443", true)).detail);
        assertEquals("endpoint", failure(1, "{\"type\":\"custom\",\"port\":1}").detail);
        assertTrue(failure(2, "hysteria2://hy.example:443") instanceof MissingField);
    }

    @Test
    public void portsOutsideOneToFFFFOrNotNumbersAreInvalid() {
        ProfileError noPort = failure(5, "trojan://pw@tr.example");
        assertTrue(noPort instanceof InvalidPort);
        assertTrue(failure(6, "vless://id@v.example:0") instanceof InvalidPort);
        assertEquals("abc", failure(1, "{\"type\":\"custom\",\"endpoint\":\"c\",\"port\":\"abc\"}").detail);
        assertEquals("x", failure(8, WIREGUARD.replace("wg.example:51820", "wg.example:x")).detail);
        assertTrue(failure(8, WIREGUARD.replace("wg.example:51820", "wg.example:70000")) instanceof MalformedFixture);
    }

    @Test
    public void unparseableOrInvalidInputIsAMalformedFixture() {
        assertTrue(failure(5, "trojan://pw@tr example:443 bad^") instanceof MalformedFixture);
        ProfileError wrongType = failure(1, "{\"type\":\"xray\",\"endpoint\":\"c\",\"port\":1}");
        assertEquals("custom JSON type must be custom", wrongType.detail);
        ProfileError badObfuscation = failure(0, WIREGUARD.replace("[Peer]", "Jc = 2\nJmin = 90\nJmax = 10\n[Peer]"));
        assertTrue(badObfuscation instanceof MalformedFixture);
        assertFalse(badObfuscation.detail.isEmpty());
        assertTrue(failure(0, WIREGUARD.replace("[Peer]", "Jc = many\n[Peer]")).detail.contains("Jc must be an integer"));
    }

    @Test
    public void probeWorkerPicksTheParserFromTheLink() {
        app.policy.ProbeWorker worker = new app.policy.ProbeWorker(18);
        assertTrue(((links.ParsedLink) worker.parseLink(" Trojan://pw@tr.example:443 ")).profile instanceof TrojanProfile);
        assertTrue(((links.ParsedLink) worker.parseLink(WIREGUARD)).profile instanceof WireGuardProfile);
        assertTrue(((links.ParsedLink) worker.parseLink(WIREGUARD.replace("[Peer]", "S1 = 0\n[Peer]"))).profile instanceof AmneziaWgProfile);
        assertEquals("password", ((links.LinkParseFailure) worker.parseLink("ss://" + base64("aes:", true) + "@s.example:1")).error.detail);
        assertTrue(((links.LinkParseFailure) worker.parseLink("tuic://x@t.example:1")).error instanceof MalformedFixture);
    }
}
