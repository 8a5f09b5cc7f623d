package app.kontakt.support3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.inputmethod.ExtractedText;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.x0_2;

import app.kontakt.client.maintenance.KontaktMaintenanceWorker;
import app.kontakt.vpn.VpnRuntimeErrorEvent;
import app.kontakt.vpn.VpnRuntimeErrorSnapshot;

import app.view.l1_2;

import app.kontakt.support2.a1_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.maintenance.MaintenanceTask;
import app.maintenance.MaintenanceWorkSpec;

import o0.d1_2;
import o0.f2;
import o0.h2_2;
import o0.o1_2;
import o0.w0_2;

import app.kontakt.state.j1_2;

import s.h1_2;

import app.secure.SecureStore;
import app.secure.v0_2;

/**
 * Subclasses supply logicalIndexOf and visualIndexOf, which the q2.e_2 methods b, d, j and k wrap.
 * They also supply createLaunchIntent and readActivityResult; createNavigationTarget has a default
 * that returns null.
 */
public abstract class CommonUtils implements q2.e_2 {

    /**
     * Code 0 maps to EXPONENTIAL and 1 to LINEAR. Any other code is formatted into a message and
     * handed to x0_2.j, and null is returned if that call comes back.
     */
    public static final d5.BackoffPolicy toBackoffPolicy(int value) {
        if (value == 0) {
            return d5.BackoffPolicy.EXPONENTIAL;
        }
        if (value == 1) {
            return d5.BackoffPolicy.LINEAR;
        }
        x0_2.j(d5.c0_2.x(value, "Could not convert ", " to BackoffPolicy"));
        return null;
    }

