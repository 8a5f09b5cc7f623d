/*
 * Adapts many unrelated zero-argument tasks to one Action0 type. The int chosen at construction
 * selects a branch in b(), which casts the stored payload to the type that branch expects and
 * returns its result, often the shared j9.y_2.a when there is nothing else to return. Branches
 * cover saved-state bundles, a lock-guarded pass over observed scopes, draining a process stream,
 * sending a remote action's intent, cancelling scheduled jobs and building SQLite helpers. Any
 * Throwable from a branch, checked or not, leaves b() through sneakyThrow, so callers see the
 * original exception type.
 */
package androidx.lifecycle;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.session.n1_2;

public final class t0_2 implements functions.Action0 {
    /**
     * Branch selector read by b(): 0 to 28 pick a case and any other value falls to the default
     * branch.
     */
    public final int d;
    /**
     * Payload for the chosen branch; each case casts it to its own type, so a kind and payload
     * that do not match fail with ClassCastException when b() runs.
     */
    public final Object e;

    public t0_2(int kind, Object payload) {
        this.d = kind;
        this.e = payload;
    }

    /**
     * Copies the process stream of drain.process into drain.buffer until the stream ends. A failure to open
     * or read the stream ends the copy quietly and returns the same value as a normal end.
     */
    private final Object a() {
        // The payload supplies the process, lock and buffer this copy uses, and the copy blocks
        // the calling thread until the stream ends or fails.
        app.kontakt.core.ProcessDrain drain = (app.kontakt.core.ProcessDrain) this.e;
        byte[] chunk = new byte[8192];
        try {
            InputStream input = drain.process.getInputStream();
            try {
                while (true) {
                    int count = input.read(chunk);
                    // read with a non-empty buffer returns at least one byte or -1, so the loop
                    // only stops at end of stream or on an exception.
                    if (count == -1) {
                        break;
                    }
                    // Append and trim happen under one hold of drain.lock, so other code that locks
                    // drain.lock never sees more than 4000 characters.
                    synchronized (drain.lock) {
                        StringBuilder buffer = drain.buffer;
                        u6.d0_2.m(0, count, 8192);
                        // Each chunk is decoded on its own with the charset held in ha.a_2.a
                        // before it is appended.
                        buffer.append(new String(chunk, 0, count, ha.a_2.a));
                        // keep only the most recent 4000 characters
                        if (drain.buffer.length() > 4000) {
                            // Example: a buffer of 3900 chars plus a 300-char chunk gives 4200, so
                            // the first 200 are deleted and the newest 4000 remain.
                            int excess = drain.buffer.length() - 4000;
                            drain.buffer.delete(0, excess);
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // On a read failure the stream and the original throwable go to v0.o_2.g, then
                    // the throwable is rethrown and reaches the outer catch.
                    v0.o_2.g(input, th);
                    throw th2;
                }
            }
            input.close();
        } catch (Throwable th3) {
            return j9.y_2.a;
        }
        return j9.y_2.a;
    }

    /**
     * Runs the branch for d with payload e; the whole switch is wrapped so any Throwable is
     * rethrown unchanged rather than wrapped.
     */
    @Override
    public final Object b() {
        try {
            switch (d) {
                case 0:
                    // u0_2 builds this case with its supplier and casts the result to v0_2.
                    return s0_2.h((f1_2) this.e);
                case 1: {
                    b.g0_2 activity = (b.g0_2) this.e;
                    return new b.f0_2(activity);
                }
                case 2: {
                    b1.c_2 holder = (b1.c_2) this.e;
                    b1.o_2 owner = holder.d;
                    Object value = holder.g;
                    Object result = null;
                    // A null value goes to x0_2.j, which throws IllegalArgumentException, so null
                    // is never returned from this case.
                    if (value != null) {
                        result = owner.d(holder, value);
                    } else {
                        x0_2.j("Value should be initialized");
                    }
                    return result;
                }
                case 3: {
                    p.n_2 registry = ((b1.n_2) this.e).f;
                    Object result = null;
                    if (registry != null) {
                        // Starts from an empty bundle that registry.y fills; an untouched bundle
                        // yields null, and a missing registry also yields null.
                        Bundle bundle = y7.a_2.v(Arrays.copyOf(new j9.j_2[0], 0));
                        registry.y(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 4: {
                    c1.y_2 observer = (c1.y_2) this.e;
                    while (true) {
                        // observer.c marks a pass in progress and is read and set under
                        // observer.g, so a caller that finds it true skips the pass instead of
                        // running it a second time.
                        synchronized (observer.g) {
                            if (!observer.c) {
                                observer.c = true;
                                try {
                                    p0.b_2 scopes = observer.f;
                                    Object[] content = scopes.d;
                                    int size = scopes.f;
                                    for (int index = 0; index < size; index++) {
                                        c1.x_2 scope = (c1.x_2) content[index];
                                        i.l0_2 set = scope.g;
                                        y9.l_2 action = scope.a;
                                        Object[] elements = set.b;
                                        long[] metadata = set.a;
                                        // metadata holds one long per group of eight slots, one
                                        // byte per slot; scanning stops at index metadata.length -
                                        // 2, and fewer than two words means no group is read.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // skip groups whose slots are all empty
                                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                                    // slotCount is 8 before lastGroup and 7 at it: group
                                                    // - lastGroup is negative before it, so its
                                                    // complement's sign bit is 0, while at lastGroup ~0
                                                    // is -1 with top bit 1. Example with three words:
                                                    // lastGroup is 1, group 0 scans 8 slots, group 1
                                                    // scans 7 and then breaks.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A slot byte below 128 has its top bit clear and
                                                        // marks a stored element; shifting word right by 8
                                                        // after each slot brings the next slot's byte to the
                                                        // low position.
                                                        if ((word & 0xffL) < 128L) {
                                                            // Slot s of group g maps to element g*8 + s, e.g.
                                                            // group 2 slot 3 is index 19.
                                                            int elementIndex = (group << 3) + slot;
                                                            action.h(elements[elementIndex]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Called on each scope's set after all its elements have
                                        // been passed to the scope's action.
                                        set.b();
                                    }
                                    // Cleared on both the normal and the exceptional path, so a
                                    // failing action does not leave later passes skipped.
                                    observer.c = false;
                                } catch (Throwable th) {
                                    observer.c = false;
                                    throw th;
                                }
                            }
                        }
                        // observer.b() is called outside the lock; while it returns true the pass
                        // repeats, and the first false ends the task with j9.y_2.a.
                        if (!observer.b()) {
                            return j9.y_2.a;
                        }
                    }
                }
                case 5:
                    return a();
                case 6:
                    return ((f0.e_2) this.e).j0();
                case 7:
                    ((b0.g_2) this.e).close();
                    return j9.y_2.a;
                case 8: {
                    PendingIntent pendingIntent = ((RemoteAction) this.e).getActionIntent();
                    // From API 34 the intent is sent with an options bundle derived from
                    // ActivityOptions.makeBasic() through d0.x_2.f, and a cancelled intent is only
                    // logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(d0.x_2.f(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException exception) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + exception);
                        }
                    } else {
                        // Below API 34 a CanceledException is not caught here and leaves b()
                        // through the outer catch.
                        pendingIntent.send();
                    }
                    return j9.y_2.a;
                }
                case 9:
                    return ((Worker) this.e).c();
                case 10: {
                    e1.n_2 node = (e0.l_2) this.e;
                    // Returns e0.j_2.b(node) only while node.q is true; otherwise the fixed value
                    // b0.c_2.b.
                    return node.q ? e0.j_2.b(node) : b0.c_2.b;
                }
                case 11:
                    m5.c_2.a((e5.o_2) this.e);
                    return j9.y_2.a;
                case 12: {
                    e5.t_2 workManager = (e5.t_2) this.e;
                    WorkDatabase database = workManager.c;
                    Context context = workManager.a_3;
                    String tag = g5.c_2.i;
                    // From API 34 cancelAll on the scheduler from g5.a_2.a runs first; the per-job
                    // loop below runs on every API level.
                    if (Build.VERSION.SDK_INT >= 34) {
                        g5.a_2.a(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    // A null or empty list from g5.c_2.f skips the loop; otherwise each job id is
                    // passed to g5.c_2.b in list order.
                    ArrayList jobs = g5.c_2.f(context, jobScheduler);
                    if (jobs != null && !jobs.isEmpty()) {
                        int size = jobs.size();
                        int index = 0;
                        while (index < size) {
                            Object job = jobs.get(index);
                            index++;
                            g5.c_2.b(jobScheduler, ((JobInfo) job).getId());
                        }
                    }
                    ((Number) y7.a_2.N(database.w().a, false, true, new l.e1_2(18))).intValue();
                    // Runs only after the job cancellation and the database call above have
                    // finished without throwing, with the manager's b and e fields.
                    e5.j_2.b(workManager.b, database, workManager.e);
                    return j9.y_2.a;
                }
                case 13:
                    return (ViewParent) this.e;
                case 14: {
                    Object systemService = ((h0.n_2) this.e).b.getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
                case 15: {
                    View view = ((h0.u_2) this.e).a_3;
                    return new BaseInputConnection(view, false);
                }
                case 16: {
                    i0.j_2 node = (i0.j_2) this.e;
                    // C is cleared before the three d2.l_2 calls so they see the node without it;
                    // case 17 repeats the same steps for i0.n_2.
                    node.C = null;
                    d2.l_2.o(node);
                    d2.l_2.n(node);
                    d2.l_2.m(node);
                    return Boolean.TRUE;
                }
                case 17: {
                    i0.n_2 node = (i0.n_2) this.e;
                    node.C = null;
                    d2.l_2.o(node);
                    d2.l_2.n(node);
                    d2.l_2.m(node);
                    return Boolean.TRUE;
                }
                case 18: {
                    j4.r_2 state = ((j4.f_2) this.e).a;
                    // FALSE only when state.j() is true and state.m() is false; every other
                    // combination gives TRUE.
                    return state.j() && !state.m() ? Boolean.FALSE : Boolean.TRUE;
                }
                case 19:
                    d2.l_2.m((k0.a_2) this.e);
                    return j9.y_2.a;
                case 20: {
                    Object[] values = (Object[]) this.e;
                    return new j9.p_2(values);
                }
                case 21:
                    return l.d_2.k(((ka.x_2) this.e).l());
                case 22: {
                    m0.m_2 state = (m0.m_2) this.e;
                    // The returned a3.f_2 wraps a float computed by u6.d0_2.L from two constants
                    // in m0.n_2 and the current state.a().
                    float value = u6.d0_2.L(m0.n_2.d, m0.n_2.e, state.a());
                    return new a3.f_2(value);
                }
                case 23:
                    // ":memory:" is the name SQLite reserves for an in-memory database.
                    return ((a9.d_2) this.e).c(":memory:");
                case 24: {
                    n1_2 node = (n1_2) this.e;
                    // Looks up the node's value for key n.b1_2.a; C keeps the config and D a new
                    // n.h_2 built from its four fields, both null when none is found, so the two
                    // stay in step.
                    n.i_2 config = (n.i_2) d2.l_2.h(node, n.b1_2.a);
                    node.C = config;
                    n.h_2 effect = config != null ? new n.h_2(config.a, config.b, config.c, config.d) : null;
                    node.D = effect;
                    return j9.y_2.a;
                }
                case 25: {
                    v_2 owner = (q4.e_2) this.e;
                    // Adds a new q4.b_2 bound to owner to whatever owner.f() returns.
                    owner.f().a(new q4.b_2(0, owner));
                    return j9.y_2.a;
                }
                case 26:
                    return ((u.q_2) this.e).g().n;
                case 27: {
                    ua.e_2 descriptor = (ua.e_2) this.e;
                    return wa.i0_2.c(descriptor, descriptor.i);
                }
                case 28: {
                    v4.g_2 factory = (v4.g_2) this.e;
                    String name = factory.e;
                    SQLiteOpenHelper helper;
                    // Only a non-null name with g set places the file under getNoBackupFilesDir;
                    // otherwise factory.e is passed on as is, and a null name gives
                    // SQLiteOpenHelper an in-memory database.
                    if (name != null && factory.g) {
                        Context context = factory.d;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                        helper = new v4.f_2(factory.d, file.getAbsolutePath(), new n6.j_2(22), factory.f, factory.h);
                    } else {
                        helper = new v4.f_2(factory.d, factory.e, new n6.j_2(22), factory.f, factory.h);
                    }
                    // Write-ahead logging follows factory.j and is set on the helper before it is
                    // returned.
                    helper.setWriteAheadLoggingEnabled(factory.j);
                    return helper;
                }
                default:
                    // Any d outside 0 to 28 returns the payload cast to k1.c_2.
                    return (k1.c_2) this.e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given Throwable unchecked: the cast to T is erased, so checked exceptions pass
     * undeclared; the RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
