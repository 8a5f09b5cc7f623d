/*
 * Holds one of three unrelated behaviours, chosen by the kind passed to a constructor, and reuses
 * the same four fields for each. For word navigation, a BreakIterator over the text answers
 * boundary queries, refined so that boundaries inside runs of word characters and at
 * hiragana–katakana switches are handled specially. For editing, replace keeps a char array with a
 * gap over a window of the original string, and toString joins prefix, both array halves and
 * suffix back together. For probe logging, outcomes become ProbeTargetCheck records that are
 * logged through the supplier kept in iterator.
 */
package app.connectivity;

import androidx.datastore.preferences.protobuf.j_2;

import analytics.AnalyticsTracker;

import app.autoswitch.ProbeStatus;
import app.autoswitch.ProbeTarget;
import app.autoswitch.ProbeTargetCheck;

import app.dispatch.ValueSupplier;

import chars.CodePoints;

import checks.Requirements;

import collections.MapBuilders;

import diagnostics.DiagnosticsStatus;

import dispatchers.DispatcherProvider;

import app.kontakt.diagnostics.FlowLogSink;

import functions.ValueSource;

import iteration.CharSequenceIterator;

import java.net.SocketTimeoutException;
import java.text.BreakIterator;
import java.util.Locale;
import java.util.Map;

import objects.Equality;

import scheduling.DefaultDispatcher;
import scheduling.DispatcherContext;

import strings.StringHelpers;

import tuples.KeyValue;

// kind 1: word boundaries around an offset; kind 2: gap-buffered string; otherwise: connectivity probe logging.
public final class WordBreakBuffer {
    /**
     * Picks the role and never changes; only toString reads it, so the other methods rely on
     * callers using the methods that fit the kind.
     */
    public final int kind;
    /**
     * The CharSequence being scanned, the original String behind the gap buffer, or the default
     * dispatcher in probe mode.
     */
    public Object text;
    /**
     * Window bounds: the valid offset range for word queries, or the slice of text the gap buffer
     * replaces; both are set to -1 when a replace flattens the buffer.
     */
    public int textStart;
    public int textEnd;
    /**
     * A BreakIterator, the gap buffer (null until the first replace), or the log sink supplier,
     * depending on kind.
     */
    public Object iterator;

    public WordBreakBuffer(CharSequence text, int offset, Locale locale) {
        this.kind = 1;
        this.text = text;
        if (text.length() < 0) {
            Requirements.fail("input start index is outside the CharSequence");
        }
        if (offset < 0 || offset > text.length()) {
            Requirements.fail("input end index is outside the CharSequence");
        }
        // The word instance follows the locale's rules and is given the text through a
        // CharSequenceIterator positioned at offset.
        BreakIterator wordInstance = BreakIterator.getWordInstance(locale);
        this.iterator = wordInstance;
        this.textStart = Math.max(0, -50);
        // Word queries reach at most 50 chars past offset; for example, length 30 and offset 10
        // give textEnd = min(30, 60) = 30.
        this.textEnd = Math.min(text.length(), offset + 50);
        wordInstance.setText(new CharSequenceIterator(text, offset));
    }

    /**
     * Clamps to zero so a clock that moved backwards never gives a negative latency; start 1000
     * and now 1500 give 500.
     */
    public static long elapsedMillis(long startMillis) {
        long currentTimeMillis = System.currentTimeMillis() - startMillis;
        return currentTimeMillis >= 0 ? currentTimeMillis : 0L;
    }

    /**
     * Both ends are inclusive: with window [0, 60], 60 passes and 61 is reported through
     * Requirements.fail.
     */
    public void checkOffset(int offset) {
        int start = this.textStart;
        int end = this.textEnd;
        boolean inRange = false;
        if (start <= offset && offset <= end) {
            inRange = true;
        }
        if (inRange) {
            return;
        }
        Requirements.fail("Invalid offset: " + offset + ". Valid range is [" + start + " , " + end + "]");
    }

    /**
     * Builds a FAILED check with the elapsed time and the exception's class name, logs it, then
     * returns it; anonymous exception classes have an empty simple name, hence the probe_failed
     * fallback.
     */
    public ProbeTargetCheck recordFailure(ProbeTarget probeTarget, long startMillis, Exception exc) {
        Long valueOf = Long.valueOf(elapsedMillis(startMillis));
        String simpleName = exc.getClass().getSimpleName();
        if (StringHelpers.isBlank(simpleName)) {
            simpleName = "probe_failed";
        }
        ProbeTargetCheck probeTargetCheck = new ProbeTargetCheck(probeTarget, ProbeStatus.FAILED, valueOf, null, simpleName, 8);
        logProbeResult(probeTargetCheck);
        return probeTargetCheck;
    }

