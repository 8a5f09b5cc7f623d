package app.kontakt.support3;

import androidx.lifecycle.x0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ConfigValidator {
    /**
     * Group 1 holds b with its hex argument in group 2, group 3 holds r, rc or rd with a decimal
     * size in group 4, and group 5 holds t, which takes no argument.
     */
    public static final text.PatternHolder CPS_TAG_PATTERN = new text.PatternHolder("<(b) (0x[0-9a-fA-F]+)>|<(r|rc|rd) ([0-9]+)>|<(t)>");

    /**
     * Adds an error only when value falls outside the inclusive min..max; the error code is the
     * field name in lowercase, so Jc at 13 against 0..12 yields code jc.
     */
    public static void checkRange(builders.GrowableList errors, String field, int value, int min, int max) {
        if (min <= value && value <= max) {
            return;
        }
        String lowerCase = field.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String message = analytics.AnalyticsTracker.appendAndBuild(new StringBuilder().append(field).append(" must be in ").append(min).append(".."), max, ".");
        errors.add(new ConfigValidationError(lowerCase, message));
    }

    public static DiagnosticsStatusItem validate(AmneziaWgProfile wireGuardProfile) {
        builders.GrowableList errors = support.CollectionHelpers.newList();
        if (wireGuardProfile.addresses.isEmpty()) {
            errors.add(new ConfigValidationError("addresses_missing", "AmneziaWG requires at least one interface address."));
        }
        if (wireGuardProfile.peer.allowedIps.isEmpty()) {
            errors.add(new ConfigValidationError("allowed_ips_missing", "AmneziaWG requires at least one peer allowed IP range."));
        }
        ObfuscationSettings obfuscationSettings = wireGuardProfile.obfuscation;
        int junkMinSize = obfuscationSettings.junkPacketMinSize;
        int junkCount = obfuscationSettings.junkPacketCount;
        int junkMaxSize = obfuscationSettings.junkPacketMaxSize;
        builders.GrowableList obfuscationErrors = support.CollectionHelpers.newList();
        checkRange(obfuscationErrors, "Jc", junkCount, 0, 12);
        // Jmin and Jmax are range-checked only when junk packets are on; with Jc at 0 both must be
        // 0, so Jc 0 with Jmin 64 gives junk_size_without_count.
        if (junkCount > 0) {
            checkRange(obfuscationErrors, "Jmin", junkMinSize, 64, 1024);
            checkRange(obfuscationErrors, "Jmax", junkMaxSize, 64, 1024);
            // Equal bounds pass, for example Jmin 100 with Jmax 100.
            if (junkMinSize > junkMaxSize) {
                obfuscationErrors.add(new ConfigValidationError("junk_size_order", "Jmin must be less than or equal to Jmax."));
            }
        } else if (junkMinSize != 0 || junkMaxSize != 0) {
            obfuscationErrors.add(new ConfigValidationError("junk_size_without_count", "Jmin/Jmax require Jc > 0."));
        }
        checkRange(obfuscationErrors, "S1", obfuscationSettings.initPaddingBytes, 0, 64);
        checkRange(obfuscationErrors, "S2", obfuscationSettings.responsePaddingBytes, 0, 64);
        checkRange(obfuscationErrors, "S3", obfuscationSettings.cookiePaddingBytes, 0, 64);
        checkRange(obfuscationErrors, "S4", obfuscationSettings.transportPaddingBytes, 0, 32);
        HeaderRange headerRange = obfuscationSettings.initHeader;
        // filterNotNull drops unset headers, so only configured ones are compared, and each keeps
        // its H1 to H4 label for the message.
        core.ValuePair initPair = headerRange != null ? new core.ValuePair("H1", headerRange) : null;
        HeaderRange headerRange2 = obfuscationSettings.responseHeader;
        core.ValuePair responsePair = headerRange2 != null ? new core.ValuePair("H2", headerRange2) : null;
        HeaderRange headerRange3 = obfuscationSettings.cookieHeader;
        core.ValuePair cookiePair = headerRange3 != null ? new core.ValuePair("H3", headerRange3) : null;
        HeaderRange headerRange4 = obfuscationSettings.transportHeader;
        final ArrayList headers = collections.ByteUtils.filterNotNull(new core.ValuePair[]{initPair, responsePair, cookiePair, headerRange4 != null ? new core.ValuePair("H4", headerRange4) : null});
        Iterator it = headers.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // index turns negative only after int overflow.
            if (index < 0) {
                support.CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            core.ValuePair current = (core.ValuePair) it.next();
            // Compare each header range only with the ones after it
            for (core.ValuePair other : (List<core.ValuePair>) collections.Collections2.drop(nextIndex, headers)) {
                HeaderRange currentRange = (HeaderRange) current.second;
                HeaderRange otherRange = (HeaderRange) other.second;
                currentRange.getClass();
                otherRange.getClass();
                // Bounds are inclusive, so touching ranges clash: H1 100-200 with H2 200-300 gives
                // H1 and H2 must not overlap. A disabled 0-0 range never clashes, and each pair is
                // reported once.
                if (!currentRange.disabled && !otherRange.disabled && currentRange.start <= otherRange.end && otherRange.start <= currentRange.end) {
                    obfuscationErrors.add(new ConfigValidationError("header_ranges_overlap", current.first + " and " + other.first + " must not overlap."));
                }
            }
            index = nextIndex;
        }
        for (Map.Entry entry : (Set<Map.Entry>) obfuscationSettings.signaturePackets.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            String str = (String) entry.getValue();
            builders.GrowableList signatureErrors = support.CollectionHelpers.newList();
            String trimmed = text.StringUtils.trim(str).toString();
            // A whitespace-only value gets the blank error and no tag parsing.
            if (text.StringUtils.isBlank(trimmed)) {
                String code = strings.StringTemplates.surround(intValue, "i", "_blank");
                String message = strings.StringTemplates.surround(intValue, "I", " must not be blank when present.");
                signatureErrors.add(new ConfigValidationError(code, message));
            } else {
                text.PatternHolder patternHolder = CPS_TAG_PATTERN;
                patternHolder.getClass();
                if (trimmed.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + trimmed.length());
                }
                // Gathers every CPS_TAG_PATTERN match in the trimmed value, scanning from index 0,
                // into matches.
                functions.IndexedSupplier firstMatch = new functions.IndexedSupplier(6, patternHolder, trimmed);
                text.NextMatchFunction nextMatch = text.NextMatchFunction.INSTANCE;
                List matches = sequences.SequenceOps.toList(new sequences.GeneratorSequence(0, firstMatch, nextMatch));
                // The tags must cover the whole value with nothing in between
                if (!matches.isEmpty() && collections.Collections2.joinToString(matches, "", null, null, new app.codec.ConfigDecoder(21), 30).equals(trimmed)) {
                    matchLoop:
                    for (text.RegexMatch match : (List<text.RegexMatch>) matches) {
                        // Alternation lets only one of groups 1, 3 and 5 match, so that group is
                        // the tag; the first non-blank of groups 2 and 4 is its argument, and t
                        // gets an empty argument.
                        for (String tag : (List<String>) support.CollectionHelpers.listOf(new String[]{(String) ((text.GroupValues) match.groupValues()).get(1),
                                (String) ((text.GroupValues) match.groupValues()).get(3), (String) ((text.GroupValues) match.groupValues()).get(5)})) {
                            if (!text.StringUtils.isBlank(tag)) {
                                Iterator argumentIterator = support.CollectionHelpers.listOf(new String[]{(String) ((text.GroupValues) match.groupValues()).get(2),
                                        (String) ((text.GroupValues) match.groupValues()).get(4)}).iterator();
                                Object candidate;
                                do {
                                    if (!argumentIterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = argumentIterator.next();
                                } while (text.StringUtils.isBlank((String) candidate));
                                String argument = (String) candidate;
                                if (argument == null) {
                                    argument = "";
                                }
                                // t carries no argument and is always accepted.
                                if (tag.equals("t")) {
                                    continue matchLoop;
                                }
                                // The regex already allows only digits here, so this rejects sizes
                                // over 1000 or beyond int range: <rc 2000> in packet 3 gives
                                // i3_rc_size.
                                if (tag.equals("r") || tag.equals("rc") || tag.equals("rd")) {
                                    Integer size = text.TextKt.toIntOrNull(argument);
                                    if (size != null) {
                                        ranges.IntProgressionBase sizeRange = new ranges.IntSpan(0, 1000, 1);
                                        int sizeValue = size;
                                        if (sizeValue >= 0 && sizeValue <= sizeRange.last) {
                                            continue matchLoop;
                                        }
                                    }
                                    signatureErrors.add(new ConfigValidationError("i" + intValue + "_" + tag + "_size", "I" + intValue + " <" + tag + "> size must be in 0..1000."));
                                    continue matchLoop;
                                }
                                if (tag.equals("b")) {
                                    // Once 0x is removed, the hex digits must form whole bytes: <b
                                    // 0xab01> passes, while <b 0xabc> has three digits and gets
                                    // the _hex error.
                                    String hex = text.StringUtils.removePrefix(argument, "0x");
                                    if (hex.length() % 2 == 0) {
                                        boolean validHex = true;
                                        for (int i = 0; i < hex.length(); i++) {
                                            char charAt = hex.charAt(i);
                                            if (!Character.isDigit(charAt)) {
                                                char lowerCase = Character.toLowerCase(charAt);
                                                if ('a' > lowerCase || lowerCase >= 'g') {
                                                    validHex = false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (validHex) {
                                            continue matchLoop;
                                        }
                                    }
                                    String code = strings.StringTemplates.surround(intValue, "i", "_hex");
                                    String message = strings.StringTemplates.surround(intValue, "I", " static bytes must be even-sized hex.");
                                    signatureErrors.add(new ConfigValidationError(code, message));
                                    continue matchLoop;
                                }
                                String code = strings.StringTemplates.surround(intValue, "i", "_tag");
                                String message = "I" + intValue + " uses unsupported tag <" + tag + ">.";
                                signatureErrors.add(new ConfigValidationError(code, message));
                                continue matchLoop;
                            }
                        }
                        x0_2.s("Collection contains no element matching the predicate.");
                        return null;
                    }
                } else {
                    // Also reached when the value contains no tag at all, because matches is then
                    // empty.
                    String code = strings.StringTemplates.surround(intValue, "i", "_syntax");
                    String message = strings.StringTemplates.surround(intValue, "I", " contains unsupported CPS tags.");
                    signatureErrors.add(new ConfigValidationError(code, message));
                }
            }
            ListIterator iterator = support.CollectionHelpers.build(signatureErrors).listIterator(0);
            while (true) {
                iterators.BuilderListIterator listIterator = (iterators.BuilderListIterator) iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                obfuscationErrors.add((ConfigValidationError) listIterator.next());
            }
        }
        errors.addAll(support.CollectionHelpers.build(obfuscationErrors));
        builders.GrowableList allErrors = support.CollectionHelpers.build(errors);
        return allErrors.isEmpty() ? DiagnosticsStatus.INSTANCE : new InvalidProfile(allErrors);
    }
}