    /**
     * Codes 0 to 4 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED, the same
     * codes networkTypeToInt writes. Code 5 maps to TEMPORARILY_UNMETERED only on API 30 and
     * later. For example, 5 read on API 29 takes the failure branch like any unknown code.
     */
    public static final d5.NetworkType toNetworkType(int value) {
        if (value == 0) {
            return d5.NetworkType.NOT_REQUIRED;
        }
        if (value == 1) {
            return d5.NetworkType.CONNECTED;
        }
        if (value == 2) {
            return d5.NetworkType.UNMETERED;
        }
        if (value == 3) {
            return d5.NetworkType.NOT_ROAMING;
        }
        // Code 4 is tested by exclusion, so METERED is returned only after the API-gated code 5
        // and all unknown codes have been ruled out.
        if (value != 4) {
            if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                return d5.NetworkType.TEMPORARILY_UNMETERED;
            }
            x0_2.j(d5.c0_2.x(value, "Could not convert ", " to NetworkType"));
            return null;
        }
        return d5.NetworkType.METERED;
    }

    /**
     * Code 0 keeps the work as a normal request when quota runs out, and code 1 drops it. Other
     * codes go through the same x0_2.j failure path as the other converters.
     */
    public static final d5.OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        if (value == 0) {
            return d5.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (value == 1) {
            return d5.OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        x0_2.j(d5.c0_2.x(value, "Could not convert ", " to OutOfQuotaPolicy"));
        return null;
    }

    /**
     * Codes 0 to 5 are the inverse of workStateToInt, so a stored state decodes to the same
     * constant it was written from.
     */
    public static final d5.g0_2 toWorkState(int value) {
        if (value == 0) {
            return d5.g0_2.ENQUEUED;
        }
        if (value == 1) {
            return d5.g0_2.RUNNING;
        }
        if (value == 2) {
            return d5.g0_2.SUCCEEDED;
        }
        if (value == 3) {
            return d5.g0_2.FAILED;
        }
        if (value == 4) {
            return d5.g0_2.BLOCKED;
        }
        if (value == 5) {
            return d5.g0_2.CANCELLED;
        }
        x0_2.j(d5.c0_2.x(value, "Could not convert ", " to State"));
        return null;
    }

    /**
     * Each upper bound is the character just past the range (':' after '9', 'g' after 'f', 'G'
     * after 'F'). For example, '9' and 'F' pass, while ':' and 'g' fail.
     */
    public static final boolean isHexDigit(char ch) {
        return ('0' <= ch && ch < ':') || ('a' <= ch && ch < 'g') || ('A' <= ch && ch < 'G');
    }

    /**
     * The getClass call makes a null route fail at once with a NullPointerException. The result is
     * the negation of ha.m_2.l0 applied to the address and ':'.
     */
    public static final boolean isHostOnly(app.kontakt.vpn.CidrRoute cidrRoute) {
        cidrRoute.getClass();
        return !ha.m_2.l0(cidrRoute.address, ':');
    }

    // True for every byte that is not a UTF-8 continuation byte.
    public static boolean isUtf8LeadByte(byte value) {
        // Bytes are signed, so continuation bytes 0x80 to 0xBF arrive as -128 to -65, which are
        // exactly the values this excludes. For example, 0xC3 is -61 and gives true, while 0xA9 is
        // -87 and gives false.
        return value > -65;
    }

    /**
     * The handle position from selectionManager.l packs x in the high 32 bits and y in the low 32
     * bits as float bits. It is tested against the bounds that ba.a_2.c0 derives from the field's
     * coordinates, with fields a, c, b and d used as left, right, top and bottom, and both edges
     * inclusive. If there is no field state or no coordinates, the result is false.
     */
    public static final boolean isPointInBounds(a1_2 selectionManager, boolean isStartHandle) {
        y.j0_2 textFieldState = selectionManager.d;
        if (textFieldState != null) {
            b2.u_2 coordinates = textFieldState.c();
            if (coordinates != null) {
                k1.c_2 bounds = ba.a_2.c0(coordinates);
                long position = selectionManager.l(isStartHandle);
                float left = bounds.a;
                float right = bounds.c;
                float pointX = Float.intBitsToFloat((int) (position >> 32));
                // The x test fails fast, so y is unpacked only for points that are inside
                // horizontally.
                if (left > pointX || pointX > right) {
                    return false;
                }
                float top = bounds.b;
                float bottom = bounds.d;
                float pointY = Float.intBitsToFloat((int) (position & 0xffffffffL));
                return top <= pointY && pointY <= bottom;
            }
        }
        return false;
    }

    public static boolean isWhitespaceOrSpace(char ch) {
        // The union also catches characters that isWhitespace rejects but isSpaceChar accepts,
        // such as the no-break space U+00A0.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * The new ga.j_2 is passed twice to ba.a_2.k, and the result is stored in its own f field
     * before the object is returned.
     */
    public static ga.j_2 createFlow(y9.p_2 block) {
        ga.j_2 iterator = new ga.j_2();
        iterator.f = ba.a_2.k(iterator, iterator, block);
        return iterator;
    }

    /**
     * The getClass calls make a null operation or executor fail before anything is scheduled.
     * b.m_2 receives the operation, name, block, a fresh completion flag and the completer wired
     * to its e3.l_2 future. completer.a holds d5.c0_2.class until execute returns, and is then set
     * to j9.y_2.a.
     */
    public static final d5.j_2 runAsyncWithFuture(d5.j_2 operation, String name, Executor executor, y9.a_2 block) {
        operation.getClass();
        executor.getClass();
        androidx.lifecycle.b0_2 completionFlag = new androidx.lifecycle.b0_2(0);
        e3.i_2 completer = new e3.i_2();
        completer.c = new e3.n_2();
        e3.l_2 future = completer.b = new e3.l_2(completer);
        completer.a = d5.c0_2.class;
        try {
            executor.execute(new b.m_2(operation, name, block, completionFlag, completer, 1));
            completer.a = j9.y_2.a;
        } catch (Exception exception) {
            future.e.k(exception);
        }
        return new d5.j_2();
    }

    /**
     * A fraction of 0 gives start and 1 gives stop; values outside that range extrapolate. For
     * example, lerp(10, 20, 0.25) is 0.25*20 + 0.75*10 = 12.5.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (fraction * stop) + ((1 - fraction) * start);
    }

    /**
     * The span is scaled in double and rounded before it is added. For example, fraction 0.5 from
     * 3 to 8 gives round(2.5) = 3, so the result is 6.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    /**
     * Ordinals 0 to 4 are returned unchanged, so the stored codes follow the enum's declaration
     * order and must stay in step with toNetworkType. TEMPORARILY_UNMETERED becomes 5 only on API
     * 30 and later; any other case throws IllegalArgumentException.
     */
    public static final int networkTypeToInt(d5.NetworkType networkType) {
        networkType.getClass();
        int ordinal = networkType.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal == 4) {
            return 4;
        }
        if (Build.VERSION.SDK_INT >= 30 && networkType == d5.NetworkType.TEMPORARILY_UNMETERED) {
            return 5;
        }
        throw new IllegalArgumentException("Could not convert " + networkType + " to int");
    }

    /**
     * Returns an Endpoint on success, or a j9.k_2 wrapping the failure. The host check runs before
     * the port is parsed, so an input where u0 finds no ':' yields an empty host and fails as a
     * missing "endpoint.host" even if a port is present. Port text that ha.t_2.i0 cannot turn into
     * an Integer becomes UnsupportedProfileException carrying that text, and toParserError later
     * reports it as InvalidPort.
     */
    public static final Object parseEndpoint(String raw) {
        int separatorIndex = ha.m_2.u0(raw, ':');
        String host = (separatorIndex == -1 ? "" : raw.substring(0, separatorIndex));
        String portPart = ha.m_2.G0(raw, ':', "");
        if (ha.m_2.s0(host)) {
            return new j9.k_2(new MalformedProfileException("endpoint.host"));
        }
        Integer port = ha.t_2.i0(portPart);
        if (port == null) {
            return new j9.k_2(new UnsupportedProfileException(portPart));
        }
        int portValue = port.intValue();
        try {
            // Any exception from the Endpoint constructor, such as a range check on the port, is
            // caught and wrapped like the other failures.
            return new Endpoint(host, portValue);
        } catch (Throwable error) {
            return new j9.k_2(error);
        }
    }

    public static final Serializable parseUri(String raw) {
        raw.getClass();
        String trimmed = ha.m_2.J0(raw).toString();
        Serializable result;
        try {
            result = new URI(trimmed);
        } catch (Throwable error) {
            result = new j9.k_2(error);
        }
        // Retry with the query and fragment percent-encoded.
        if (j9.l_2.a(result) != null) {
            try {
                result = new URI(encodeUriComponents(trimmed));
            } catch (Throwable error) {
                result = new j9.k_2(error);
            }
        }
        return result;
    }

    /**
     * Three kinds of input are handled. An existing %XX escape is copied as is, so already encoded
     * text is not encoded twice. An ASCII character the predicate accepts is kept. Anything else
     * is written as %HH for each byte of the whole code point in charset ha.a_2.a, with upper-case
     * hex digits. A '%' not followed by two hex digits, as in "%zz", is not treated as an escape
     * and goes to the predicate like any other character.
     */
    public static final String percentEncode(String str, y9.l_2 isAllowed) {
        StringBuilder sb = new StringBuilder(str.length());
        int index = 0;
        while (index < str.length()) {
            char ch = str.charAt(index);
            // The check index + 2 < length makes sure both hex characters exist, so a trailing
            // "%4" is not mistaken for an escape.
            if (ch == '%' && index + 2 < str.length() && isHexDigit(str.charAt(index + 1)) && isHexDigit(str.charAt(index + 2))) {
                sb.append(str, index, index + 3);
                index += 3;
            } else {
                if (ch <= 127 && (Boolean) isAllowed.h(ch)) {
                    sb.append(ch);
                    index++;
                } else {
                    // Using the code point, not the char, makes a surrogate pair encode as one
                    // character, and charCount advances past both halves.
                    int codePoint = str.codePointAt(index);
                    char[] chars = Character.toChars(codePoint);
                    chars.getClass();
                    byte[] bytes = new String(chars).getBytes(ha.a_2.a);
                    bytes.getClass();
                    for (byte value : bytes) {
                        sb.append('%');
                        // Masking with 0xff stops negative bytes from sign-extending. For example,
                        // byte -61 (0xC3) gives nibbles 12 and 3 and is written as "%C3".
                        sb.append("0123456789ABCDEF".charAt((value & 0xff) >>> 4));
                        sb.append("0123456789ABCDEF".charAt(value & 0xf));
                    }
                    index += Character.charCount(codePoint);
                }
            }
        }
        return sb.toString();
    }

    // Both values pack two 32-bit halves; the second one holds integers.
    public static final long addPackedFloats(long value, long other) {
        // x comes from the high halves and y from the low halves. The halves of other are
        // converted from int to float before the add. For example, value (1.5f, 2.0f) plus other
        // (3, -1) gives (4.5f, 1.0f). Masking y's raw bits keeps its sign bit from spreading into
        // the x half.
        float sumX = Float.intBitsToFloat((int) (value >> 32)) + ((int) (other >> 32));
        float sumY = Float.intBitsToFloat((int) (value & 0xffffffffL)) + ((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(sumX) << 32 | Float.floatToRawIntBits(sumY) & 0xffffffffL;
    }

    /**
     * The loop repeats until index lies strictly between writer.v and writer.u, or until both
     * writer.v and index are 0. In each step it calls M, calls applier.l when writer.y holds for
     * the current position, and then calls j. There is no other exit, so these writer calls must
     * eventually reach one of those conditions.
     */
    public static final void advanceToIndex(r0.k_2 writer, o0.a_2 applier, int index) {
        while (true) {
            int current = writer.v;
            if (index > current && index < writer.u) {
                return;
            }
            if (current == 0 && index == 0) {
                return;
            }
            writer.M();
            if (writer.y(writer.v)) {
                applier.l();
            }
            writer.j();
        }
    }

    /**
     * The raw query is split on '&' before any decoding, so an escaped %26 inside a value stays in
     * that value. Blank parts, as in "a=1&&b=2", are dropped before the map is sized. Each key and
     * value is passed through urlDecode, which also turns '+' into a space. A repeated key keeps
     * its first position in the LinkedHashMap but takes the last value. A URI without a query
     * returns k9.u_2.d.
     */
    public static final Map parseQueryParams(URI uri) throws UnsupportedEncodingException {
        String rawQuery = uri.getRawQuery();
        if (rawQuery == null) {
            return k9.u_2.d;
        }
        Iterable parts = ha.m_2.B0(rawQuery, new char[]{'&'});
        ArrayList nonBlankParts = new ArrayList<>();
        for (Object part : parts) {
            if (!ha.m_2.s0((String) part)) {
                nonBlankParts.add(part);
            }
        }
        int capacity = k9.x_2.T(k9.n_2.Z(nonBlankParts, 10));
        // The capacity from k9.x_2.T is raised to at least 16, so small queries still get the
        // default table size.
        if (capacity < 16) {
            capacity = 16;
        }
        Map params = new LinkedHashMap<>(capacity);
        for (Object part : nonBlankParts) {
            String entry = (String) part;
            params.put(urlDecode(ha.m_2.H0(entry, '=', entry)), urlDecode(ha.m_2.E0(entry, '=', "")));
        }
        return params;
    }

    public static p4.j_2 readTableSchema(t4.a_2 connection, String tableName) {
        connection.getClass();
        t4.c_2 columnStatement = connection.C("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // A table with no table_info rows, such as one that does not exist, gets the empty map
            // k9.u_2.d instead of a builder.
            if (columnStatement.x()) {
                int nameIndex = e5.v_2.k(columnStatement, "name");
                int typeIndex = e5.v_2.k(columnStatement, "type");
                int notNullIndex = e5.v_2.k(columnStatement, "notnull");
                int primaryKeyIndex = e5.v_2.k(columnStatement, "pk");
                int defaultValueIndex = e5.v_2.k(columnStatement, "dflt_value");
                l9.e_2 columnMap = new l9.e_2();
                do {
                    String name = columnStatement.i(nameIndex);
                    String type = columnStatement.i(typeIndex);
                    // notnull is stored as an integer flag, so any value other than 0 counts as
                    // true. pk holds the column's position in the primary key, which is 0 for
                    // columns outside it.
                    boolean notNull = columnStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) columnStatement.getLong(primaryKeyIndex);
                    // The isNull check keeps an absent default as null, so it is not confused with
                    // a default written as text.
                    String defaultValue = columnStatement.isNull(defaultValueIndex) ? null : columnStatement.i(defaultValueIndex);
                    columnMap.put(name, new p4.g_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnStatement.x());
                columns = columnMap.b();
            } else {
                columns = k9.u_2.d;
            }
        } catch (Throwable error) {
            ua.h_2.b(columnStatement, error);
            throw error;
        }
        ua.h_2.b(columnStatement, null);

        t4.c_2 foreignKeyStatement = connection.C("PRAGMA foreign_key_list(`" + tableName + "`)");
        l9.h_2 foreignKeys;
        try {
            int idIndex = e5.v_2.k(foreignKeyStatement, "id");
            int seqIndex = e5.v_2.k(foreignKeyStatement, "seq");
            int tableIndex = e5.v_2.k(foreignKeyStatement, "table");
            int onDeleteIndex = e5.v_2.k(foreignKeyStatement, "on_delete");
            int onUpdateIndex = e5.v_2.k(foreignKeyStatement, "on_update");
            // All foreign-key rows are read into p4.f_2 objects by k8.b_2.G first. The statement
            // is then reset and stepped again, so each key can gather its columns from the list.
            Iterable foreignKeyRows = k8.b_2.G(foreignKeyStatement);
            foreignKeyStatement.reset();
            l9.h_2 foreignKeyBuilder = new l9.h_2();
            while (foreignKeyStatement.x()) {
                // Only the seq 0 row starts a key. For example, a composite key with id 0 and rows
                // seq 0 and seq 1 yields one p4.h_2 with two from-columns and two to-columns, and
                // the seq 1 row is skipped here.
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matchingRows = new ArrayList<>();
                for (Object row : foreignKeyRows) {
                    if (((p4.f_2) row).d == id) {
                        matchingRows.add(row);
                    }
                }
                for (Object row : matchingRows) {
                    p4.f_2 foreignKeyRow = (p4.f_2) row;
                    fromColumns.add(foreignKeyRow.f);
                    toColumns.add(foreignKeyRow.g);
                }
                foreignKeyBuilder.add(new p4.h_2(foreignKeyStatement.i(tableIndex), foreignKeyStatement.i(onDeleteIndex),
                        foreignKeyStatement.i(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = k8.b_2.g(foreignKeyBuilder);
        } catch (Throwable error) {
            ua.h_2.b(foreignKeyStatement, error);
            throw error;
        }
        ua.h_2.b(foreignKeyStatement, null);

        t4.c_2 indexStatement = connection.C("PRAGMA index_list(`" + tableName + "`)");
        l9.h_2 indices;
        try {
            int nameIndex = e5.v_2.k(indexStatement, "name");
            int originIndex = e5.v_2.k(indexStatement, "origin");
            int uniqueIndex = e5.v_2.k(indexStatement, "unique");
            // If e5.v_2.k returns -1 for any of these columns, index information is treated as
            // unavailable and indices stays null.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                l9.h_2 indexBuilder = new l9.h_2();
                boolean complete = true;
                while (indexStatement.x()) {
                    // SQLite reports origin "c" for indexes made by CREATE INDEX. Indexes made for
                    // UNIQUE or PRIMARY KEY constraints have other origins and are skipped.
                    if (!"c".equals(indexStatement.i(originIndex))) {
                        continue;
                    }
                    p4.i_2 indexInfo = k8.b_2.H(connection, indexStatement.i(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                    // A single index that k8.b_2.H cannot read makes the whole index set null, not
                    // a partial list.
                    if (indexInfo == null) {
                        complete = false;
                        break;
                    }
                    indexBuilder.add(indexInfo);
                }
                indices = complete ? k8.b_2.g(indexBuilder) : null;
            }
        } catch (Throwable error) {
            ua.h_2.b(indexStatement, error);
            throw error;
        }
        ua.h_2.b(indexStatement, null);
        return new p4.j_2(tableName, columns, foreignKeys, indices);
    }

    /**
     * Only indexes 0 up to the stored "count" are read, after k8.b_2.n clamps the count with
     * bounds 0 and 16, so at most 16 slots are scanned. Each slot is read from keys with the index
     * as suffix.
     */
    public static ArrayList readStoredErrors(SharedPreferences sharedPreferences) {
        ea.b_2 indexRange = k8.b_2.R(0, k8.b_2.n(sharedPreferences.getInt("count", 0), 0, 16));
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = indexRange.iterator();
        ea.c_2 indexIterator = (ea.c_2) iterator;
        while (indexIterator.f) {
            int index = indexIterator.nextInt();
            String code = sharedPreferences.getString("code_" + index, null);
            if (code == null) {
                code = "";
            }
            VpnRuntimeErrorEvent vpnRuntimeErrorEvent = null;
            String message = sharedPreferences.getString("message_" + index, null);
            boolean fatal = sharedPreferences.getBoolean("fatal_" + index, false);
            String timestampKey = d5.c0_2.y("timestamp_epoch_millis_", index);
            // The timestamp is read only when its key exists, so a missing value is not read as
            // the getLong default of 0.
            Long timestamp = sharedPreferences.contains(timestampKey) ? Long.valueOf(sharedPreferences.getLong(timestampKey, 0L)) : null;
            String vpnState = sharedPreferences.getString("vpn_state_" + index, null);
            String configId = sharedPreferences.getString("config_id_" + index, null);
            String category = sharedPreferences.getString("category_" + index, null);
            // A slot is skipped when its code is flagged by s0 or its timestamp is absent. A null
            // or blank category becomes "runtime".
            if (!ha.m_2.s0(code) && timestamp != null) {
                long timestampMillis = timestamp.longValue();
                vpnRuntimeErrorEvent = new VpnRuntimeErrorEvent(code, message, fatal, timestampMillis, vpnState, configId,
                        (category == null || ha.m_2.s0(category)) ? "runtime" : category);
            }
            VpnRuntimeErrorSnapshot snapshot = null;
            if (vpnRuntimeErrorEvent != null) {
                // The event's fields are copied one by one into the snapshot, and only snapshots
                // are added to the list.
                snapshot = new VpnRuntimeErrorSnapshot(vpnRuntimeErrorEvent.code, vpnRuntimeErrorEvent.message,
                        vpnRuntimeErrorEvent.fatal, vpnRuntimeErrorEvent.timestampEpochMillis, vpnRuntimeErrorEvent.vpnState,
                        vpnRuntimeErrorEvent.configId, vpnRuntimeErrorEvent.category);
            }
            if (snapshot != null) {
                arrayList.add(snapshot);
            }
        }
        return arrayList;
    }

    /**
     * Returns the host string, or a j9.k_2 carrying MalformedProfileException("host"). When
     * java.net.URI cannot parse the authority as server-based, for example a host name with an
     * underscore, getHost returns null. The host is then cut out of the raw authority: E0 handles
     * the part around '@' and H0 the part around ':'.
     */
    public static final Serializable parseHost(URI uri) {
        if (uri.getHost() != null) {
            String host = uri.getHost();
            host.getClass();
            if (!ha.m_2.s0(host)) {
                return uri.getHost();
            }
        }
        String rawAuthority = uri.getRawAuthority();
        if (rawAuthority != null) {
            String afterUserInfo = ha.m_2.E0(rawAuthority, '@', rawAuthority);
            if (!ha.m_2.s0(ha.m_2.H0(afterUserInfo, ':', afterUserInfo))) {
                String rawAuthority2 = uri.getRawAuthority();
                rawAuthority2.getClass();
                String hostAndPort = ha.m_2.E0(rawAuthority2, '@', rawAuthority2);
                return ha.m_2.H0(hostAndPort, ':', hostAndPort);
            }
        }
        return new j9.k_2(new MalformedProfileException("host"));
    }

    /**
     * The composable lays out a vertically scrolling list driven by state. Parameter changes are
     * tracked as 3-bit groups in dirty and dirty1. Remembered values (item provider, semantics
     * state, coroutine scope, measure policy, beyond-bounds state) are read with composer.L and
     * compared with the sentinel o0.j_2.a. Each one is rebuilt and stored with g0 only when its
     * inputs changed or nothing is stored yet. The order of these L calls must not change between
     * recompositions.
     */
    public static final void RenderBottomSheet(e1.o_2 modifier, u.q_2 state, h1_2 contentPadding, p.k_2 flingBehavior,
            boolean userScrollEnabled, n.h_2 overscrollEffect, e1.e_2 horizontalAlignment, s.g_2 verticalArrangement,
            y9.l_2 content, o0.g0_2 composer, int changed, int changed1) {
        composer.X(924924659);
        // Compose change flags: each parameter takes a group of bits.
        int dirty;
        if ((changed & 6) == 0) {
            // Value 4 in a group means changed and 2 means unchanged. The composer compares the
            // argument only when the caller left that group's bits at 0.
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(overscrollEffect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // The slot at bits 25 to 27 has no argument here, so it is always marked as unchanged.
            dirty |= 0x2000000;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(horizontalAlignment) ? 536870912 : 268435456;
        }
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.f(verticalArrangement) ? 4 : 2) : changed1) | 0x1b0;
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(content) ? 2048 : 1024;
        }
        // 0x12492492 is the value 2 repeated in every 3-bit group of dirty, and 0x492 is the same
        // for dirty1. The body is skipped through R only when every group reports unchanged.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            // Clearing bits 25 to 27 removes the fixed slot before the shifted copies are built.
            int maskedDirty = dirty & 0xf1ffffff;
            composer.q();
            int shiftedDirty = maskedDirty >> 3;
            int stateBits = shiftedDirty & 0xe;
            int providerBits = stateBits | dirty1 >> 6 & 0x70;
            w0_2 latestContent = o0.p_2.v(content, composer);
            // The item provider is rebuilt when state may have changed, and content is read
            // through the v state so that the latest lambda is used without rebuilding.
            boolean invalidProvider = (providerBits & 0xe ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4;
            Object cachedProvider = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (invalidProvider || cachedProvider == empty) {
                u.c_2 intervals = new u.c_2();
                intervals.a = new d1_2(Integer.MAX_VALUE);
                intervals.b = new d1_2(Integer.MAX_VALUE);
                o0.c_2 policy = o0.c_2.h;
                d0.j_2 contentState = new d0.j_2(latestContent, 3);
                o0.c_2 policyMarker = f2.a;
                Class<h2_2> propertyOwner = h2_2.class;
                o0.x_2 derivedContent = new o0.x_2(contentState, policy);
                e5.x_2 providerFactory = new e5.x_2(derivedContent, state, intervals, 5);
                o0.x_2 derivedProvider = new o0.x_2(providerFactory, policy);
                cachedProvider = new l0.w_2(0, 3, propertyOwner, derivedProvider, "value", "getValue()Ljava/lang/Object;");
                composer.g0(cachedProvider);
            }
            fa.b_2 itemProvider = (fa.b_2) cachedProvider;
            int shiftedDirty9 = maskedDirty >> 9;
            int semanticsBits = stateBits | shiftedDirty9 & 0x70;
            boolean stateChanged = (semanticsBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticsBits & 6) == 4;
            boolean invalidSemantics = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.g(true) || (semanticsBits & 0x30) == 32) | stateChanged;
            Object cachedSemantics = composer.L();
            if (invalidSemantics || cachedSemantics == empty) {
                cachedSemantics = new u.d_2(state);
                composer.g0(cachedSemantics);
            }
            u.d_2 semanticState = (u.d_2) cachedSemantics;
            Object cachedScope = composer.L();
            // The coroutine scope is created once and kept across recompositions; it is never
            // invalidated.
            if (cachedScope == empty) {
                cachedScope = o0.p_2.l(composer);
                composer.g0(cachedScope);
            }
            ka.x_2 coroutineScope = (ka.x_2) cachedScope;
            l1.z_2 graphicsContext = (l1.z_2) composer.j(l1_2.g);
            v.h_2 itemPlacement;
            // Items get placement handling from v0_2.a only when the l1_2.w local is false;
            // otherwise itemPlacement is null and becomes part of the measure-policy key.
            if (!(Boolean) composer.j(l1_2.w)) {
                itemPlacement = v0_2.a;
            } else {
                itemPlacement = null;
            }
            int shiftedDirty1 = dirty1 << 18;
            int policyBits = maskedDirty & 0xfff0 | shiftedDirty9 & 0x380000 | shiftedDirty1 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | dirty1 << 27 & 0x70000000;
            boolean stateInvalid = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32;
            // Each group is checked in the same way: if the caller marked it uncertain, the
            // composer compares the argument; if the caller marked it changed (the 4 bit within
            // the group), it counts as changed.
            boolean invalidInputs = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding) || (policyBits & 0x180) == 256) | stateInvalid
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(true) || (policyBits & 0x6000) == 16384) | composer.d(0)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(null));
            boolean invalidPolicy = ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(null)) | invalidInputs
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(verticalArrangement) || (policyBits & 0x30000000) == 536870912)
                    | composer.f(graphicsContext) | composer.f(itemPlacement);
            Object cachedPolicy = composer.L();
            Object measurePolicyValue;
            if (!invalidPolicy && cachedPolicy != empty) {
                measurePolicyValue = cachedPolicy;
            } else {
                measurePolicyValue = new u.l_2(state, contentPadding, itemProvider, verticalArrangement, coroutineScope,
                        graphicsContext, itemPlacement, horizontalAlignment);
                composer.g0(measurePolicyValue);
            }
            u.l_2 measurePolicy = (u.l_2) measurePolicyValue;
            j1_2 orientation = j1_2.Vertical;
            e1.o_2 scrollModifier;
            // Both branches open a group with W and close it with p, so the slot layout stays
            // balanced when userScrollEnabled flips between compositions.
            if (userScrollEnabled) {
                composer.W(-2077147368);
                boolean invalidBeyondBounds = ((((shiftedDirty & 0xe ^ 6) <= 4 || !composer.f(state)) && (shiftedDirty & 6) != 4) ? false : true)
                        | composer.d(0);
                Object cachedBeyondBounds = composer.L();
                if (invalidBeyondBounds || cachedBeyondBounds == empty) {
                    cachedBeyondBounds = new u.e_2(state);
                    composer.g0(cachedBeyondBounds);
                }
                scrollModifier = v.l_2.g((u.e_2) cachedBeyondBounds, state.o, orientation);
                composer.p(false);
            } else {
                composer.W(-2076718545);
                composer.p(false);
                scrollModifier = e1.l_2.a;
            }
            v.l_2.a(itemProvider,
                    n.m_2.o(v.l_2.h(modifier.h(state.l_3).h(state.m), itemProvider, semanticState, orientation, userScrollEnabled)
                            .h(scrollModifier).h(state.n.i_3), state, orientation, overscrollEffect, userScrollEnabled, flingBehavior, state.g),
                    state.p, measurePolicy, composer, 0);
        } else {
            composer.R();
        }
        // When r returns a restart scope, it stores a u.j_2 capturing every argument, so the
        // composable can run again with the same inputs.
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new u.j_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    horizontalAlignment, verticalArrangement, content, changed, changed1);
        }
    }

    /**
     * Accepts ports 1 to 65535. getPort returns -1 when the URI has no port, and java.net.URI
     * accepts numbers above 65535, so both "host" and "host:70000" fail here. The failure carries
     * the raw authority as transformed by G0 with ':', or null when there is no authority.
     */
    public static final Serializable parsePort(URI uri) {
        int port = uri.getPort();
        if (1 <= port && port < 65536) {
            return Integer.valueOf(port);
        }
        String rawAuthority = uri.getRawAuthority();
        return new j9.k_2(new UnsupportedProfileException(rawAuthority != null ? ha.m_2.G0(rawAuthority, ':', "") : null));
    }

    /**
     * Both halves are read as float bits and packed back as rounded ints, not float bits. For
     * example, (2.5f, -1.5f) becomes (3, -1), because Math.round rounds halves upward. The mask
     * keeps the negative y from filling the x half.
     */
    public static final long roundPackedFloats(long value) {
        int roundedX = Math.round(Float.intBitsToFloat((int) (value >> 32)));
        return Math.round(Float.intBitsToFloat((int) (value & 0xffffffffL))) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * Both ends share the crossed flag from layout.a; the start end is mapped with isStartHandle
     * true and the end with false.
     */
    public static final j0.v_2 createRangePair(i8.o_2 layout, j0.w_2 adjustment) {
        j0.i_2 crossStatus = layout.a();
        androidx.datastore.preferences.protobuf.j_2 info = (androidx.datastore.preferences.protobuf.j_2) layout.d;
        boolean crossed = crossStatus == j0.i_2.CROSSED;
        return new j0.v_2(mapTextOffset(info, crossed, true, adjustment), mapTextOffset(info, crossed, false, adjustment), crossed);
    }

    /**
     * The fragment is split off before the query, so a '?' after the '#' stays in the fragment.
     * The path is appended without encoding. The query and fragment use different predicates, and
     * each is encoded only when its separator was present. That way "a?" keeps an empty query,
     * while "a" gains no '?'.
     */
    public static final String encodeUriComponents(String raw) {
        int fragmentIndex = ha.m_2.p0(raw, '#', 0, 6);
        String beforeFragment = fragmentIndex >= 0 ? raw.substring(0, fragmentIndex) : raw;
        String fragment = fragmentIndex >= 0 ? raw.substring(fragmentIndex + 1) : null;
        int queryIndex = ha.m_2.p0(beforeFragment, '?', 0, 6);
        String path = queryIndex >= 0 ? beforeFragment.substring(0, queryIndex) : beforeFragment;
        String query = queryIndex >= 0 ? beforeFragment.substring(queryIndex + 1) : null;
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        if (query != null) {
            sb.append('?');
            sb.append(percentEncode(query, QueryCharPredicate.INSTANCE));
        }
        if (fragment != null) {
            sb.append('#');
            sb.append(percentEncode(fragment, FragmentCharPredicate.INSTANCE));
        }
        return sb.toString();
    }

    /**
     * Six periodic jobs are set up, one for each MaintenanceWorkSpec, all running
     * KontaktMaintenanceWorker. The worker tells them apart by the task key stored under
     * "kontakt_maintenance_task" in the input data. Each job is enqueued through
     * runAsyncWithFuture under the name "enqueueUniquePeriodic_" plus its unique name. The
     * application context is used, so the WorkManager instance and SecureStore do not hold on to a
     * short-lived context.
     */
    public static void scheduleMaintenanceWork(Context context) {
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        e5.t_2 workManager = e5.t_2.c(applicationContext);
        SecureStore scheduleStore = new SecureStore(applicationContext, 6);
        for (MaintenanceWorkSpec maintenanceWorkSpec : (List<MaintenanceWorkSpec>) a.a_2.G(new MaintenanceWorkSpec[]{
                new MaintenanceWorkSpec(MaintenanceTask.ALLOCATION_PROBE, "kontakt-maintenance-allocation-probe", 30L, 8),
                new MaintenanceWorkSpec(MaintenanceTask.BOOTSTRAP_REFRESH, "kontakt-maintenance-bootstrap-refresh", 360L, 24),
                new MaintenanceWorkSpec(MaintenanceTask.ROUTING_ASSET_REFRESH, "kontakt-maintenance-routing-assets", 1440L, 24),
                new MaintenanceWorkSpec(MaintenanceTask.GEO_ASSET_REFRESH, "kontakt-maintenance-geo-assets", 10080L, 24),
                new MaintenanceWorkSpec(MaintenanceTask.LOG_POLICY_SYNC, "kontakt-maintenance-log-policy", 360L, 8),
                new MaintenanceWorkSpec(MaintenanceTask.LOG_UPLOAD, "kontakt-maintenance-log-upload", 1440L, 8)})) {
            MaintenanceTask task = maintenanceWorkSpec.task;
            String uniqueName = maintenanceWorkSpec.uniqueName;
            // The store records its diagnostic entry for the task before the request is built and
            // enqueued.
            scheduleStore.updateDiagnostics(new b1.g_2(scheduleStore, task, uniqueName, 9));
            long repeatInterval = maintenanceWorkSpec.repeatIntervalMinutes;
            TimeUnit timeUnit = TimeUnit.MINUTES;
            timeUnit.getClass();
            d5.h0_2 requestBuilder = new d5.e0_2(KontaktMaintenanceWorker.class);
            l5.o_2 workSpec = requestBuilder.c;
            long flexMillis = timeUnit.toMillis(repeatInterval);
            workSpec.getClass();
            String logTag = l5.o_2.z;
            // The interval is converted to milliseconds and raised to at least 900000 (15
            // minutes). For example, ALLOCATION_PROBE at 30 minutes gives 1800000 ms, which is
            // kept unchanged.
            if (flexMillis < 900000L) {
                d5.w_2.e().h(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            long intervalMillis;
            if (flexMillis < 900000L) {
                intervalMillis = 900000L;
            } else {
                intervalMillis = flexMillis;
            }
            // The flex period equals the interval, raised to the same minimum.
            if (flexMillis < 900000L) {
                flexMillis = 900000L;
            }
            if (intervalMillis < 900000L) {
                d5.w_2.e().h(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            workSpec.h = intervalMillis < 900000L ? 900000L : intervalMillis;
            if (flexMillis < 300000L) {
                d5.w_2.e().h(logTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (flexMillis > workSpec.h) {
                d5.w_2.e().h(logTag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
            }
            // The flex is clamped between 300000 ms and the interval. Because flex starts equal to
            // the interval, each job gets a flex window as long as its interval, for example
            // 1800000 ms for a 30-minute job.
            workSpec.i = k8.b_2.o(flexMillis, 300000L, workSpec.h);
            String taskKey = maintenanceWorkSpec.task.key;
            j9.j_2[] pairs = {new j9.j_2("kontakt_maintenance_task", taskKey)};
            e1_2 dataBuilder = new e1_2(1);
            j9.j_2 pair = pairs[0];
            String key = (String) pair.d;
            dataBuilder.c(pair.e, key);
            d5.h_2 inputData = dataBuilder.b();
            requestBuilder.c.e = inputData;
            Object networkRequestDefault = m5.h_2.b;
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            m5.h_2 requiredNetwork = new m5.h_2(null);
            boolean requiresBatteryNotLow = maintenanceWorkSpec.requiresBatteryNotLow;
            // The content-URI trigger set is always empty here. It is converted with k9.m_2.B0
            // only on API 24 and later; older versions get k9.v_2.d.
            Set triggers = Build.VERSION.SDK_INT >= 24 ? k9.m_2.B0(contentUriTriggers) : k9.v_2.d;
            Object defaultConstraints = d5.e_2.j;
            d5.NetworkType networkType = d5.NetworkType.CONNECTED;
            // Every job requires a CONNECTED network. Only the battery-not-low flag comes from the
            // spec; the other flags are false and both delays are -1.
            d5.e_2 constraints = new d5.e_2(requiredNetwork, networkType, false, false, requiresBatteryNotLow, false, -1L, -1L, triggers);
            requestBuilder.c.j = constraints;
            d5.f0_2 periodicWorkRequest = (d5.f0_2) ((d5.e0_2) requestBuilder.d()).a();
            d5.j_2 operation = workManager.b.m;
            String operationName = "enqueueUniquePeriodic_".concat(uniqueName);
            j4.v_2 executor = (j4.v_2) workManager.d.d;
            executor.getClass();
            // The e5.x_2 block carries the WorkManager, unique name and request, and runs on the
            // WorkManager's own executor, not the caller's thread.
            runAsyncWithFuture(operation, operationName, executor, new e5.x_2(workManager, uniqueName, periodicWorkRequest, 0));
        }
    }

    public static final boolean isAllowedQueryOrFragmentChar(char ch) {
        // The upper bounds '{', '[' and ':' sit just past 'z', 'Z' and '9'. '%', '#', space and
        // other characters not listed fail, so percentEncode escapes them, while '?', '/', ':' and
        // '@' pass.
        return ('a' <= ch && ch < '{') || ('A' <= ch && ch < '[') || ('0' <= ch && ch < ':')
                || ha.m_2.l0("-._~!$&'()*+,;=:@/?", ch);
    }

    /**
     * The format is an int count, then for each trigger its URI string written with writeUTF and
     * its boolean flag; deserializeTriggers reads it in the same order. An empty set becomes a
     * zero-length array with no stream header, which deserializeTriggers checks before opening a
     * stream.
     */
    public static final byte[] serializeTriggers(Set set) {
        try {
            set.getClass();
            if (set.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    objectOutputStream.writeInt(set.size());
                    for (d5.d_2 contentUriTrigger : (Set<d5.d_2>) set) {
                        objectOutputStream.writeUTF(contentUriTrigger.a.toString());
                        objectOutputStream.writeBoolean(contentUriTrigger.b);
                    }
                } catch (Throwable error) {
                    // On failure v0.o_2.g closes the stream with the error attached before the
                    // error is rethrown; on success each stream is closed before the bytes are
                    // read out.
                    v0.o_2.g(objectOutputStream, error);
                    throw error;
                }
                objectOutputStream.close();
            } catch (Throwable error) {
                v0.o_2.g(byteArrayOutputStream, error);
                throw error;
            }
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable thrown) {
            // rethrow passes checked IOExceptions from the streams up unchanged without declaring
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Works out the anchor for the handle that is moving: the start handle when layout.b is true,
     * otherwise the end. Both candidate results are lazy values from j9.a_2.c, so the line number
     * and anchorSnappedToWordBoundary are computed only on the branches that use them. The snapped
     * value is returned when the previous anchor's c is not 1, when the handle moved to another
     * line than its previous raw offset, or when the previous offset sits on either edge of the
     * range textLayout.j returns for it. An unmoved handle keeps previous.
     */
    public static final j0.u_2 mapOffset(i8.o_2 layout, androidx.datastore.preferences.protobuf.j_2 info, j0.u_2 previous) {
        int endOffset = info.c;
        int startOffset = info.b;
        boolean isStartHandle = layout.b;
        int currentOffset = isStartHandle ? startOffset : endOffset;
        o2.k0_2 textLayout = (o2.k0_2) info.e;
        int rawPreviousOffset = info.d;
        app.kontakt.vpn.IndexedLambda currentLineLambda = new app.kontakt.vpn.IndexedLambda(currentOffset, 1, info);
        j9.h_2 mode = j9.h_2.NONE;
        j9.g_2 currentLine = j9.a_2.c(mode, currentLineLambda);
        int otherOffset = isStartHandle ? endOffset : startOffset;
        j9.g_2 anchorSnappedToWordBoundary = j9.a_2.c(mode, new j0.x_2(info, currentOffset, otherOffset, layout, currentLine));
        if (1L != previous.c) {
            return (j0.u_2) anchorSnappedToWordBoundary.getValue();
        }
        if (currentOffset == rawPreviousOffset) {
            return previous;
        }
        int previousLine = textLayout.b.d(rawPreviousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (j0.u_2) anchorSnappedToWordBoundary.getValue();
        }
        int previousOffset = previous.b;
        long wordBoundary = textLayout.j(previousOffset);
        if (rawPreviousOffset != -1) {
            if (currentOffset == rawPreviousOffset) {
                return info.b(currentOffset);
            }
            j0.i_2 crossedStatus = j0.i_2.CROSSED;
            // Start before end is not crossed, start after end is crossed, and equal offsets count
            // as collapsed, which is not crossed.
            boolean crossed = (startOffset < endOffset ? j0.i_2.NOT_CROSSED
                    : startOffset > endOffset ? crossedStatus : j0.i_2.COLLAPSED) == crossedStatus;
            // Moving towards the other handle shrinks the selection.
            if ((isStartHandle ^ crossed) ? currentOffset >= rawPreviousOffset : currentOffset <= rawPreviousOffset) {
                return info.b(currentOffset);
            }
        }
        int rangeConstant = o2.m0_2.c;
        // The range from textLayout.j packs its start in the high half and its end in the low
        // half. If the previous offset matches neither, the plain offset is used.
        if (previousOffset != (int) (wordBoundary >> 32) && previousOffset != (int) (wordBoundary & 0xffffffffL)) {
            return info.b(currentOffset);
        }
        return (j0.u_2) anchorSnappedToWordBoundary.getValue();
    }

    /**
     * The block is called with receiver and with coroutine as its completion, after z9.x_2.b
     * checks that it takes two arguments. A synchronous throw is wrapped in ka.r_2, not
     * propagated. A suspended result returns the suspension marker. Otherwise the result goes
     * through coroutine.a0. If that does not yield ka.a0_2.e, p0 is called, a wrapped failure is
     * thrown, and any other state is unwrapped by ka.a0_2.F. If a0 does yield ka.a0_2.e, the
     * suspension marker is returned.
     */
    public static final Object runCoroutine(pa.p_2 coroutine, pa.p_2 receiver, y9.p_2 block) {
        try {
            Object result;
            try {
                z9.x_2.b(2, block);
                result = block.g(receiver, coroutine);
            } catch (Throwable error) {
                result = new ka.r_2(error, false);
            }
            Object outcome = p9.a_2.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = coroutine.a0(result);
                if (state != ka.a0_2.e) {
                    coroutine.p0();
                    if (state instanceof ka.r_2) {
                        throw ((ka.r_2) state).a;
                    }
                    outcome = ka.a0_2.F(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final j0.u_2 mapTextOffset(androidx.datastore.preferences.protobuf.j_2 info, boolean crossed,
            boolean isStartHandle, j0.w_2 adjustment) {
        // adjustment.a of 0 builds the range from y.g0_2.o and n over the raw text; any other
        // value uses the text layout's j range for the offset.
        int offset = isStartHandle ? info.b : info.c;
        long boundary;
        switch (adjustment.a) {
            case 0: {
                String text = ((o2.k0_2) info.e).a_3.a.e;
                boundary = o2.e0_2.b(y.g0_2.o(text, offset), y.g0_2.n(text, offset));
                break;
            }
            default:
                boundary = ((o2.k0_2) info.e).j(offset);
                break;
        }
        long edge;
        // The start handle takes the range start and the end handle the range end, and crossing
        // swaps them. For example, a start handle with crossed false gives true ^ false, so the
        // high half (start) is used.
        if (crossed ^ isStartHandle) {
            int rangeConstant = o2.m0_2.c;
            edge = boundary >> 32;
        } else {
            int rangeConstant = o2.m0_2.c;
            edge = 0xffffffffL & boundary;
        }
        return info.b((int) edge);
    }

    /**
     * Ordinals 0 to 5 are written unchanged so that toWorkState reads them back. Any other ordinal
     * calls x0_2.n and yields 0 if that call returns.
     */
    public static final int workStateToInt(d5.g0_2 workState) {
        workState.getClass();
        int ordinal = workState.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal == 4) {
            return 4;
        }
        if (ordinal == 5) {
            return 5;
        }
        x0_2.n();
        return 0;
    }

    /**
     * Runs only for a node whose d.q flag is set; otherwise it returns j9.y_2.a at once. The
     * search starts at the node's parent (d.h) and moves outward through the layout-node chain,
     * looking for nodes with bit 0x80000 in f. The first match that is an i2.a_2 receives the
     * block through k, with a d2.h0_2 built from the block and the owner. Only that nearest
     * ancestor is called, and its suspension marker is passed back to the caller.
     */
    public static final Object traverseAncestors(d2.j_2 delegatable, y9.a_2 block, q9.c_2 continuation) {
        e1.n_2 node = (e1.n_2) delegatable;
        boolean attached = node.d.q;
        if (attached) {
            if (!attached) {
                a2.a_2.b("visitAncestors called on an unattached node");
            }
            e1.n_2 current = node.d.h;
            d2.i0_2 layoutNode = d2.l_2.x(delegatable);
            while (true) {
                e1.n_2 found = null;
                search: {
                    if (layoutNode != null) {
                        // The aggregate flags in H.f.g let a layout node with no 0x80000 node
                        // anywhere be skipped without walking its list.
                        if ((layoutNode.H.f.g & 0x80000) != 0) {
                            for (; current != null; current = current.h) {
                                if ((current.f & 0x80000) != 0) {
                                    found = current;
                                    p0.b_2 pending = null;
                                    while (found != null) {
                                        if (found instanceof i2.a_2) {
                                            break search;
                                        }
                                        // A delegating node is opened into its flagged children. A
                                        // single child is followed directly; two or more go onto
                                        // the pending stack, whose initial capacity is 16, and
                                        // d2.l_2.e pops the next one once a branch is used up.
                                        if ((found.f & 0x80000) != 0 && found instanceof d2.k_2) {
                                            e1.n_2 child = ((d2.k_2) found).s;
                                            int count = 0;
                                            for (; child != null; child = child.i_3) {
                                                if ((child.f & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = child;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new p0.b_2(new e1.n_2[16]);
                                                        }
                                                        if (found != null) {
                                                            pending.b(found);
                                                            found = null;
                                                        }
                                                        pending.b(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = d2.l_2.e(pending);
                                    }
                                }
                            }
                        }
                        // After a layout node is finished, the walk continues at its parent layout
                        // node from nodes.e. When the chain runs out, found stays null and the
                        // block is never called.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            d2.e1_2 nodes = layoutNode.H;
                            if (nodes != null) {
                                current = nodes.e;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                i2.a_2 ancestor = (i2.a_2) found;
                if (ancestor == null) {
                    break;
                }
                d2.h1_2 owner = d2.l_2.w(delegatable);
                Object result = ancestor.k(owner, new d2.h0_2(5, block, owner), continuation);
                if (result == p9.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return j9.y_2.a;
    }

    /**
     * The whole text is reported. A partialStartOffset of -1 tells the input method that the full
     * text replaces its copy. Selection start and end come from the packed selection through
     * o2.m0_2.f and e. Flags is set to 1, ExtractedText.FLAG_SINGLE_LINE, only when l0 finds no
     * '\n' in the text.
     */
    public static final ExtractedText toExtractedText(t2.w_2 textFieldValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = textFieldValue.a.e;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = textFieldValue.b;
        extractedText.selectionStart = o2.m0_2.f(selection);
        extractedText.selectionEnd = o2.m0_2.e(selection);
        extractedText.flags = !ha.m_2.l0(textFieldValue.a.e, '\n') ? 1 : 0;
        return extractedText;
    }

    public static final LinkedHashSet deserializeTriggers(byte[] bytes) throws IOException {
        try {
            bytes.getClass();
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            // A zero-length array, as written for an empty set, returns an empty set without
            // opening an object stream.
            if (bytes.length == 0) {
                return linkedHashSet;
            }
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            try {
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        int count = objectInputStream.readInt();
                        for (int index = 0; index < count; index++) {
                            Uri uri = Uri.parse(objectInputStream.readUTF());
                            boolean triggeredForDescendants = objectInputStream.readBoolean();
                            linkedHashSet.add(new d5.d_2(triggeredForDescendants, Objects.requireNonNull(uri)));
                        }
                    } catch (Throwable error) {
                        v0.o_2.g(objectInputStream, error);
                        throw error;
                    }
                    objectInputStream.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            } catch (Throwable error) {
                v0.o_2.g(byteArrayInputStream, error);
                throw error;
            }
            byteArrayInputStream.close();
            return linkedHashSet;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the format written by serializeNetworkRequest: a transport count and values, then a
     * capability count and values. The two arrays go to m5.i_2.c in the order capabilities,
     * transports. Below API 28, or for a zero-length array, an m5.h_2 holding null is returned,
     * matching what the serializer writes in those cases. A negative count makes the array
     * allocation throw.
     */
    public static final m5.h_2 deserializeNetworkRequest(byte[] bytes) throws IOException {
        try {
            bytes.getClass();
            if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                m5.h_2 networkRequest;
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        int transportCount = objectInputStream.readInt();
                        int[] transports = new int[transportCount];
                        for (int index = 0; index < transportCount; index++) {
                            transports[index] = objectInputStream.readInt();
                        }
                        int capabilityCount = objectInputStream.readInt();
                        int[] capabilities = new int[capabilityCount];
                        for (int index = 0; index < capabilityCount; index++) {
                            capabilities[index] = objectInputStream.readInt();
                        }
                        networkRequest = m5.i_2.c(capabilities, transports);
                    } catch (Throwable error) {
                        v0.o_2.g(objectInputStream, error);
                        throw error;
                    }
                    objectInputStream.close();
                } catch (Throwable error) {
                    v0.o_2.g(byteArrayInputStream, error);
                    throw error;
                }
                byteArrayInputStream.close();
                return networkRequest;
            }
            return new m5.h_2(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns the exceptions wrapped by the profile parsers into ProfileError values. The field name
     * from MalformedProfileException, such as "host", becomes MissingField, and the port text from
     * UnsupportedProfileException becomes InvalidPort. Those two types are tested before
     * IllegalArgumentException, so they keep their own mapping. The other cases become
     * MalformedFixture with a fallback text when the message is null.
     */
    public static final ProfileError toParserError(Throwable error) {
        if (error instanceof MalformedProfileException) {
            return new MissingField(((MalformedProfileException) error).message);
        }
        if (error instanceof UnsupportedProfileException) {
            return new InvalidPort(((UnsupportedProfileException) error).message);
        }
        if (!(error instanceof IllegalArgumentException)) {
            String message = error.getMessage();
            return new MalformedFixture(message == null ? "unknown parser failure" : message);
        }
        String message2 = error.getMessage();
        return new MalformedFixture(message2 == null ? "invalid input" : message2);
    }

    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals is always 1, so the value is scaled by 10 and half-up rounded on the fractional
        // part. For example, 1.26f becomes 12.6, truncates to 12 and rounds to 13, giving "1.3".
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Builds an anchor at the new offset with the text direction the layout reports there, keeping
     * the selectable id of the anchor passed in.
     */
    public static final j0.u_2 withOffsetAt(j0.u_2 anchor, androidx.datastore.preferences.protobuf.j_2 info, int offset) {
        z2.j_2 direction = ((o2.k0_2) info.e).a(offset);
        long selectableId = anchor.c;
        return new j0.u_2(direction, offset, selectableId);
    }

    /**
     * Returns true when the state from stateProvider reports handlers. In that case a d1.g_2 built
     * from the state is attached to error through j9.a_2.a. If error already has a d1.g_2 among
     * its suppressed exceptions, nothing is added and false is returned. When the API level in
     * t9.a_2.a is below 19, the suppressed list is read by reflection through s9.a_2.b.
     */
    public static final boolean addSuppressedExceptions(Throwable error, y9.a_2 stateProvider) {
        try {
            error.getClass();
            Integer apiLevel = t9.a_2.a;
            Throwable failure = null;
            List suppressedList;
            if (apiLevel != null && apiLevel.intValue() < 19) {
                Method method = s9.a_2.b;
                if (method != null) {
                    Object invoked = method.invoke(error, null);
                    if (invoked != null) {
                        suppressedList = Arrays.asList((Throwable[]) invoked);
                        suppressedList.getClass();
                    } else {
                        suppressedList = k9.t_2.d;
                    }
                } else {
                    suppressedList = k9.t_2.d;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                suppressed.getClass();
                suppressedList = Arrays.asList(suppressed);
                suppressedList.getClass();
            }
            int size = suppressedList.size();
            for (int index = 0; index < size; index++) {
                if (suppressedList.get(index) instanceof d1.g_2) {
                    return false;
                }
            }
            boolean reported = false;
            d1.a_2 errorState = null;
            try {
                errorState = (d1.a_2) stateProvider.b();
                if (errorState != null) {
                    List handlers = errorState.a;
                    // With the b flag set, each handler is only null-checked through getClass, and
                    // reported stays false.
                    if (errorState.b) {
                        int handlerCount = handlers.size();
                        for (int index = 0; index < handlerCount; index++) {
                            ((d1.c_2) handlers.get(index)).getClass();
                        }
                    } else if (!handlers.isEmpty()) {
                        reported = true;
                    }
                }
                if (reported) {
                    failure = new d1.g_2(Objects.requireNonNull(errorState));
                }
            } catch (Throwable thrown) {
                failure = thrown;
            }
            if (failure != null) {
                j9.a_2.a(error, failure);
            }
            return reported;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bounds are checked before order. For example, (2, 5, 4) goes to k8.i_2.h because 5 > 4, and
     * (3, 1, 4) goes to x0_2.j because 3 > 1. Neither branch returns a value, so the caller
     * depends on those calls to signal the failure.
     */
    public static void checkStartEnd(int startIndex, int endIndex, int length) {
        if (startIndex < 0 || endIndex > length) {
            k8.i_2.h("startIndex: ", startIndex, ", endIndex: ", endIndex, length);
            return;
        }
        if (startIndex > endIndex) {
            x0_2.j(k.g0_2.A(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        }
    }

    public static final String urlDecode(String str) throws UnsupportedEncodingException {
        // URLDecoder turns '+' into a space and throws IllegalArgumentException on a broken escape
        // such as "%G1". The charset is passed by name.
        String decoded = URLDecoder.decode(str, ha.a_2.a.name());
        decoded.getClass();
        return decoded;
    }

    public static void checkRadix(int radix) {
        // Valid radixes are 2 to 36, the same range as Character.MIN_RADIX and MAX_RADIX, and the
        // message appends that range as an ea.d_2.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(d5.c0_2.E(radix, "radix ", " was not in valid range ")
                    .append(new ea.d_2(2, 36, 1)).toString());
        }
    }

    /**
     * Same checks as checkStartEnd, with from/to wording in the messages.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            k8.i_2.h("fromIndex: ", fromIndex, ", toIndex: ", toIndex, size);
            return;
        }
        if (fromIndex > toIndex) {
            x0_2.j(k.g0_2.A(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final s2.j_2 createNetworkMonitor(Context context) {
        b7.k_2 loader = new b7.k_2(context, 1);
        // On API 31 and later the adjustment passed to s2.a_2 comes from s2.t_2.a for the context;
        // earlier versions pass 0.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? s2.t_2.a.a(context) : 0;
        s2.a_2 interceptor = new s2.a_2(adjustment);
        return new s2.j_2(loader, interceptor);
    }

    /**
     * Converts the base64url alphabet to the standard one and pads to a multiple of 4 before
     * decoding with ha.a_2.a. For example, a 6-character string gets (4 - 2) % 4 = 2 '=' signs and
     * an 8-character one gets none. A length with remainder 1, such as 5, gets 3 '=' signs, which
     * the decoder rejects, so a j9.k_2 is returned.
     */
    public static final Serializable decodeBase64Url(String str) {
        try {
            String trimmed = ha.m_2.J0(str).toString();
            trimmed.getClass();
            String plusReplaced = trimmed.replace('-', '+');
            plusReplaced.getClass();
            String slashReplaced = plusReplaced.replace('_', '/');
            slashReplaced.getClass();
            String padded = slashReplaced + ha.t_2.f0("=", (4 - slashReplaced.length() % 4) % 4);
            byte[] bytes = Base64.getDecoder().decode(padded);
            bytes.getClass();
            Charset charset = ha.a_2.a;
            return new String(bytes, charset);
        } catch (Throwable error) {
            return new j9.k_2(error);
        }
    }

    /**
     * Each provided type is keyed by n8.i_2 together with a flag set when component.e is not 0.
     * Only components with e == 0 are limited to one provider per key; a second one throws
     * IllegalArgumentException. Edges are added only for dependencies whose c is 0, and a
     * dependency with no provider is skipped. Each node's b holds the providers it uses, and the
     * provider's c holds its dependents. A node counts as resolved once all its dependents have
     * been removed.
     */
    public static void resolveDependencyGraph(ArrayList arrayList) {
        HashMap map = new HashMap<>(arrayList.size());
        int size = arrayList.size();
        int resolvedCount = 0;
        int position = 0;
        while (position < size) {
            Object item = arrayList.get(position);
            position++;
            n8.b_2 component = (n8.b_2) item;
            n8.h_2 componentNode = new n8.h_2(component);
            for (n8.r_2 qualified : (Set<n8.r_2>) component.b) {
                boolean isValue = component.e == 0;
                n8.i_2 key = new n8.i_2(qualified, !isValue);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set providers = (Set) map.get(key);
                if (!providers.isEmpty() && isValue) {
                    throw new IllegalArgumentException("Multiple components provide " + qualified + ".");
                }
                providers.add(componentNode);
            }
        }
        Iterator valuesIterator = map.values().iterator();
        while (valuesIterator.hasNext()) {
            for (n8.h_2 componentNode : (Set<n8.h_2>) valuesIterator.next()) {
                for (n8.j_2 dependency : (Set<n8.j_2>) componentNode.a.c) {
                    if (dependency.c == 0) {
                        Set providers = (Set) map.get(new n8.i_2(dependency.a, dependency.b == 2));
                        if (providers == null) {
                            continue;
                        }
                        for (n8.h_2 provider : (Set<n8.h_2>) providers) {
                            componentNode.b.add(provider);
                            provider.c.add(componentNode);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        // Topological sort: start with nodes nothing depends on.
        HashSet roots = new HashSet<>();
        // For example, if A uses B, then A.b is {B} and B.c is {A}. A is the only root; removing
        // it empties B.c, B becomes a root, and the count reaches 2. If B also uses A, neither
        // node ever becomes a root.
        for (n8.h_2 componentNode : (HashSet<n8.h_2>) allNodes) {
            if (componentNode.c.isEmpty()) {
                roots.add(componentNode);
            }
        }
        while (!roots.isEmpty()) {
            n8.h_2 componentNode = (n8.h_2) roots.iterator().next();
            roots.remove(componentNode);
            resolvedCount++;
            for (n8.h_2 dependencyNode : (HashSet<n8.h_2>) componentNode.b) {
                dependencyNode.c.remove(componentNode);
                if (dependencyNode.c.isEmpty()) {
                    roots.add(dependencyNode);
                }
            }
        }
        // allNodes is a set, so a component providing several keys is counted once against the
        // input size.
        if (resolvedCount == arrayList.size()) {
            return;
        }
        ArrayList cycleMembers = new ArrayList<>();
        // Unresolved nodes that still have both dependents and dependencies are listed in the
        // n8.k_2 message.
        for (n8.h_2 componentNode : (HashSet<n8.h_2>) allNodes) {
            if (!componentNode.c.isEmpty() && !componentNode.b.isEmpty()) {
                cycleMembers.add(componentNode.a);
            }
        }
        throw new n8.k_2("Dependency cycle detected: " + Arrays.toString(cycleMembers.toArray()));
    }

    public static final String getFragmentOrDefault(URI uri, String str) throws UnsupportedEncodingException {
        String decoded;
        String rawFragment = uri.getRawFragment();
        // The raw fragment is decoded with urlDecode. A missing fragment, or one that decodes to
        // text s0 flags, returns the default str.
        return (rawFragment == null || (decoded = urlDecode(rawFragment)) == null || ha.m_2.s0(decoded)) ? str : decoded;
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing upper case and then lower case covers characters whose upper-case forms differ
        // but whose lower-case forms agree. For example, 'a' and 'A' match at the upper-case step.
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    // Bit-level initial guess refined by two Newton steps.
    public static final float cubicRootApprox(float value) {
        // Each step applies x - (x - v / x²) / 3. For example, for value 8, an estimate of 2.1
        // becomes 2.1 - (2.1 - 1.814) / 3, about 2.005, after one step.
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Writes a transport count and values, then a capability count and values, for
     * deserializeNetworkRequest. Below API 28, or when the compat object holds no NetworkRequest,
     * the result is a zero-length array, which reads back as an m5.h_2 holding null.
     */
    public static final byte[] serializeNetworkRequest(m5.h_2 networkRequestCompat) {
        try {
            networkRequestCompat.getClass();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 28) {
                return new byte[0];
            }
            NetworkRequest networkRequest = (NetworkRequest) networkRequestCompat.a;
            if (networkRequest == null) {
                return new byte[0];
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                try {
                    int[] transportTypes;
                    // API 31 and later return the full arrays directly. Earlier versions probe a
                    // fixed list of constants with hasTransport and hasCapability, so only the
                    // listed values can be recorded.
                    if (sdkInt >= 31) {
                        transportTypes = networkRequest.getTransportTypes();
                        transportTypes.getClass();
                    } else {
                        int[] knownTransports = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
                        ArrayList arrayList = new ArrayList<>();
                        for (int index = 0; index < 10; index++) {
                            int transport = knownTransports[index];
                            if (networkRequest.hasTransport(transport)) {
                                arrayList.add(Integer.valueOf(transport));
                            }
                        }
                        transportTypes = k9.m_2.x0(arrayList);
                    }
                    int[] capabilities;
                    if (Build.VERSION.SDK_INT >= 31) {
                        capabilities = networkRequest.getCapabilities();
                        capabilities.getClass();
                    } else {
                        int[] knownCapabilities = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21,
                                15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
                        ArrayList arrayList = new ArrayList<>();
                        for (int index = 0; index < 30; index++) {
                            int capability = knownCapabilities[index];
                            if (networkRequest.hasCapability(capability)) {
                                arrayList.add(Integer.valueOf(capability));
                            }
                        }
                        capabilities = k9.m_2.x0(arrayList);
                    }
                    objectOutputStream.writeInt(transportTypes.length);
                    for (int transport : transportTypes) {
                        objectOutputStream.writeInt(transport);
                    }
                    objectOutputStream.writeInt(capabilities.length);
                    for (int capability : capabilities) {
                        objectOutputStream.writeInt(capability);
                    }
                } catch (Throwable error) {
                    v0.o_2.g(objectOutputStream, error);
                    throw error;
                }
                objectOutputStream.close();
            } catch (Throwable error) {
                v0.o_2.g(byteArrayOutputStream, error);
                throw error;
            }
            byteArrayOutputStream.close();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object getParcelableExtra(String str, Bundle bundle) {
        // From API 34 the lookup goes through d3.n_2.a. Earlier versions use the untyped
        // getParcelable and return null when the value is absent or is not an e.b_2.
        if (Build.VERSION.SDK_INT >= 34) {
            return d3.n_2.a(str, bundle);
        }
        Class<e.b_2> cls = e.b_2.class;
        Parcelable parcelable = bundle.getParcelable(str);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    // Maps a single type bit to its index.
    public static int toTriggerFlagIndex(int type) {
        // The result is the bit position: 1 gives 0 and 512 gives 9. A combined value such as 3
        // matches no branch, goes to x0_2.j, and yields 0 if that call returns.
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        x0_2.j(d5.c0_2.y("type needs to be >= FIRST and <= LAST, type=", type));
        return 0;
    }

    @Override
    public int b(int offset) {
        return visualIndexOf(offset);
    }

    @Override
    public int d(int offset) {
        return logicalIndexOf(offset);
    }

    /**
     * A logical index is returned only if mapping it a second time also succeeds. For example, if
     * offset 3 maps to 5, then logicalIndexOf(5) must not be -1, or the result is -1.
     */
    @Override
    public int j(int offset) {
        int logicalIndex = logicalIndexOf(offset);
        if (logicalIndex == -1 || logicalIndexOf(logicalIndex) == -1) {
            return -1;
        }
        return logicalIndex;
    }

    /**
     * The same double check as j, made with visualIndexOf.
     */
    @Override
    public int k(int offset) {
        int visualIndex = visualIndexOf(offset);
        if (visualIndex == -1 || visualIndexOf(visualIndex) == -1) {
            return -1;
        }
        return visualIndex;
    }

    public g9.c_2 createNavigationTarget(Context context, Object input) {
        return null;
    }

    /**
     * Returns -1 when an offset has no logical counterpart, which j tests for.
     */
    public abstract int logicalIndexOf(int offset);

    /**
     * Turns the result Intent and code from the launched screen into the caller's value.
     */
    public abstract Object readActivityResult(Intent data, int resultCode);

    /**
     * Returns -1 when an offset has no visual counterpart, which k tests for.
     */
    public abstract int visualIndexOf(int offset);

    /**
     * Builds the Intent for the given input; createNavigationTarget's default of null leaves
     * launching to this Intent.
     */
    public abstract Intent createLaunchIntent(Context context, Object input);

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The type parameter makes the compiler treat the cast as unchecked, so checked exceptions
        // pass through. Callers write "throw rethrow(e)" so the compiler also sees that the path
        // ends.
        throw (T) exception;
    }
}
