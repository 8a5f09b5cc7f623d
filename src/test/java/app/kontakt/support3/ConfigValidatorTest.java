package app.kontakt.support3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.bootstrap.Secret;

/** The AmneziaWG rules that a share link's profile must pass before the parser accepts it. */
public class ConfigValidatorTest {
    private static AmneziaWgProfile profile(List addresses, int jc, int jmin, int jmax, int s4, HeaderRange h1, HeaderRange h2, Map packets) {
        Endpoint endpoint = new Endpoint("vpn.example", 51820);
        WireGuardPeer peer = new WireGuardPeer(new Secret("pub"), new ArrayList<>(Arrays.asList("0.0.0.0/0")), endpoint, null, null);
        ObfuscationSettings obfuscation = new ObfuscationSettings(jc, jmin, jmax, 0, 0, 0, s4, h1, h2, null, null, packets);
        return new AmneziaWgProfile("AmneziaWG vpn.example", endpoint, new Secret("priv"), new ArrayList<>(addresses), new ArrayList<>(), peer, obfuscation);
    }

    private static List<String> codes(DiagnosticsStatusItem result) {
        List<String> codes = new ArrayList<>();
        for (Object error : ((InvalidProfile) result).errors) {
            codes.add(((ConfigValidationError) error).code);
        }
        return codes;
    }

    @Test
    public void validProfilePassesAndEachRuleNamesItsError() {
        Map<Integer, String> packets = new LinkedHashMap<>();
        packets.put(1, " <b 0xab12><rc 16><t> ");
        assertSame(DiagnosticsStatus.INSTANCE, ConfigValidator.validate(profile(Arrays.asList("10.0.0.2/32"), 4, 64, 128, 32,
                new HeaderRange(100, 200), new HeaderRange(0, 0), packets)));

        packets.put(2, "<b 0xabc>");
        packets.put(3, "<r 2000>");
        packets.put(4, "<x 1>");
        packets.put(5, "<t> tail");
        DiagnosticsStatusItem result = ConfigValidator.validate(profile(new ArrayList<>(), 3, 100, 80, 33, new HeaderRange(100, 200), new HeaderRange(150, 300), packets));
        assertEquals(Arrays.asList("addresses_missing", "junk_size_order", "s4", "header_ranges_overlap", "i2_hex", "i3_r_size", "i4_syntax", "i5_syntax"), codes(result));
        assertEquals(Arrays.asList("junk_size_without_count"), codes(ConfigValidator.validate(profile(Arrays.asList("a"), 0, 64, 0, 0, null, null, new LinkedHashMap<>()))));
    }

    @Test
    public void headerRangesAndSignatureIndexesAreCheckedOnConstruction() {
        assertEquals("7", new HeaderRange(7, 7).toString());
        assertThrows(IllegalArgumentException.class, () -> new HeaderRange(5, 4));
        assertThrows(IllegalArgumentException.class, () -> new HeaderRange(0, 4294967296L));
        Map<Integer, String> packets = new LinkedHashMap<>();
        packets.put(6, "<t>");
        assertThrows(IllegalArgumentException.class, () -> new ObfuscationSettings(0, 0, 0, 0, 0, 0, 0, null, null, null, null, packets));
    }
}