    /**
     * Before any replace, the length is just the string's; after one, it combines buffer fields
     * with the part of text outside the window.
     */
    public int getLength() {
        j_2 buffer = (j_2) this.iterator;
        if (buffer == null) {
            return ((String) this.text).length();
        }
        return (buffer.b - buffer.c()) + (((String) this.text).length() - (this.textEnd - this.textStart));
    }

    /**
     * True when offset lies in (textStart, textEnd] and either the code point before it is a
     * letter or digit, the char before it is a surrogate, or DiagnosticsStatus is ready, in state
     * 1, and finds a start at offset - 1.
     */
    public boolean isWordCharBefore(int offset) {
        CharSequence charSequence = (CharSequence) this.text;
        if (offset <= this.textEnd && this.textStart + 1 <= offset) {
            if (!Character.isLetterOrDigit(Character.codePointBefore(charSequence, offset))) {
                int previous = offset - 1;
                if (!Character.isSurrogate(charSequence.charAt(previous))) {
                    if (!DiagnosticsStatus.isReady()) {
                        return false;
                    }
                    DiagnosticsStatus status = DiagnosticsStatus.getInstance();
                    if (status.getState() != 1 || status.findStart(charSequence, previous) == -1) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same window rule as isWordCharBefore, so offset - 1 must be at or after textStart.
     */
    public boolean isPunctuationBefore(int offset) {
        int start = this.textStart;
        return start + 1 <= offset && offset <= this.textEnd && CodePoints.isPunctuation(Character.codePointBefore((CharSequence) this.text, offset));
    }

    /**
     * A boundary counts only if the BreakIterator reports one, at least one of the chars at offset
     * - 1, offset and offset + 1 is not a word char, and no hiragana–katakana switch sits at
     * offset or offset + 1.
     */
    public boolean isWordBoundary(int offset) {
        checkOffset(offset);
        boolean splitsKana = false;
        if (((BreakIterator) this.iterator).isBoundary(offset) && (!isWordCharAt(offset) || !isWordCharAt(offset - 1) || !isWordCharAt(offset + 1))) {
            CharSequence charSequence = (CharSequence) this.text;
            // Limits the kana checks so both calls read only chars from offset - 1 through offset
            // + 1 inside the text.
            if (offset > 0 && offset < charSequence.length() - 1) {
                splitsKana = isHiraganaKatakanaBoundary(offset) || isHiraganaKatakanaBoundary(offset + 1);
            }
            if (!splitsKana) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs 1 <= offset < length, since it reads the chars at offset - 1 and offset; true for
     * either order of hiragana next to katakana.
     */
    public boolean isHiraganaKatakanaBoundary(int offset) {
        CharSequence charSequence = (CharSequence) this.text;
        Character.UnicodeBlock previousBlock = Character.UnicodeBlock.of(charSequence.charAt(offset - 1));
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.HIRAGANA;
        return (Equality.equal(previousBlock, unicodeBlock) && Equality.equal(Character.UnicodeBlock.of(charSequence.charAt(offset)), Character.UnicodeBlock.KATAKANA)) || (Equality.equal(Character.UnicodeBlock.of(charSequence.charAt(offset)), unicodeBlock) && Equality.equal(Character.UnicodeBlock.of(charSequence.charAt(offset - 1)), Character.UnicodeBlock.KATAKANA));
    }

    /**
     * Uses the half-open window [textStart, textEnd); otherwise it runs the same tests as
     * isWordCharBefore, applied to the char at offset.
     */
    public boolean isWordCharAt(int offset) {
        CharSequence charSequence = (CharSequence) this.text;
        if (offset < this.textEnd && this.textStart <= offset) {
            if (!Character.isLetterOrDigit(Character.codePointAt(charSequence, offset)) && !Character.isSurrogate(charSequence.charAt(offset))) {
                if (!DiagnosticsStatus.isReady()) {
                    return false;
                }
                DiagnosticsStatus status = DiagnosticsStatus.getInstance();
                if (status.getState() != 1 || status.findStart(charSequence, offset) == -1) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean isPunctuationAt(int offset) {
        int start = this.textStart;
        return start <= offset && offset < this.textEnd && CodePoints.isPunctuation(Character.codePointAt((CharSequence) this.text, offset));
    }

    /**
     * Flattens the check into seven string fields; a null latency, status code or error code
     * becomes an empty string, so every key is present.
     */
    public void logProbeResult(ProbeTargetCheck probeTargetCheck) {
        ProbeTarget probeTarget = probeTargetCheck.target;
        KeyValue[] pairs = new KeyValue[7];
        pairs[0] = new KeyValue("targetId", probeTarget.id);
        pairs[1] = new KeyValue("group", probeTarget.group.name());
        String str = probeTarget.url;
        // Throws NullPointerException if the target has no URL.
        str.getClass();
        int schemeEnd = StringHelpers.indexOf(str, "://", 0, false, 6);
        String scheme = schemeEnd == -1 ? "unknown" : str.substring(0, schemeEnd);
        pairs[2] = new KeyValue("scheme", scheme);
        pairs[3] = new KeyValue("status", probeTargetCheck.status.name());
        Long valueOf = probeTargetCheck.latencyMillis;
        String statusCode = null;
        String latency = valueOf != null ? valueOf.toString() : null;
        if (latency == null) {
            latency = "";
        }
        pairs[4] = new KeyValue("latencyMs", latency);
        Integer num = probeTargetCheck.httpStatusCode;
        if (num != null) {
            statusCode = num.toString();
        }
        pairs[5] = new KeyValue("httpStatusCode", statusCode != null ? statusCode : "");
        String errorCode = probeTargetCheck.errorCode;
        pairs[6] = new KeyValue("errorCode", errorCode != null ? errorCode : "");
        Map fields = MapBuilders.ofPairs(pairs);
        // Valid only for probe-mode objects, whose constructor stored the supplier here; the sink
        // is fetched again on each call.
        ValueSource logSource = (ValueSource) this.iterator;
        if (probeTargetCheck.isSuccess()) {
            AnalyticsTracker.logEvent((FlowLogSink) logSource.get(), "connectivity", "connectivity_probe_target_ok", "Connectivity probe target succeeded", fields, 16);
        } else {
            AnalyticsTracker.logFailure((FlowLogSink) logSource.get(), "connectivity", "connectivity_probe_target_failed", "Connectivity probe target failed", fields, null, null, 48);
        }
    }

    /**
     * Recurses past boundaries that fall between two word chars, unless a kana switch is there, so
     * the result ends a whole run of word chars.
     */
    public int nextWordBoundary(int offset) {
        checkOffset(offset);
        int following = ((BreakIterator) this.iterator).following(offset);
        return (isWordCharAt(following + (-1)) && isWordCharAt(following) && !isHiraganaKatakanaBoundary(following)) ? nextWordBoundary(following) : following;
    }

    /**
     * Mirror of nextWordBoundary, stepping backwards past boundaries inside a run of word chars.
     */
    public int previousWordBoundary(int offset) {
        checkOffset(offset);
        int preceding = ((BreakIterator) this.iterator).preceding(offset);
        return (isWordCharAt(preceding) && isWordCharBefore(preceding) && !isHiraganaKatakanaBoundary(preceding)) ? previousWordBoundary(preceding) : preceding;
    }

    /**
     * Offsets refer to the full logical text; the first call builds a gap buffer around the edit,
     * and later calls either edit it in place or flatten and retry.
     */
    public void replace(int start, int end, String str) {
        if (start > end) {
            Requirements.fail("start index must be less than or equal to end index: " + start + " > " + end);
        }
        if (start < 0) {
            Requirements.fail("start must be non-negative, but was " + start);
        }
        j_2 buffer = (j_2) this.iterator;
        if (buffer == null) {
            // Example: for a 200-char text, replace(100, 110, "abc") gives capacity max(255, 131)
            // = 255. text[36,100) goes to chars[0,64), text[110,174) to chars[191,255) and "abc"
            // to chars[64,67). The window becomes [36,174) and the gap [67,191).
            int capacity = Math.max(255, str.length() + 128);
            char[] chars = new char[capacity];
            int headLength = Math.min(start, 64);
            int tailLength = Math.min(((String) this.text).length() - end, 64);
            String head = (String) this.text;
            int newStart = start - headLength;
            head.getClass();
            head.getChars(newStart, start, chars, 0);
            String tail = (String) this.text;
            int gapEnd = capacity - tailLength;
            int newEnd = tailLength + end;
            tail.getClass();
            tail.getChars(end, newEnd, chars, gapEnd);
            str.getChars(0, str.length(), chars, headLength);
            int length = headLength + str.length();
            j_2 newBuffer = new j_2(4);
            newBuffer.b = capacity;
            newBuffer.e = chars;
            newBuffer.c = length;
            newBuffer.d = gapEnd;
            this.iterator = newBuffer;
            this.textStart = newStart;
            this.textEnd = newEnd;
            return;
        }
        // Converts to buffer-relative offsets, where the window start maps to index 0 of the
        // buffered contents.
        int bufferStart = this.textStart;
        int relativeStart = start - bufferStart;
        int relativeEnd = end - bufferStart;
        if (relativeStart < 0 || relativeEnd > buffer.b - buffer.c()) {
            // The edit falls outside the buffered region: flatten and start over.
            String obj = toString();
            this.iterator = null;
            this.textStart = -1;
            this.textEnd = -1;
            this.text = obj;
            replace(start, end, str);
            return;
        }
        int growth = str.length() - (relativeEnd - relativeStart);
        // Grows by doubling until the added room covers the shortfall: capacity 255 needing 300
        // more goes to 510, then 1020. Chars before the gap stay at the front; chars after it move
        // to the new end.
        if (growth > buffer.c()) {
            int missing = growth - buffer.c();
            int newCapacity = buffer.b;
            do {
                newCapacity <<= 1;
            } while (newCapacity - buffer.b < missing);
            char[] newChars = new char[newCapacity];
            char[] oldChars = (char[]) buffer.e;
            System.arraycopy(oldChars, 0, newChars, 0, buffer.c);
            int tailLength = buffer.b - buffer.d;
            int newGapEnd = newCapacity - tailLength;
            System.arraycopy(oldChars, buffer.d, newChars, newGapEnd, tailLength);
            buffer.e = newChars;
            buffer.b = newCapacity;
            buffer.d = newGapEnd;
        }
        int gapStart = buffer.c;
        // The edit lies wholly before the gap: chars between relativeEnd and the gap start shift
        // to just before the gap end, so the gap starts at relativeStart and swallows the replaced
        // range.
        if (relativeStart < gapStart && relativeEnd <= gapStart) {
            char[] chars = (char[]) buffer.e;
            int gapEnd = buffer.d;
            int moved = gapStart - relativeEnd;
            int newGapEnd = gapEnd - moved;
            System.arraycopy(chars, relativeEnd, chars, newGapEnd, moved);
            buffer.c = relativeStart;
            buffer.d = newGapEnd;
        } else if (relativeStart < gapStart && relativeEnd >= gapStart) {
            buffer.d = buffer.c() + relativeEnd;
            buffer.c = relativeStart;
        } else {
            int shiftedStart = buffer.c() + relativeStart;
            int shiftedEnd = buffer.c() + relativeEnd;
            int gapEnd = buffer.d;
            char[] chars = (char[]) buffer.e;
            System.arraycopy(chars, gapEnd, chars, buffer.c, shiftedStart - gapEnd);
            buffer.c = (shiftedStart - buffer.d) + buffer.c;
            buffer.d = shiftedEnd;
        }
        // Writes the new text at the front of the gap, then moves the gap start past it.
        char[] chars = (char[]) buffer.e;
        int insertAt = buffer.c;
        str.getChars(0, str.length(), chars, insertAt);
        buffer.c = str.length() + buffer.c;
    }

    /**
     * Same as recordFailure, but with TIMEOUT status and a timeout fallback name.
     */
    public ProbeTargetCheck recordTimeout(ProbeTarget probeTarget, long startMillis, SocketTimeoutException exc) {
        Long valueOf = Long.valueOf(elapsedMillis(startMillis));
        String simpleName = exc.getClass().getSimpleName();
        if (StringHelpers.isBlank(simpleName)) {
            simpleName = "timeout";
        }
        ProbeTargetCheck probeTargetCheck = new ProbeTargetCheck(probeTarget, ProbeStatus.TIMEOUT, valueOf, null, simpleName, 8);
        logProbeResult(probeTargetCheck);
        return probeTargetCheck;
    }

    @Override
    public String toString() {
        // Only kind 2 rebuilds text. With a buffer it joins text[0,textStart), the chars before
        // the gap, the chars after the gap and text[textEnd,end). In the replace example that
        // gives 36 + 67 + 64 + 26 = 193 chars, which is 200 - 10 + 3.
        switch (this.kind) {
            case 2:
                j_2 buffer = (j_2) this.iterator;
                String str = (String) this.text;
                if (buffer == null) {
                    return str;
                }
                int start = this.textStart;
                char[] chars = (char[]) buffer.e;
                int gapStart = buffer.c;
                int capacity = buffer.b;
                int gapEnd = buffer.d;
                StringBuilder sb = new StringBuilder();
                sb.append(str, 0, start);
                sb.append(chars, 0, gapStart);
                sb.append(chars, gapEnd, capacity - gapEnd);
                sb.append(str, this.textEnd, str.length());
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 starts with no text and no buffer; any other kind sets up probe logging, with the
     * default dispatcher in text and a ValueSupplier in iterator for logProbeResult.
     */
    public WordBreakBuffer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            default:
                DispatcherContext context = DispatcherProvider.DEFAULT;
                DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
                ValueSupplier supplier = new ValueSupplier(9);
                dispatcher.getClass();
                this.text = dispatcher;
                this.textStart = 5000;
                this.textEnd = 3000;
                this.iterator = supplier;
                return;
        }
    }
}
