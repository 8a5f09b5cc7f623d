/*
 * Packs twenty-two unrelated two-argument callbacks into one class: a constructor stores a case
 * number in d and the object that case works on in e, and g(first, second) switches on d and casts
 * e and both arguments to what that case needs. Apart from d and e the class holds no state of its
 * own, so each call depends only on how the instance was built and on its arguments. Several cases
 * react to sets of changed objects under a lock and then resume or signal waiters. Others read one
 * string between composer calls, compute packed layout offsets, check a flow's coroutine context,
 * or build a notification row.
 */
package b1;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.x0_2;

import c1.d0_2;

import i.k0_2;
import i.l0_2;
import i.s0_2;

import app.kontakt.support2.a1_2;

import j9.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ka.d1_2;
import ka.k1_2;

import l.a0_2;

import l0.f1_2;
import l0.g1_2;

import l1.b0_2;

import app.dispatch2.r_2;

import ma.t_2;

import o0.a2_2;
import o0.g0_2;
import o0.i2_2;
import o0.j0_2;
import o0.o1_2;
import o0.r1_2;
import o0.u1_2;
import o0.v0_2;

import app.kontakt.flow.s_2;

import app.kontakt.state.b2_2;

import s.m1_2;
import s.n1_2;
import s.p1_2;
import s.q_2;

import app.vpn.ui.AppIcon;
import app.vpn.ui.NotificationKind;
import app.vpn.ui.Section;
import app.vpn.ui.SettingsComponents;
import app.vpn.ui.UiMessage;

import y.n0_2;

import y1.u_2;

import z9.x_2;

public final class a_2 implements functions.Action2 {
    /**
     * Case number fixed at construction; g dispatches on it, and any value outside 0 to 20 falls
     * to the notification-row default.
     */
    public final int d;
    /**
     * Target of the selected case, cast on every call to the type that case expects; a wrong
     * pairing surfaces as a ClassCastException inside g.
     */
    public final Object e;

    /**
     * Same as the two-argument constructor; the first int is discarded and plays no part in
     * dispatch.
     */
    public a_2(int ignored, int kind, Object target) {
        d = kind;
        e = target;
    }

    /**
     * Case 11: records the changed objects into recomposer.h while recomposer.u's state is at or
     * past Idle in enum order, then resumes the continuation returned by recomposer.D(). Elements
     * of type d0_2 are kept only when f(1) holds, and everything else is kept. Below Idle the
     * changes are dropped and nothing is resumed.
     */
    private final Object a(Object changes, Object snapshot) {
        u1_2 recomposer = (u1_2) e;
        Set set = (Set) changes;
        ka.j_2 continuation;
        synchronized (recomposer.c) {
            if (((r1_2) recomposer.u.getValue()).compareTo(r1_2.Idle) >= 0) {
                l0_2 invalidated = recomposer.h;
                // A p0.d_2 exposes its backing scatter set, so its slots are walked directly; any
                // other Set goes through the plain loop below with the same d0_2 filter.
                if (set instanceof p0.d_2) {
                    l0_2 backing = ((p0.d_2) set).d;
                    Object[] elements = backing.b;
                    long[] metadata = backing.a;
                    // lastGroup is the last metadata word that is scanned; with fewer than two
                    // words it is negative and the walk is skipped entirely.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the occupied slots of the scatter set, eight metadata bytes per group.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Each group yields 8 slots except the last: at group == lastGroup
                                // the difference is 0, ~0 is -1 and -1 >>> 31 is 1, so only 7
                                // slots are read and the loop then stops.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A metadata byte below 128 (high bit clear) marks an occupied
                                    // slot whose element sits at index group * 8 + slot; shifting
                                    // the word right by 8 brings the next slot's byte into the low
                                    // position.
                                    if ((0xffL & word) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof d0_2) || ((d0_2) element).f(1)) {
                                            invalidated.a(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object element : set) {
                        if (element instanceof d0_2 && !((d0_2) element).f(1)) {
                            continue;
                        }
                        invalidated.a(element);
                    }
                }
                // The continuation is fetched inside the lock but resumed only after the lock is
                // released, so the resumed code never runs while recomposer.c is held.
                continuation = recomposer.D();
            } else {
                continuation = null;
            }
        }
        if (continuation != null) {
            ((ka.k_2) continuation).k(y_2.a);
        }
        return y_2.a;
    }

