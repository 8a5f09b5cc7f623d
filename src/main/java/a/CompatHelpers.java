/*
 * A grab bag of helpers for text input, packed numeric values, list and heap utilities, durations,
 * permissions and service startup, plus typeface factories that subclasses complete. Several
 * groups share an encoding. Durations are longs holding nanoseconds or milliseconds shifted left
 * one bit, with the low bit marking milliseconds; convertToDuration, millisToDuration and
 * parseIsoDuration all build on encodeDurationRaw and nanosToDurationRaw. popMin and offerIntHeap
 * both keep the IntHeap in max-heap order, so each relies on the other having done so.
 * buildRuntimeController wires installed proxy binaries into one engine, and setSurroundingText
 * fills EditorInfo extras through putSurroundingText.
 */
package a;

import a3.FallbackFontScale;
import a3.ScaledDisplay;

import app.kontakt.backend.BackendRepository;
import app.kontakt.backend.CoreEngine;
import app.kontakt.backend.CoreFailure;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragEvent;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.x0_2;

import app.kontakt.vpn.DelegatingFlowAdapter;
import app.kontakt.vpn.InstalledRuntimeBinary;
import app.kontakt.vpn.KontaktVpnService;
import app.kontakt.vpn.LambdaDispatcher;
import app.kontakt.vpn.RuntimeInstaller;
import app.kontakt.vpn.SystemHelpers;

import b3.FontScaleCurve;
import b3.FontScaleCurves;

import ba.TextUnits;

import app.kontakt.core.CoreRuntimeCommand;
import app.kontakt.core.CoreRuntimeManager;
import app.kontakt.core.CoreSelectionController;
import app.kontakt.core.NaiveProxyRuntime;
import app.kontakt.core.RouteConfigBuilder;
import app.kontakt.core.RouteConnector;
import app.kontakt.core.RouteCoreService;
import app.kontakt.core.XrayConfigConverter;

import d5.BoundedThreadFactory;

import app.concurrent.CancelSignal;
import app.concurrent.ResolvableFuture;
import app.concurrent.ResolverState;
import app.concurrent.ResolverTask;

import f1.FontFamily;
import f1.FontFamilyBase;

import g.HandlerApi28;

import g3.AppOpsApi24;
import g3.NotificationManagerCompat;

import app.push.PushNotificationParams;

import h2.EditorInfoApi30;

import ha.StringUtils;
import ha.TextKt;

import i.IntHeap;

import i3.FontRequest;

import ia.DurationBits;
import ia.DurationOps;
import ia.DurationUnit;

import j9.Failure;
import j9.IntRangePair;
import j9.ResultUtils;

import k1.CornerRadii;

import k8.LayoutMetrics;

import k9.ArrayAsList;
import k9.ByteUtils;
import k9.EmptyList;
import k9.EmptyMap;
import k9.MapBuilder;

import l9.ByteBufferBuilder;

import m3.ConnectionProfile;

import app.codec.LineMetrics;
import app.codec.TextLayoutInput;
import app.codec.TextLayoutWrapper;

import q3.StylusHandwritingApi35;

import t6.CheckoutProceed;
import t6.CheckoutRejected;
import t6.CheckoutRequest;
import t6.CheckoutStep;

import routing.ServerNode;

import app.bootstrap.PricingBundle;
import app.bootstrap.SubscriptionPricingPlan;

import y3.MessageKey;
import y3.MessageStates;

import y9.Function0;
import y9.Transform;

import z2.CursorPosition;

import z9.RouteOptions;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Instances come only from subclasses, which supply the two abstract typeface factories. Apart
 * from the constructors and the typeface methods, every member is static.
 */
public abstract class CompatHelpers {
    public CompatHelpers() {
        // The map is created and dropped at once; nothing in the class keeps a reference to it.
        new ConcurrentHashMap<>();
    }

    // Constructor that skips the default initialization.
    public CompatHelpers(int marker) {}

    /**
     * Returns -1 for an empty list, so callers looping to this index run zero times.
     */
    public static int lastIndex(List $this$lastIndex) {
        return $this$lastIndex.size() - 1;
    }

    /**
     * A key whose stored value is null and a missing key both yield defaultValue.
     */
    public static final Object getCopiedValueOrDefault(MessageStates $this$getCopiedValueOrDefault, MessageKey key, Serializable defaultValue) {
        Object v = $this$getCopiedValueOrDefault.values.get(key);
        // Byte arrays are handed out as fresh copies so callers cannot change the array held in
        // values; other types are returned as stored.
        if (v instanceof byte[]) {
            byte[] bytes = (byte[]) v;
            v = Arrays.copyOf(bytes, bytes.length);
        }
        return v == null ? defaultValue : v;
    }

    /**
     * Puts x in the high 32 bits and y in the low 32 bits as raw float bits.
     */
    public static final long packDragPoint(PushNotificationParams $this$packDragPoint) {
        DragEvent v = (DragEvent) $this$packDragPoint.value;
        float x = v.getX();
        float y = v.getY();
        // The mask stops y's sign extension from overwriting x. For x = 1.0f and y = 2.0f the
        // result is 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final CursorPosition getOffsetForPosition(TextLayoutWrapper $this$getOffsetForPosition, int offset) {
        TextLayoutInput layout = $this$getOffsetForPosition.layout;
        LineMetrics lineMetrics = $this$getOffsetForPosition.lines;
        // Empty text skips the line checks and goes straight to getWordAt.
        if (layout.content.text.length() != 0) {
            int line = lineMetrics.getLineNumber(offset);
            // If the character before or after offset is on the same line, offset is not alone on
            // its line, and getOffsetAt resolves it. Otherwise getWordAt is used. The offset !=
            // length guard keeps offset + 1 inside the text.
            if ((offset != 0 && line == lineMetrics.getLineNumber(offset - 1)) || (offset != layout.content.text.length() && line == lineMetrics.getLineNumber(offset + 1))) {
                return $this$getOffsetForPosition.getOffsetAt(offset);
            }
        }
        return $this$getOffsetForPosition.getWordAt(offset);
    }

