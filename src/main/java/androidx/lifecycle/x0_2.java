/*
 * Groups throw-only helpers with one small type that implements several callback interfaces, whose
 * int d selects behaviour in e(). Each static helper builds a message and throws, so a call to it
 * never returns normally even though it is declared void. The instance methods list transport
 * contexts that have events from SQLite, report the app's target SDK as text, build a g9.b_2
 * around a process-wide g9.c_2, and turn a finished task's result bundle into a registration id or
 * an IOException.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import o0.z1_2;

public final class x0_2 implements z1_2, i8.a_2, n8.e_2, i7.e_2, g9.d_2 {
    public static final int e = 0;
    public final int d;

    public x0_2(b7.h_2 unused) {
        // Instances made from a b7.h_2 always take 12, which falls to the default branch of e().
        this.d = 12;
    }

    public x0_2(int status) {
        this.d = status;
    }

    public static void c() {
        throw new NoSuchElementException();
    }

    public static void f(int index, int size, Object range, String prefix) {
        // The message is prefix, index, range, size and ")." in that order; f(5, 3, ", size: ",
        // "Index: ") gives "Index: 5, size: 3).".
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(range).append(size).append((Object) ").").toString());
    }

    public static void g(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static void h(Object detail, Object code, Object cmd) {
        // Example: h("a", 1, "b") throws IllegalStateException with message "Packaged a1b".
        String msg = "Packaged " + detail + code + cmd;
        throw new IllegalStateException(msg.toString());
    }

    public static void i(Object context, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(context).toString());
    }

    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void k(String prefix, Object detail, Object code) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(detail).append(code).toString());
    }

    public static void l(String message, Object detail, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(detail).toString(), cause);
    }

    public static void m(StringBuilder sb, Object detail, Object code) {
        // Appends to the caller's builder, so that builder is left changed when the exception is
        // thrown.
        sb.append(detail);
        sb.append(code);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void n() {
        throw new c8.h_2();
    }

    public static void o(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void p(Object message, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(message).toString());
    }

    public static void q(String message) {
        throw new NullPointerException(message);
    }

    public static void r(Object message, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(message).toString());
    }

    public static void s(String message) {
        throw new NoSuchElementException(message);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        // The join keeps only contexts with at least one row in events, and distinct removes the
        // repeats the join makes when a context has several events.
        String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";

        Cursor cursor = db.rawQuery(query, new String[0]);
        try {
            ArrayList contexts = new ArrayList<>();
            while (cursor.moveToNext()) {
                a1_2 builder = b7.j_2.a();
                builder.I(cursor.getString(1));
                int priorityWire = cursor.getInt(2);

                // The stored integer priority is mapped through l7.a_2.b before it is set on the
                // builder.
                builder.g = l7.a_2.b(priorityWire);
                String extrasBase64 = cursor.getString(3);

                // Base64 flag 0 is DEFAULT; a null column leaves the extras null rather than an
                // empty array.
                byte[] extrasBlob = extrasBase64 == null ? null : Base64.decode(extrasBase64, 0);
                builder.f = extrasBlob;
                contexts.add(builder.q());
            }
            return contexts;
        } finally {
            // The cursor is closed even when decoding or building a row throws.
            cursor.close();
        }
    }

    @Override
    public String b(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null) {
            // Without ApplicationInfo the result is the empty string; otherwise the decimal
            // target, e.g. 34 gives "34".
            return "";
        }
        int targetSdk = applicationInfo.targetSdkVersion;
        return String.valueOf(targetSdk);
    }

    @Override
    public Object d(e9.r_2 container) {
        Set versions = container.B(g9.a_2.class);
        g9.c_2 instance = g9.c_2.f;
        // Double-checked creation: the second read inside the lock on g9.c_2.class keeps two
        // threads from each storing a new instance, so this method creates at most one g9.c_2(0).
        if (instance == null) {
            synchronized (g9.c_2.class) {
                instance = g9.c_2.f;

                if (instance == null) {
                    instance = new g9.c_2(0);
                    g9.c_2.f = instance;
                }
            }
        }
        return new g9.b_2(versions, instance);
    }

    @Override
    public Object e(i8.q_2 request) throws IOException {
        String registrationId;
        Bundle response;
        IOException serviceException;
        // Kinds 9 and 10 return fixed values without touching the request; every other kind
        // unpacks the request's outcome.
        switch (this.d) {
            case 9:
                return 403;
            case 10:
                return -1;
            default:
                synchronized (request.a) {
                    // Checks run in this order under request.a: incomplete, cancelled, failed with
                    // an IOException rethrown as is, failed otherwise and wrapped in i8.g_2, and
                    // only then is the result bundle read.
                    if (!request.c) {
                        throw new IllegalStateException("Task is not yet complete");
                    }
                    if (request.d) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    if (IOException.class.isInstance(request.f)) {
                        throw IOException.class.cast(request.f);
                    }
                    if (request.f != null) {
                        throw new i8.g_2(request.f);
                    }
                    response = (Bundle) request.e;
                }
                // A null result bundle is reported the same way as a service outage.
                if (response == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                registrationId = response.getString("registration_id");
                if (registrationId == null) {
                    // When no registration_id is present, a value under "unregistered" is returned
                    // in its place.
                    registrationId = response.getString("unregistered");
                    if (registrationId == null) {
                        String error = response.getString("error");
                        // An error of "RST" becomes INSTANCE_ID_RESET, any other error string
                        // becomes the IOException message, and a bundle with none of the three
                        // keys is logged and reported as SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                        serviceException = new IOException("SERVICE_NOT_AVAILABLE");
                        throw serviceException;
                    }
                }
                return registrationId;
        }
    }
}