    /**
     * Case 12: decides under owner.a whether any changed object concerns owner and, if so, sends
     * y_2.a on owner.f. With owner.d null the answer comes from k9.m_2.f0 over the changes and
     * owner.b. Otherwise owner.d is scanned and the first observed element found in the changes
     * ends the search through the found label. As in case 11, the send happens after the lock is
     * released.
     */
    private final Object e(Object changes, Object snapshot) {
        a2_2 owner = (a2_2) e;
        Set set = (Set) changes;
        t_2 channel;
        synchronized (owner.a) {
            l0_2 observed = owner.d;
            found: {
                if (observed == null) {
                    if (k9.m_2.f0((Iterable) set, owner.b)) {
                        channel = owner.f;
                    } else {
                        channel = null;
                    }
                } else {
                    Object[] elements = observed.b;
                    long[] metadata = observed.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the occupied slots of the scatter set, eight metadata bytes per group.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L && set.contains(elements[(group << 3) + slot])) {
                                        channel = owner.f;
                                        break found;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        // Reached only when the scan finishes without a hit, so no channel is
                        // signalled.
                        channel = null;
                    } else {
                        channel = null;
                    }
                }
            }
        }
        if (channel != null) {
            channel.w(y_2.a);
        }
        return y_2.a;
    }

    @Override
    public final Object g(Object first, Object second) {
        switch (d) {
            case 0:
                {
                    // Case 0: runs the wrapped y9.p_2 on the scope and the second argument, then
                    // checks each non-null item with the scope's k_2 when one is set. For example
                    // a list [a, null, b] in which b is refused throws "item at index 2 can't be
                    // saved: b"; null items are never checked.
                    y9.p_2 save = (y9.p_2) e;
                    c_2 scope = (c_2) first;
                    List list = (List) save.g(scope, second);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            k_2 registry = scope.e;
                            if (registry != null && !registry.b(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message);
                            }
                        }
                    }
                    // An empty list yields null rather than an empty copy; otherwise a new
                    // ArrayList with the same items is returned, so adding or removing items in
                    // one list does not affect the other.
                    return !list.isEmpty() ? new ArrayList<>(list) : null;
                }
            case 1:
                {
                    // Case 1: merges the incoming set into observer.b without a lock. A null value
                    // is replaced by the set itself, a held Set is combined with it through
                    // a.a_2.G, and a held List is combined with a.a_2.F(set) through k9.m_2.q0.
                    // Any other held value is reported as an unexpected notification and the call
                    // returns null.
                    c1.y_2 observer = (c1.y_2) e;
                    Set set = (Set) first;
                    AtomicReference pending = observer.b;
                    retry: while (true) {
                        Object current = pending.get();
                        Collection updated;
                        if (current == null) {
                            updated = (Collection) set;
                        } else if (current instanceof Set) {
                            updated = a.a_2.G(new Set[]{(Set) current, set});
                        } else {
                            if (!(current instanceof List)) {
                                o0.k_2.b("Unexpected notification");
                                k8.i_2.e();
                                return null;
                            }
                            updated = k9.m_2.q0((Collection) current, a.a_2.F(set));
                        }
                        // If another thread stored a different value, the merge is recomputed from
                        // that value via retry; the inner loop repeats the swap only while the
                        // reference still holds current.
                        while (!pending.compareAndSet(current, updated)) {
                            if (pending.get() != current) {
                                continue retry;
                            }
                        }
                        // After a successful swap, observer.b() decides whether a t0_2 wrapping
                        // the observer is passed to observer.a.h; a false result leaves only the
                        // merged value stored.
                        if (observer.b()) {
                            observer.a.h(new t0_2(4, observer));
                        }
                        return y_2.a;
                    }
                }
            case 2:
                {
                    // Cases 2 to 4 each read one string between composer.W, called with a key
                    // fixed per case, and composer.p(false); case 2 returns source.b unchanged.
                    b0.d_2 source = (b0.d_2) e;
                    g0_2 composer = (g0_2) first;
                    composer.W(666084174);
                    String text = source.b;
                    composer.p(false);
                    return text;
                }
            case 3:
                {
                    TextClassification classification = (TextClassification) e;
                    g0_2 composer = (g0_2) first;
                    composer.W(950061013);
                    // String.valueOf turns a null label into the text "null" instead of throwing.
                    String label = String.valueOf(classification.getLabel());
                    composer.p(false);
                    return label;
                }
            case 4:
                {
                    RemoteAction action = (RemoteAction) e;
                    g0_2 composer = (g0_2) first;
                    composer.W(-1376593684);
                    String title = action.getTitle().toString();
                    composer.p(false);
                    return title;
                }
            case 5:
                {
                    // Case 5: finds the next position at or after startIndex of any delimiter char
                    // through ha.m_2.r0 and pairs it with length 1, because every delimiter is a
                    // single char. With sequence "a;b", delimiters {';'} and start 0, an index of
                    // 1 gives the pair (1, 1); a negative index gives null.
                    char[] delimiters = (char[]) e;
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    int index = ha.m_2.r0(sequence, delimiters, startIndex, false);
                    j9.j_2 range;
                    if (index < 0) {
                        range = null;
                    } else {
                        Integer position = index;
                        Integer length = 1;
                        range = new j9.j_2(position, length);
                    }
                    return range;
                }
            case 6:
                {
                    // Case 6: calls change.a() first, then stores the offset's a field in ref.d,
                    // so ref holds the latest offset after every call.
                    z9.t_2 ref = (z9.t_2) e;
                    u_2 change = (u_2) first;
                    k1.b_2 offset = (k1.b_2) second;
                    change.a();
                    ref.d = offset.a;
                    return y_2.a;
                }
            case 7:
                {
                    // Cases 7, 18 and 20 each forward the composer to a single content call with a
                    // value from o0.p_2.z: 1 for cases 7 and 18, and 9 for case 20.
                    a0_2 content = (a0_2) e;
                    g0_2 composer = (g0_2) first;
                    content.a(o0.p_2.z(1), composer);
                    return y_2.a;
                }
            case 8:
                {
                    // Case 8 ignores first and classifies second; the three type checks are
                    // independent, so an object of several of these types gets every matching
                    // treatment, in this order.
                    y0.j_2 tracker = (y0.j_2) e;
                    if (second instanceof o0.f_2) {
                        o0.f_2 node = (o0.f_2) second;
                        l0_2 released = tracker.h;
                        // tracker.h is created lazily and stays null until the first o0.f_2
                        // arrives.
                        if (released == null) {
                            l0_2 empty = s0_2.a;
                            released = new l0_2();
                            tracker.h = released;
                        }
                        released.k(node);
                        tracker.f.b(node);
                    }
                    if (second instanceof j0_2) {
                        tracker.e((j0_2) second);
                    }
                    if (second instanceof o1_2) {
                        ((o1_2) second).c();
                    }
                    return y_2.a;
                }
            case 9:
                {
                    // Case 9 uses only the low bits of changed: changed & 1 and whether (changed &
                    // 3) != 2 go to composer.O, so changed = 2 passes 0 and false. composer.R()
                    // runs when O returns false.
                    g0_2 composer = (g0_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        throw null;
                    }
                    composer.R();
                    return y_2.a;
                }
            case 10:
                {
                    // Case 10: while holding tracker.a, builds one r_2 notifier for the changed
                    // set, hands it to x_2.b, and applies it to every key of tracker.b. It then
                    // sends y_2.a to every channel in tracker.d and finally calls tracker.d.b().
                    // Unlike cases 11 and 12, the sends happen inside the lock.
                    v0_2 tracker = (v0_2) e;
                    Set set = (Set) first;
                    synchronized (tracker.a) {
                        k0_2 readers = tracker.b;
                        r_2 notifier = new r_2(18, set, tracker);
                        x_2.b(1, notifier);
                        Object[] keys = readers.b;
                        long[] metadata = readers.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the occupied slots of the scatter map, eight metadata bytes per group.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Same slot layout as in a(): only bytes below 128 hold
                                        // keys, at index group * 8 + slot.
                                        if ((word & 0xffL) < 128L) {
                                            notifier.h(keys[(group << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        l0_2 channels = tracker.d;
                        Object[] channelElements = channels.b;
                        long[] channelMetadata = channels.a;
                        int lastChannelGroup = channelMetadata.length - 2;
                        if (lastChannelGroup >= 0) {
                            int group = 0;
                            // Signal every pending channel in the scatter set.
                            while (true) {
                                long word = channelMetadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slots = 8 - (~(group - lastChannelGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((t_2) channelElements[(group << 3) + slot]).w(y_2.a);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastChannelGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Called only after every channel has been sent y_2.a, still inside the
                        // lock.
                        tracker.d.b();
                    }
                    return y_2.a;
                }
            case 11:
                return a(first, second);
            case 12:
                return e(first, second);
            case 13:
                {
                    // Case 13: converts both RectF values with b0_2.F and compares them in one of
                    // two ways. When strategy.d is 20 the result is firstBounds.g(secondBounds);
                    // for any other value it is secondBounds.a(firstBounds.b()). The boolean is
                    // returned boxed.
                    k8.i_2 strategy = (k8.i_2) e;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    k1.c_2 firstBounds = b0_2.F(firstRect);
                    k1.c_2 secondBounds = b0_2.F(secondRect);
                    boolean matches;
                    switch (strategy.d) {
                        case 20:
                            matches = firstBounds.g(secondBounds);
                            break;
                        default:
                            matches = secondBounds.a(firstBounds.b());
                            break;
                    }
                    return matches;
                }
            case 14:
                {
                    // Case 14 takes a running count and one context element and compares that
                    // element with the entry under the same key in collector.h. For the Job key,
                    // the emitting job is walked up through pa.p_2 scopes until it reaches the
                    // collecting job or stops being a scope. Any other result throws the flow
                    // invariant error.
                    s_2 collector = (s_2) e;
                    int count = (Integer) first;
                    o9.e_2 element = (o9.e_2) second;
                    o9.f_2 key = element.getKey();
                    o9.e_2 collectElement = collector.h.g(key);
                    if (key == ka.u_2.e) {
                        d1_2 collectJob = (d1_2) collectElement;
                        d1_2 emissionJob = (d1_2) element;
                        // Climb past scope coroutines to the job that actually emits.
                        while (true) {
                            // A null job, or a scope whose parent handle is null, ends the climb
                            // with null, which then matches only a null collecting job.
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof pa.p_2)) {
                                break;
                            }
                            pa.p_2 scope = (pa.p_2) emissionJob;
                            ka.n_2 parentHandle = (ka.n_2) k1_2.e.get(scope);
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A null collecting job is reached only when the emitting job also
                        // resolved to null, and it adds nothing to the count.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A mismatch forces count to Integer.MIN_VALUE, so later increments leave
                        // it far below zero and it cannot become non-negative through them.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 15:
                {
                    // Case 15: passes state.n0(), a new p.a2_2 carrying both offsets, and 3 to
                    // ka.a0_2.x, then returns Boolean.TRUE whatever that call does.
                    b2_2 state = (b2_2) e;
                    float offsetX = (Float) first;
                    float offsetY = (Float) second;
                    ka.a0_2.x(state.n0(), null, null, new p.a2_2(state, offsetX, offsetY, null), 3);
                    return Boolean.TRUE;
                }
            case 16:
                {
                    // Case 16: asks the alignment for a position within the width held in the high
                    // 32 bits of size.a. That position goes into the high half of the packed
                    // value, with 0 in the low half. For example a width of 100 that aligns to 50
                    // gives 50L << 32.
                    e1.e_2 alignment = (e1.e_2) e;
                    a3.l_2 size = (a3.l_2) first;
                    a3.m_2 layoutDirection = (a3.m_2) second;
                    long packed = 0xffffffffL & 0 | (long) alignment.a(0, (int) (size.a >> 32), layoutDirection) << 32;
                    return new a3.j_2(packed);
                }
            case 17:
                {
                    // Case 17 mirrors case 16 on the other axis: the height comes from the low 32
                    // bits of size.a and the result goes into the low half. The mask keeps a
                    // result such as -4 as 0xfffffffc without sign-extending it, so the high half
                    // stays 0.
                    e1.f_2 alignment = (e1.f_2) e;
                    a3.l_2 size = (a3.l_2) first;
                    long packed = 0xffffffffL & alignment.a(0, (int) (size.a & 0xffffffffL)) | (long) 0 << 32;
                    return new a3.j_2(packed);
                }
            case 18:
                {
                    a1_2 content = (a1_2) e;
                    g0_2 composer = (g0_2) first;
                    y.g0_2.g(content, composer, o0.p_2.z(1));
                    return y_2.a;
                }
            case 19:
                {
                    // Case 19 ignores first and passes the offset's a field to handler.e.
                    n0_2 handler = (n0_2) e;
                    handler.e(((k1.b_2) second).a);
                    return y_2.a;
                }
            case 20:
                {
                    Section section = (Section) e;
                    g0_2 composer = (g0_2) first;
                    SettingsComponents.SectionBlock(section, composer, o0.p_2.z(9));
                    return y_2.a;
                }
            default:
                {
                    // Default case: builds one notification row for item. The row holds a status
                    // icon and a column with a title line, the snippet and, for unread items, a
                    // dot. Bell is the fallback icon, which the kind switch below may replace.
                    AppIcon icon = AppIcon.Bell;
                    UiMessage item = (UiMessage) e;
                    g0_2 composer = (g0_2) first;
                    int changed = (Integer) second;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        e1.l_2 modifier = e1.l_2.a;
                        e1.o_2 rowModifier = s.c_2.u(modifier, 14);
                        e1.f_2 centerVertically = e1.b_2.m;
                        n1_2 rowPolicy = m1_2.a(s.h_2.g(12), centerVertically, composer, 54);
                        long rowHashSource = composer.T;
                        // composer.T is folded into an int key hash by xoring its two halves; for
                        // T = 0x0000000100000002 the result is 1 ^ 2 = 3.
                        int rowKeyHash = (int) (rowHashSource ^ rowHashSource >>> 32);
                        y0.h_2 rowLocals = composer.l();
                        e1.o_2 rowMaterialized = e1.a_2.c(rowModifier, composer);
                        d2.f_2 nodeFactory = d2.g_2.b;
                        composer.Z();
                        // composer.S selects between composer.k with the node factory and
                        // composer.j0; the column and header nodes below make the same choice.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        d2.e_2 setMeasurePolicy = d2.g_2.f;
                        // The captured d2.g_2 values are applied in this order, and the same
                        // values are reused for the column and header nodes.
                        o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
                        d2.e_2 setLocals = d2.g_2.e;
                        o0.p_2.x(rowLocals, composer, setLocals);
                        Integer rowHash = rowKeyHash;
                        d2.e_2 setKeyHash = d2.g_2.g;
                        o0.p_2.x(rowHash, composer, setKeyHash);
                        d2.d_2 setHashIfChanged = d2.g_2.h;
                        o0.p_2.t(composer, setHashIfChanged);
                        d2.e_2 setModifier = d2.g_2.d;
                        o0.p_2.x(rowMaterialized, composer, setModifier);
                        // Icon by kind ordinal: 0 and 3 keep Bell, 1 gets Check, 2 Clock, 4
                        // Servers, 5 Sparkles and 6 LifeBuoy. Any other ordinal calls x0_2.n() and
                        // returns null before the icon or any text is emitted.
                        switch (item.kind.ordinal()) {
                            case 0:
                            case 3:
                                break;
                            case 1:
                                icon = AppIcon.Check;
                                break;
                            case 2:
                                icon = AppIcon.Clock;
                                break;
                            case 4:
                                icon = AppIcon.Servers;
                                break;
                            case 5:
                                icon = AppIcon.Sparkles;
                                break;
                            case 6:
                                icon = AppIcon.LifeBuoy;
                                break;
                            default:
                                x0_2.n();
                                return null;
                        }
                        NotificationKind kind = item.kind;
                        long tint = SettingsComponents.colorAccent;
                        // Tint uses the same ordinal but a different grouping from the icon
                        // switch: 0 and 4 keep colorAccent and the rest get a fixed color through
                        // b0_2.d. So ordinal 3 shows the Bell icon with its own tint, not the
                        // accent color.
                        switch (kind.ordinal()) {
                            case 0:
                            case 4:
                                break;
                            case 1:
                                tint = b0_2.d(4284212644L);
                                break;
                            case 2:
                                tint = b0_2.d(4294953021L);
                                break;
                            case 3:
                                tint = b0_2.d(4294937195L);
                                break;
                            case 5:
                                tint = b0_2.d(4286344447L);
                                break;
                            case 6:
                                tint = b0_2.d(4285978623L);
                                break;
                            default:
                                x0_2.n();
                                return null;
                        }
                        SettingsComponents.StatusIcon(icon, tint, null, composer, 0, 4);
                        e1.o_2 columnModifier = k.g0_2.N(1.0F);
                        s.s_2 columnPolicy = q_2.a(s.h_2.g(4), e1.b_2.p, composer, 6);
                        long columnHashSource = composer.T;
                        int columnKeyHash = (int) (columnHashSource ^ columnHashSource >>> 32);
                        y0.h_2 columnLocals = composer.l();
                        e1.o_2 columnMaterialized = e1.a_2.c(columnModifier, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
                        o0.p_2.x(columnLocals, composer, setLocals);
                        k.g0_2.G(columnKeyHash, composer, setKeyHash, composer, setHashIfChanged);
                        o0.p_2.x(columnMaterialized, composer, setModifier);
                        // The value 8 is shared by the header row's gap, the unread dot's size and
                        // the value passed to i1.g_2.j.
                        float spacing = 8;
                        n1_2 headerPolicy = m1_2.a(s.h_2.g(spacing), centerVertically, composer, 54);
                        long headerHashSource = composer.T;
                        int headerKeyHash = (int) (headerHashSource ^ headerHashSource >>> 32);
                        y0.h_2 headerLocals = composer.l();
                        e1.o_2 headerMaterialized = e1.a_2.c(modifier, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o0.p_2.x(headerPolicy, composer, setMeasurePolicy);
                        o0.p_2.x(headerLocals, composer, setLocals);
                        k.g0_2.G(headerKeyHash, composer, setKeyHash, composer, setHashIfChanged);
                        o0.p_2.x(headerMaterialized, composer, setModifier);
                        String title = item.title;
                        long titleColor = SettingsComponents.getPowerTopColor(composer);
                        i2_2 localTypography = g1_2.a;
                        o2.n0_2 titleStyle = o2.n0_2.a(((f1_2) composer.j(localTypography)).h, 0L, ba.a_2.C(16), null, null, 0L, 0L, null,
                                16777213);
                        s2.s_2 fontWeight = s2.s_2.h;
                        SettingsComponents.LocalizedText(title, k.g0_2.N(1.0F), titleColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                                196608, 3120, 55256);
                        // The date line comes from item.date: for "abc · def" the text before the
                        // dot, "abc ", goes through ha.m_2.J0, while a date without a middle dot
                        // goes through whole.
                        String subtitle = item.date;
                        // Only the part before the middle dot is shown.
                        int separator = ha.m_2.q0(subtitle, "\u00b7", 0, false, 6);
                        SettingsComponents.LocalizedText(ha.m_2.J0(separator != -1 ? subtitle.substring(0, separator) : subtitle).toString(), null, SettingsComponents.getPowerBottomColor(composer), 0L, null,
                                null, 0L, null, 0L, 0, false, 1, 0, null, ((f1_2) composer.j(localTypography)).l, composer, 0, 3072, 57338);
                        // This composer.p(true) follows the header row's content, the next one
                        // follows the snippet and the last one ends the row; there is one for each
                        // of the three composer.Z() calls, taken in reverse order.
                        composer.p(true);
                        SettingsComponents.LocalizedText(item.snippet, null, SettingsComponents.getPowerBottomColor(composer), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                                ((f1_2) composer.j(localTypography)).k, composer, 0, 3120, 55290);
                        composer.p(true);
                        // Each branch passes its own fixed key to composer.W, so both paths reach
                        // the same composer.p(false) below.
                        if (item.unread) {
                            composer.W(590457784);
                            e1.o_2 dotModifier = p1_2.g(s.c_2.y(modifier, 0.0F, 16, 0.0F, 0.0F, 13), spacing);
                            x.d_2 circle = x.e_2.a;
                            e1.o_2 clipped = i1.g_2.b(dotModifier, circle);
                            long dotColor = SettingsComponents.colorAccent;
                            // The dot is drawn in the accent color, with l1.u_2.b(0.65F, dotColor)
                            // computed for both colors handed to i1.g_2.j.
                            s.m_2.a(n.m_2.f(i1.g_2.j(clipped, spacing, circle, l1.u_2.b(0.65F, dotColor), l1.u_2.b(0.65F, dotColor), 4), dotColor,
                                    b0_2.b), composer, 0);
                        } else {
                            composer.W(426174245);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        // When composer.O returns false, no part of the row is built and
                        // composer.R() runs instead.
                        composer.R();
                    }
                    return y_2.a;
                }
        }
    }

    /**
     * Stores the case number and its target without checking that the target suits the case, so a
     * wrong pairing fails only when g runs.
     */
    public a_2(int kind, Object target) {
        d = kind;
        e = target;
    }
}