    public static final boolean isCornerRadiusUniform(CornerRadii $this$isCornerRadiusUniform) {
        long value = $this$isCornerRadiusUniform.topLeft;
        // The high and low 32 bits hold the x and y radius.
        return (value >>> 32) == (value & 4294967295L) && value == $this$isCornerRadiusUniform.topRight && value == $this$isCornerRadiusUniform.bottomRight && value == $this$isCornerRadiusUniform.bottomLeft;
    }

    public static List singletonListOf(Object element) {
        // The returned list is immutable, as Collections.singletonList always is.
        List singletonList = Collections.singletonList(element);
        return singletonList;
    }

    public static List listOf(Object... elements) {
        // Arrays.asList is a fixed-size view over the caller's array, while zero elements give the
        // shared EmptyList.
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOf(Object... elements) {
        // The zero-length case avoids wrapping an empty array.
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsList(elements, true));
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // A list of 0 or 1 elements is replaced by EmptyList or a new singleton; a larger list is
        // returned as the same object.
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : EmptyList.INSTANCE;
    }

    // Values with more than 16 significant digits are clamped to Long.MIN_VALUE or Long.MAX_VALUE.
    public static final long parseLongClamped(String $this$parseLongClamped) {
        int length = $this$parseLongClamped.length();
        int index;
        // A leading '+' or '-' is skipped before digits are counted.
        if (length > 0 && StringUtils.containsAnyChar("+-", $this$parseLongClamped.charAt(0))) {
            index = 1;
        } else {
            index = 0;
        }
        digitsCheck:
        {
            // Strings of 16 characters or fewer after the sign never reach the clamp and go
            // straight to Long.parseLong.
            if (length - index > 16) {
                int firstSignificant = index;
                for (; index < length; index++) {
                    char ch = $this$parseLongClamped.charAt(index);
                    if (ch == '0') {
                        // Only zeros in an unbroken run from the start move firstSignificant, so
                        // leading zeros are not counted. For "0000000000000001234",
                        // firstSignificant lands on '1' and 4 significant digits remain.
                        if (firstSignificant == index) {
                            firstSignificant++;
                        }
                    } else if ('1' > ch || ch >= ':') {
                        // Any character other than a digit ends the scan early and leaves the rest
                        // to Long.parseLong, which throws NumberFormatException for it.
                        break digitsCheck;
                    }
                }
                // 17 or more significant digits clamp without parsing. "12345678901234567" gives
                // Long.MAX_VALUE and "-12345678901234567" gives Long.MIN_VALUE.
                if (length - firstSignificant > 16) {
                    if ($this$parseLongClamped.charAt(0) == '-') {
                        return Long.MIN_VALUE;
                    }
                    return Long.MAX_VALUE;
                }
            }
        }
        // A '+' followed by a digit is stripped before parsing. Any other string, including a lone
        // "+", goes to Long.parseLong as it is.
        if (TextKt.startsWith($this$parseLongClamped, "+", false) && length > 1) {
            char ch2 = $this$parseLongClamped.charAt(1);
            if ('0' <= ch2 && ch2 < ':') {
                return Long.parseLong(StringUtils.substringFrom($this$parseLongClamped, 1));
            }
        }
        return Long.parseLong($this$parseLongClamped);
    }

    public static final long saturatedAdd(long $this$saturatedAdd, long addend) {
        // Zero and negative addends return the receiver unchanged, so this only saturates upward.
        if (addend <= 0) {
            return $this$saturatedAdd;
        }
        // The subtraction cannot overflow when the receiver is not negative and tests the room
        // left. For a receiver of Long.MAX_VALUE - 5 and an addend of 10, the result is
        // Long.MAX_VALUE.
        return Long.MAX_VALUE - $this$saturatedAdd >= addend ? $this$saturatedAdd + addend : Long.MAX_VALUE;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text) {
        int selectionHead;
        int selectionEnd;
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, text);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, text);
            return;
        }
        // The initial selection may run backwards. selectionHead and selectionEnd take the smaller
        // and larger of the two ends.
        int selStart = editorInfo.initialSelStart;
        int selEnd = editorInfo.initialSelEnd;
        if (selStart > selEnd) {
            selectionHead = selEnd;
        } else {
            selectionHead = selStart;
        }
        if (selStart > selEnd) {
            selectionEnd = selStart;
        } else {
            selectionEnd = selEnd;
        }
        int sourceLength = text.length();
        // A negative selection or one past the text's end stores null text with a 0..0 selection
        // instead of a wrong range.
        if (selectionHead < 0 || selectionEnd > sourceLength) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Password inputs (text, web and numeric) never expose their surrounding text.
        int inputVariation = editorInfo.inputType & 0xfff;
        if (inputVariation == 129 || inputVariation == 225 || inputVariation == 18) {
            putSurroundingText(editorInfo, null, 0, 0);
            return;
        }
        // Text of up to 2048 chars is stored whole with the selection as given.
        if (sourceLength <= 2048) {
            putSurroundingText(editorInfo, text, selectionHead, selectionEnd);
            return;
        }
        // For longer text a 2048-char window is cut around the selection. A selection over 1024
        // chars is dropped from the window (cursorLen 0) and the window is centred on it as if it
        // were a cursor.
        int selLen = selectionEnd - selectionHead;
        int cursorLen = selLen > 1024 ? 0 : selLen;
        int characterCountAfterSelection = text.length() - selectionEnd;
        int inputTargetRemaining = 2048 - cursorLen;
        // At most 80% of the budget goes before the selection and the rest after. For 5000 chars
        // with a selection of 3000..3010, the budget is 2038 and 1630 chars go before. After is
        // min(1990, 408) = 408, and the window starts at 1370.
        int inputTargetAfter = Math.min(characterCountAfterSelection, inputTargetRemaining - Math.min(selectionHead, (int) (inputTargetRemaining * 0.8)));
        int inputTargetBefore = Math.min(selectionHead, inputTargetRemaining - inputTargetAfter);
        int inputTargetStart = selectionHead - inputTargetBefore;
        // The window edges are moved inward by one char when they would split a surrogate pair.
        if (Character.isLowSurrogate(text.charAt(inputTargetStart))) {
            inputTargetStart++;
            inputTargetBefore--;
        }
        if (Character.isHighSurrogate(text.charAt((selectionEnd + inputTargetAfter) - 1))) {
            inputTargetAfter--;
        }
        // Despite its name, inputTargetEnd is the window's length: chars before, plus kept
        // selection, plus chars after.
        int inputTargetEnd = (inputTargetBefore + cursorLen) + inputTargetAfter;
        if (cursorLen != selLen) {
            // With a dropped long selection, the text before and after it are joined, so the
            // selection collapses to a cursor at inputTargetBefore.
            CharSequence subSequence = text.subSequence(inputTargetStart, inputTargetStart + inputTargetBefore);
            CharSequence subSequence2 = text.subSequence(selectionEnd, selectionEnd + inputTargetAfter);
            text = TextUtils.concat(subSequence, subSequence2);
        } else {
            text = text.subSequence(inputTargetStart, inputTargetStart + inputTargetEnd);
        }
        // Selection offsets are stored relative to the trimmed window, not to the original text.
        putSurroundingText(editorInfo, text, inputTargetBefore, inputTargetBefore + cursorLen);
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            // On API 35+ the platform setting is applied, and the compat extra is written as well
            // on every version.
            StylusHandwritingApi35.apply(editorInfo, enabled);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * Writes the compat surrounding-text extras, creating the extras bundle when absent.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        SpannableStringBuilder spannableStringBuilder;
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        if (text != null) {
            // The text is copied into a SpannableStringBuilder so the stored value is a separate
            // object from the caller's text. Null text stores null.
            spannableStringBuilder = new SpannableStringBuilder(text);
        } else {
            spannableStringBuilder = null;
        }
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Both package lists are copied into ArrayLists because putStringArrayListExtra takes only
     * ArrayList. A null list fails here with NullPointerException.
     */
    public static void startVpn(Context context, String configId, String profileName, String configJson, List allowApps, List denyApps) {
        Intent intent = new Intent(context, KontaktVpnService.class).setAction("app.kontakt.vpn.action.START").putExtra("app.kontakt.vpn.extra.CONFIG_ID", configId).putExtra("app.kontakt.vpn.extra.PROFILE_NAME", profileName).putExtra("app.kontakt.vpn.extra.CONFIG_JSON", configJson).putStringArrayListExtra("app.kontakt.vpn.extra.TUN_INCLUDED_PACKAGES", new ArrayList<>(allowApps)).putStringArrayListExtra("app.kontakt.vpn.extra.TUN_EXCLUDED_PACKAGES", new ArrayList<>(denyApps));
        startServiceCompat(context, intent);
    }

    /**
     * From API 26 the platform limits background startService, so starting goes through
     * SystemHelpers.startForeground there; older versions call startService directly.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            SystemHelpers.startForeground(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stopping uses the same start path with the STOP action, so the service receives it in
     * onStartCommand rather than being stopped by stopService.
     */
    public static void stopVpn(Context context) {
        Intent intent = new Intent(context, KontaktVpnService.class).setAction("app.kontakt.vpn.action.STOP");
        startServiceCompat(context, intent);
    }

    // Removes every occurrence of the current maximum from the binary max-heap and returns it.
    public static final int popMin(IntHeap $this$popMin) {
        // The loop keeps removing while the root equals mn, so duplicates of the maximum all leave
        // together. [9, 9, 5] returns 9 and leaves [5].
        int mn = $this$popMin.get(0);
        while ($this$popMin.size != 0 && $this$popMin.get(0) == mn) {
            // The last element moves to the root and the size shrinks before sifting down, so the
            // heap never holds a gap.
            $this$popMin.set(0, $this$popMin.last());
            $this$popMin.setSize($this$popMin.size - 1);
            int cnt = $this$popMin.size;
            // Only indices below cnt / 2 have children, which bounds the sift-down.
            int halfCnt = cnt >>> 1;
            int i = 0;
            while (i < halfCnt) {
                int item = $this$popMin.get(i);
                // The children of i are at 2i + 1 (ind1) and 2i + 2 (ind2). ind2 is read only when
                // it is inside the shrunk size.
                int ind2 = (i + 1) * 2;
                int ind1 = ind2 - 1;
                int item1 = $this$popMin.get(ind1);
                if (ind2 < cnt) {
                    int item2 = $this$popMin.get(ind2);
                    // The larger child is swapped up when it exceeds the moved item, which keeps
                    // max-heap order.
                    if (item2 > item1) {
                        if (item2 <= item) {
                            break;
                        }
                        $this$popMin.set(i, item2);
                        $this$popMin.set(ind2, item);
                        i = ind2;
                        continue;
                    }
                }
                if (item1 <= item) {
                    break;
                }
                $this$popMin.set(i, item1);
                $this$popMin.set(ind1, item);
                i = ind1;
            }
        }
        return mn;
    }

    /** Null-safe natural order: null sorts first. */
    public static int compareValues(Comparable first, Comparable second) {
        // Delegates to the Kotlin standard library's compareValues.
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final long convertToDuration(long $this$convertToDuration, DurationUnit unit) {
        TimeUnit sourceUnit = unit.timeUnit;
        // Gives the largest magnitude in the source unit that still converts to nanoseconds inside
        // the nanosecond range of the packed form.
        long maxNanos = sourceUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS);
        long negMaxNanos = -maxNanos;
        if (negMaxNanos <= $this$convertToDuration && $this$convertToDuration <= maxNanos) {
            // In range, the value is stored exactly as nanoseconds. 5 seconds become 5,000,000,000
            // ns, packed as 10,000,000,000.
            return nanosToDurationRaw(TimeUnit.NANOSECONDS.convert($this$convertToDuration, sourceUnit));
        }
        // Out of range, precision drops to milliseconds, clamped to ±4611686018427387903 so the
        // one-bit shift in encodeDurationRaw cannot overflow.
        return encodeDurationRaw(LayoutMetrics.clamp(TimeUnit.MILLISECONDS.convert($this$convertToDuration, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }

    public static final long canonicalizeFloatPair(long $this$canonicalizeFloatPair) {
        // Each 32-bit half is passed through Float.intBitsToFloat and back, then recombined with
        // the high half on top and the low half masked against sign extension.
        long high = Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$canonicalizeFloatPair >> 32)));
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$canonicalizeFloatPair & 4294967295L))) & 4294967295L) | (high << 32);
    }

    public static String inputTypeName(int inputType) {
        // Codes 0 to 9 map to names; any other value, negative ones included, gives "Invalid".
        return inputType == 0 ? "Unspecified" : inputType == 1 ? "Text" : inputType == 2 ? "Ascii" : inputType == 3 ? "Number" : inputType == 4 ? "Phone" : inputType == 5 ? "Uri" : inputType == 6 ? "Email" : inputType == 7 ? "Password" : inputType == 8 ? "NumberPassword" : inputType == 9 ? "Decimal" : "Invalid";
    }

    public static String formatYearMonth(long epochMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(epochMillis);
        // Field 2 is Calendar.MONTH, which is zero-based, so 1 is added. Field 1 is Calendar.YEAR.
        int month = calendar.get(2) + 1;
        Object[] args = {Integer.valueOf(calendar.get(1)), Integer.valueOf(month)};
        // The year is zero-padded to four digits and the month to two, in Locale.US so the digits
        // stay ASCII whatever the default locale.
        return String.format(Locale.US, "%04d-%02d", Arrays.copyOf(args, args.length));
    }

    /**
     * Checks only the first length elements. The first null found throws with its index, as in "at
     * index 3".
     */
    public static void checkElementsNotNull(int length, Object[] $this$checkElementsNotNull) {
        int i = 0;
        while (i < length) {
            if ($this$checkElementsNotNull[i] == null) {
                // The capacity is the digits of i plus the 9 chars of "at index ".
                int capacity = String.valueOf(i).length() + 9;
                StringBuilder sb = new StringBuilder(capacity);
                sb.append("at index ");
                sb.append(i);
                String message = sb.toString();
                throw new NullPointerException(message);
            }
            i++;
        }
    }

    public static final FontFamily newFontFamilyFromName(String name) {
        return new FontFamily(LayoutMetrics.parseFamily(name));
    }

    public static final ScaledDisplay createDisplayMetricsInfo(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        // When FontScaleCurves has no curve for this scale, a FallbackFontScale built from the raw
        // scale is used, so ScaledDisplay never gets a null curve.
        FontScaleCurve fontScaleCurve = FontScaleCurves.forScale(fontScale);
        return new ScaledDisplay(density, fontScale, fontScaleCurve == null ? new FallbackFontScale(fontScale) : fontScaleCurve);
    }

    public static final CornerRadii createCornerRadii(float topStart, float topEnd, float bottomEnd, float bottomStart, long radius) {
        // The packed radius is split into its x half (high bits) and y half (low bits) and packed
        // again in the same layout. All four corners share that value.
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        long commonRadius = ((long) Float.floatToRawIntBits(radiusY) & 4294967295L) | (((long) Float.floatToRawIntBits(radiusX)) << 32);
        return new CornerRadii(topStart, topEnd, bottomEnd, bottomStart, commonRadius, commonRadius, commonRadius, commonRadius);
    }

    public static final ExecutorService newBoundedThreadPool(boolean daemon) {
        BoundedThreadFactory factory = new BoundedThreadFactory(daemon);
        // Thread count is one less than the CPU count, limited to the range 2..4. Eight CPUs give
        // 4 threads; two CPUs give min(1, 4) = 1, raised to 2.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), factory);
        return newFixedThreadPool;
    }

    public static final Map buildServerTags(ServerNode $this$serverTags) {
        // Builds five string tags; protocol and type use their enum names and priority becomes its
        // decimal string.
        return MapBuilder.mapOf(new IntRangePair("serverId", $this$serverTags.id), new IntRangePair("locationId", $this$serverTags.locationId), new IntRangePair("protocol", $this$serverTags.protocol.name()), new IntRangePair("type", $this$serverTags.type.name()), new IntRangePair("priority", String.valueOf($this$serverTags.priority)));
    }

    // Parses an ISO-8601 duration such as "PT1H30M" into the packed duration representation.
    public static final long parseIsoDuration(String value) {
        int length = value.length();
        if (length != 0) {
            // guard is read but not used later in this method.
            int guard = DurationOps.guard;
            char charAt = value.charAt(0);
            // An optional leading sign is consumed. Only '-' makes the result negative, and it is
            // applied to the whole sum at the end.
            int startIndex = charAt == '+' || charAt == '-' ? 1 : 0;
            boolean isNegative = startIndex > 0 && charAt == '-';
            if (length > startIndex) {
                // After the sign the text must start with 'P' and have at least one more char;
                // otherwise IllegalArgumentException is thrown.
                if (value.charAt(startIndex) != 'P') {
                    throw new IllegalArgumentException();
                }
                int index = startIndex + 1;
                if (index == length) {
                    throw new IllegalArgumentException();
                }
                DurationUnit lastUnit = null;
                long sum = 0L;
                boolean isTimeComponent = false;
                while (index < length) {
                    // 'T' switches to time units. A second 'T', or a 'T' at the end of the string,
                    // is rejected.
                    if (value.charAt(index) == 'T') {
                        if (isTimeComponent || ++index == length) {
                            throw new IllegalArgumentException();
                        }
                        isTimeComponent = true;
                        continue;
                    }
                    int valueEnd;
                    // A number runs over digits, '+', '-' and '.'; the first other char ends it
                    // and must be the unit.
                    for (valueEnd = index; valueEnd < value.length(); valueEnd++) {
                        char it = value.charAt(valueEnd);
                        if (!('0' <= it && it < ':') && !StringUtils.containsAnyChar("+-.", it)) {
                            break;
                        }
                    }
                    String valueStr = value.substring(index, valueEnd);
                    if (valueStr.length() == 0) {
                        throw new IllegalArgumentException();
                    }
                    index = valueStr.length() + index;
                    // A number at the very end of the string has no unit; the message goes to
                    // x0_2.j and 0 is returned if that call returns.
                    if (index < 0 || index >= value.length()) {
                        x0_2.j("Missing unit for value ".concat(valueStr));
                        return 0L;
                    }
                    char unitChar = value.charAt(index);
                    index++;
                    DurationUnit unit;
                    // Before 'T' only 'D' is accepted; after it only 'H', 'M' or 'S'. So "P1M" is
                    // rejected instead of being read as months.
                    if (!isTimeComponent) {
                        if (unitChar != 'D') {
                            throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                        }
                        unit = DurationUnit.DAYS;
                    } else if (unitChar != 'H') {
                        if (unitChar != 'M') {
                            if (unitChar != 'S') {
                                throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
                            }
                            unit = DurationUnit.SECONDS;
                        } else {
                            unit = DurationUnit.MINUTES;
                        }
                    } else {
                        unit = DurationUnit.HOURS;
                    }
                    // Each unit must come strictly before the previous one in DurationUnit's
                    // order. This rejects repeats and out-of-order parts such as "PT30M1H".
                    if (lastUnit != null && lastUnit.compareTo(unit) <= 0) {
                        x0_2.j("Unexpected order of duration components");
                        return 0L;
                    }
                    int dotIndex = StringUtils.indexOf(valueStr, '.', 0, 6);
                    // Only seconds may carry a fraction. For "PT1.5S" the whole part adds 1 s, and
                    // ".5" becomes 500,000,000 ns added on top.
                    if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                        long whole = DurationOps.add(sum, convertToDuration(parseLongClamped(valueStr.substring(0, dotIndex)), unit));
                        double fractional = Double.parseDouble(valueStr.substring(dotIndex));
                        double valueInNanos = TextUnits.convertValue(fractional, unit, DurationUnit.NANOSECONDS);
                        long fractionalDuration;
                        // A NaN fraction sends a message to x0_2.j and adds nothing. A fraction
                        // too large for nanoseconds falls back to milliseconds.
                        if (!Double.isNaN(valueInNanos)) {
                            long valueInNanosLong = TextUnits.roundToLong(valueInNanos);
                            fractionalDuration = -4611686018426999999L <= valueInNanosLong && valueInNanosLong < 4611686018427000000L
                                    ? nanosToDurationRaw(valueInNanosLong)
                                    : millisToDuration(TextUnits.roundToLong(TextUnits.convertValue(fractional, unit, DurationUnit.MILLISECONDS)));
                        } else {
                            x0_2.j("Duration value cannot be NaN.");
                            fractionalDuration = 0L;
                        }
                        sum = DurationOps.add(whole, fractionalDuration);
                    } else {
                        // Every other component is parsed with parseLongClamped. "PT1H30M" adds 1
                        // hour and then 30 minutes.
                        sum = DurationOps.add(sum, convertToDuration(parseLongClamped(valueStr), unit));
                    }
                    lastUnit = unit;
                }
                if (isNegative) {
                    return DurationOps.negate(sum);
                }
                return sum;
            }
            x0_2.j("No components");
            return 0L;
        }
        x0_2.j("The string is empty");
        return 0L;
    }

    public static final void offerIntHeap(IntHeap $this$offerIntHeap, int x) {
        // x is skipped only when it equals the root or the last element; equal values deeper in
        // the heap are still added again.
        if ($this$offerIntHeap.size == 0 || ($this$offerIntHeap.get(0) != x && $this$offerIntHeap.get($this$offerIntHeap.size - 1) != x)) {
            int i = $this$offerIntHeap.size;
            $this$offerIntHeap.add(x);
            while (i > 0) {
                // ((i + 1) >>> 1) - 1 is the parent index (i - 1) / 2 with no risk of a negative
                // shift.
                int parent = ((i + 1) >>> 1) - 1;
                int parentItem = $this$offerIntHeap.get(parent);
                // The sift-up moves smaller parents down until x fits. Offering 12 to [9, 5] gives
                // [12, 5, 9]; offering 7 leaves it as the third element.
                if (x <= parentItem) {
                    break;
                }
                $this$offerIntHeap.set(i, parentItem);
                i = parent;
            }
            $this$offerIntHeap.set(i, x);
        }
    }

    public static void appendValue(StringBuilder $this$appendValue, Object obj, Transform converter) throws IOException {
        // A converter, when given, takes precedence and must return a CharSequence.
        if (converter != null) {
            $this$appendValue.append((CharSequence) converter.transform(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            // Null goes through append(CharSequence), so StringBuilder writes "null".
            $this$appendValue.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            // A Character is appended as one char rather than through toString.
            $this$appendValue.append(((Character) obj).charValue());
        } else {
            $this$appendValue.append((CharSequence) obj.toString());
        }
    }

    /**
     * Same as arrayListOf: a new, growable list, empty when the array is.
     */
    public static ArrayList toMutableArrayList(Object... $this$toMutableArrayList) {
        return $this$toMutableArrayList.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsList($this$toMutableArrayList, true));
    }

    public static ByteBufferBuilder finalizeOrEmpty(ByteBufferBuilder $this$finalizeOrEmpty) {
        // The builder is trimmed and marked finished before the size check. An empty one is
        // swapped for the shared EMPTY and a non-empty one is returned as the same object.
        $this$finalizeOrEmpty.trim();
        $this$finalizeOrEmpty.finished = true;
        return $this$finalizeOrEmpty.size > 0 ? $this$finalizeOrEmpty : ByteBufferBuilder.EMPTY;
    }

    public static int checkPermissionCompat(Context context, String permission) {
        // A null permission passes a message to x0_2.q and returns 0, the value
        // Context.checkPermission uses for granted, if that call returns.
        if (permission == null) {
            x0_2.q("permission must be non-null");
            return 0;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so the answer comes from
        // whether notifications are enabled: 0 when enabled, -1 (denied) when not.
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(context);
            boolean enabled;
            if (sdkInt >= 24) {
                enabled = AppOpsApi24.areNotificationsEnabled(notificationManagerCompat.context);
            } else {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                String packageName = context.getApplicationContext().getPackageName();
                int uid = applicationInfo.uid;
                try {
                    // Looks up the hidden AppOps check reflectively on older platforms.
                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                    Integer op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                    // checkOpNoThrow returning 0 means the op is allowed. The static field read
                    // ignores its argument.
                    enabled = ((Integer) checkOpNoThrow.invoke(appOps, op, Integer.valueOf(uid), packageName)).intValue() == 0;
                } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                    // Any reflection failure counts as enabled, so the permission reads as
                    // granted.
                    enabled = true;
                }
            }
            return !enabled ? -1 : 0;
        }
        // Every other permission, and POST_NOTIFICATIONS on API 33+, is checked for this process's
        // own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int compareNullable(Comparable a, Comparable b) {
        // Identical references, two nulls included, compare as 0, and null orders before any
        // value.
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }

    public static BackendRepository buildRuntimeController(Context context, Function0 device) {
        Context appContext = context.getApplicationContext();
        Object result;
        try {
            // Installs the sing-box runtime first. If this or any step outside the nested try
            // throws, the whole setup fails and reaches the fallback below.
            InstalledRuntimeBinary singBoxBinary = new RuntimeInstaller(appContext, 0).install();
            String singBoxPath = singBoxBinary.executable.getAbsolutePath();
            File singBoxWorkingDirectory = singBoxBinary.workingDirectory;
            // "{config}" is a placeholder in the check and run arguments; sing-box gets an empty
            // environment.
            List singBoxCheckArgs = listOf(new String[]{"check", "-c", "{config}"});
            List singBoxRunArgs = listOf(new String[]{"run", "-c", "{config}"});
            CoreRuntimeCommand coreRuntimeCommand = new CoreRuntimeCommand(singBoxPath, singBoxRunArgs, singBoxCheckArgs, singBoxWorkingDirectory, EmptyMap.INSTANCE);
            String singBoxName = singBoxBinary.engineName;
            File singBoxConfigDir = new File(appContext.getNoBackupFilesDir(), "kontakt-runtime/sing-box/configs");
            CoreRuntimeManager singBoxCore = new CoreRuntimeManager(singBoxName, coreRuntimeCommand, new PushNotificationParams(4, singBoxConfigDir));
            // options starts with a default converter without geo data, so it still holds one if
            // the Xray setup fails.
            RouteOptions options = new RouteOptions();
            options.value = new XrayConfigConverter(63, false, false, false);
            Object xrayResult;
            try {
                InstalledRuntimeBinary xrayBinary = new RuntimeInstaller(appContext, 1).install();
                File assetDir = xrayBinary.workingDirectory;
                // Geo flags come from which data files are present in the Xray asset directory.
                boolean hasGeoIp = new File(assetDir, "geoip.dat").isFile();
                boolean hasGeoSite = new File(assetDir, "geosite.dat").isFile();
                XrayConfigConverter converter = new XrayConfigConverter(32, hasGeoIp, hasGeoIp, hasGeoSite);
                options.value = converter;
                String xrayName = xrayBinary.engineName;
                String xrayPath = xrayBinary.executable.getAbsolutePath();
                List xrayCheckArgs = listOf(new String[]{"run", "-test", "-c", "{config}"});
                List xrayRunArgs = listOf(new String[]{"run", "-c", "{config}"});
                // XRAY_LOCATION_ASSET points Xray at its asset directory for geo files.
                Map xrayEnvironment = Collections.singletonMap("XRAY_LOCATION_ASSET", assetDir.getAbsolutePath());
                CoreRuntimeCommand xrayCommand = new CoreRuntimeCommand(xrayPath, xrayRunArgs, xrayCheckArgs, assetDir, xrayEnvironment);
                File xrayConfigDir = new File(appContext.getNoBackupFilesDir(), "kontakt-runtime/xray/configs");
                CoreRuntimeManager xrayManager = new CoreRuntimeManager(xrayName, xrayCommand, new PushNotificationParams(4, xrayConfigDir), true, false);
                DelegatingFlowAdapter xrayRuntime = new DelegatingFlowAdapter(xrayName, converter, xrayManager);
                File xrayRouteConfigDir = new File(appContext.getNoBackupFilesDir(), "kontakt-runtime/xray-route-core/configs");
                // The Xray route core reuses the sing-box command with its own config directory
                // and name.
                CoreRuntimeManager xrayRouteCore = new CoreRuntimeManager("sing-box-xray-router", coreRuntimeCommand, new PushNotificationParams(4, xrayRouteConfigDir));
                RouteConfigBuilder xrayRouteBuilder = new RouteConfigBuilder(1);
                xrayResult = new RouteCoreService(xrayRuntime, xrayRouteCore, xrayRouteBuilder);
            } catch (Throwable th) {
                // Any failure in the Xray block is kept as a Failure and does not stop the outer
                // setup.
                xrayResult = new Failure(th);
            }
            // Xray is optional; without it only sing-box and naive are available.
            RouteCoreService xrayCore = (RouteCoreService) (xrayResult instanceof Failure ? null : xrayResult);
            String nativeLibraryDir = appContext.getApplicationInfo().nativeLibraryDir;
            // The naive binary is expected as libnaive.so in the app's native library directory.
            // No check is made here that it exists.
            File naiveBinary = new File(nativeLibraryDir, "libnaive.so");
            RouteConfigBuilder builder = new RouteConfigBuilder(3);
            Object naiveDefaults = NaiveProxyRuntime.Companion;
            String absolutePath = naiveBinary.getAbsolutePath();
            File naiveConfigDir = new File(appContext.getNoBackupFilesDir(), "kontakt-runtime/naiveproxy/configs");
            List socksUrls = builder.getSocksUrls();
            NaiveProxyRuntime naiveRuntime = new NaiveProxyRuntime(absolutePath, naiveConfigDir, socksUrls);
            File naiveRouteConfigDir = new File(appContext.getNoBackupFilesDir(), "kontakt-runtime/naive-route-core/configs");
            // The naive route core also reuses the sing-box command, in a separate config
            // directory.
            CoreRuntimeManager naiveRouteCore = new CoreRuntimeManager("sing-box-naive-router", coreRuntimeCommand, new PushNotificationParams(4, naiveRouteConfigDir));
            RouteConnector naiveCore = new RouteConnector(naiveRuntime, naiveRouteCore, builder);
            // The dispatcher gets the naive path, the Xray path (null when Xray failed), the
            // shared options and plain sing-box.
            LambdaDispatcher dispatcher = new LambdaDispatcher(naiveCore, xrayCore, options, singBoxCore, 0);
            result = new CoreSelectionController(dispatcher);
        } catch (Throwable th2) {
            result = new Failure(th2);
        }
        Throwable failure = ResultUtils.exceptionOrNull(result);
        // When setup failed, a CoreFailure with the code "core_runtime_binary_unavailable" is
        // wrapped in an adapter named "sing-box", so BackendRepository always receives an engine.
        // The reason is the exception message, or its simple class name when the message is null.
        if (failure != null) {
            String message = failure.getMessage();
            String reason = message == null ? failure.getClass().getSimpleName() : message;
            CoreFailure coreFailure = new CoreFailure("core_runtime_binary_unavailable", reason, true, failure);
            result = new DelegatingFlowAdapter("sing-box", coreFailure);
        }
        return new BackendRepository((CoreEngine) result, device);
    }

    public static Handler createHandlerCompat(Looper looper) {
        // On API 28+ HandlerApi28 builds the handler. Older versions reach the hidden
        // asynchronous-handler constructor through reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createHandler(looper);
        }
        try {
            Constructor<?> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
            return (Handler) ctor.newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException ignored) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", ignored);
            return new Handler(looper);
        } catch (InstantiationException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (NoSuchMethodException e2) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2);
            return new Handler(looper);
        } catch (InvocationTargetException invocationTargetCause) {
            // Exceptions thrown by the constructor itself are unwrapped and rethrown. Checked
            // causes are wrapped in RuntimeException.
            Throwable cause = invocationTargetCause.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    public static ByteBufferBuilder newDefaultBuffer() {
        // Creates a new builder with the argument 10 on each call.
        return new ByteBufferBuilder(10);
    }

    // Packs a millisecond value: shifted left with the low bit set.
    public static final long encodeDurationRaw(long $this$makeRaw) {
        // guard and bit are read but not used in the result.
        int guard = DurationOps.guard;
        int bit = DurationBits.bit;
        // Millisecond form: 1500 ms becomes 3001. The set low bit tells the value apart from the
        // nanosecond form.
        return ($this$makeRaw << 1) + 1L;
    }

    public static final long millisToDuration(long $this$millisToDuration) {
        // Values outside the range that converts to nanoseconds stay in milliseconds, clamped so
        // the shift cannot overflow.
        if (-4611686018426L > $this$millisToDuration || $this$millisToDuration >= 4611686018427L) {
            return encodeDurationRaw(LayoutMetrics.clamp($this$millisToDuration, -4611686018427387903L, 4611686018427387903L));
        }
        // In range, milliseconds become exact nanoseconds. 2 ms is 2,000,000 ns, packed as
        // 4,000,000. The long operand keeps the product in 64 bits.
        return nanosToDurationRaw(1000000 * $this$millisToDuration);
    }

    // Packs a nanosecond value: shifted left with the low bit clear.
    public static final long nanosToDurationRaw(long $this$makeRaw) {
        int guard = DurationOps.guard;
        int bit = DurationBits.bit;
        // 1500 ns becomes 3000; the clear low bit marks the nanosecond form.
        return $this$makeRaw << 1;
    }

    public static CheckoutStep resolveSubscriptionState(PricingBundle pricingBundle, String selectedPlanId, boolean agreementChecked, boolean refreshRequired) {
        // The checks run in a fixed order, so a missing agreement is reported before stale
        // pricing, a missing plan or the payment mode.
        if (!agreementChecked) {
            return new CheckoutRejected("agreement_required");
        }
        if (refreshRequired) {
            return new CheckoutRejected("pricing_refresh_required");
        }
        SubscriptionPricingPlan plan = null;
        // A null or unknown selectedPlanId falls back to pricingBundle.selectLocation(); only when
        // that is also null is the plan reported missing.
        if (selectedPlanId != null) {
            Iterator iterator = pricingBundle.plans.iterator();
            while (iterator.hasNext()) {
                SubscriptionPricingPlan candidate = (SubscriptionPricingPlan) iterator.next();
                if (candidate.id.equals(selectedPlanId)) {
                    plan = candidate;
                    break;
                }
            }
        }
        if (plan == null) {
            plan = pricingBundle.selectLocation();
        }
        if (plan == null) {
            return new CheckoutRejected("plan_required");
        }
        // The payment mode is compared case-insensitively through Locale.ROOT. "disabled" rejects;
        // "enabled", "external" or "both" proceed with the plan id and bundle version; any other
        // value is reported as not configured.
        String paymentMode = pricingBundle.paymentMode.toLowerCase(Locale.ROOT);
        return paymentMode.equals("disabled") ? new CheckoutRejected("payment_disabled") : ByteUtils.asList(new String[]{"enabled", "external", "both"}).contains(paymentMode) ? new CheckoutProceed(new CheckoutRequest(plan.id, pricingBundle.version)) : new CheckoutRejected("payment_not_configured");
    }

    // Picks the entry whose weight is closest to 400, preferring non-italic on ties.
    public static ConnectionProfile selectNearestCandidate(ConnectionProfile[] candidates) {
        ConnectionProfile best = null;
        int bestScore = Integer.MAX_VALUE;
        for (ConnectionProfile candidate : candidates) {
            // The weight distance is doubled so the italic penalty of 1 only breaks ties. Weight
            // 300 upright scores 200 and beats weight 500 italic at 201.
            int score = (Math.abs(candidate.weight - 400) * 2) + (candidate.italic ? 1 : 0);
            // Strict comparison keeps the first of equal scores. An empty array returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public static final String[] toStringArray(FontFamilyBase $this$fontNames) {
        // The cast throws ClassCastException for any FontFamilyBase that is not a FontFamily.
        FontFamily fontFamily = (FontFamily) $this$fontNames;
        return (String[]) ((Collection) fontFamily.fonts).toArray(new String[0]);
    }

    public static ResolvableFuture executeAndWrap(final ResolverTask callable) {
        // The state is fully set up before the task runs. The task can then reach the future and
        // cancel signal through it, and its class serves as the default tag.
        final ResolverState state = new ResolverState();
        state.cancelSignal = new CancelSignal();
        ResolvableFuture cfb = new ResolvableFuture(state);
        state.future = cfb;
        state.tag = callable.getClass();
        try {
            // A non-null result from resolve replaces the tag. The future is only failed here; any
            // other completion must come through the state passed to resolve.
            Object result = callable.resolve(state);
            if (result != null) {
                state.tag = result;
            }
        } catch (Exception e) {
            // An Exception from the task fails the future instead of reaching the caller. Errors
            // still propagate.
            cfb.completer.fail(e);
        }
        return cfb;
    }

    public Typeface createTypefaceFromFontInfo(Context context, List fonts) {
        // Always throws in this class.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String path) {
        // The resource is copied to a cache file because Typeface.createFromFile needs a path.
        // Without a cache file the method returns null.
        File tempFile = TextUnits.getFontCacheFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy or a RuntimeException while creating the typeface also returns null.
            if (!TextUnits.writeFontResource(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted in every case, whether or not a typeface was made.
            tempFile.delete();
        }
    }

    public abstract Typeface createTypeface(Context context, FontRequest request, Resources resources);

    public abstract Typeface createTypefaceFromFonts(Context context, ConnectionProfile[] fonts);
}
