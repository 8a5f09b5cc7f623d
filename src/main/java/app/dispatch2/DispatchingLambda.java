/*
 * Packs thirty unrelated one-argument callbacks into a single Transform, where the kind field
 * chosen at construction decides which body invoke runs and how the two captured objects are cast.
 * Most bodies are side effects that return Unit.INSTANCE. These include writing records into JSON
 * builders, removing handlers or subscriptions when a Throwable-taking completion fires, updating
 * shared state and issuing draw calls. Kinds 15, 16, 22 and 23 return a Boolean predicate result,
 * and kind 27 returns a copied snapshot. Kind 5 builds a kind-6 instance and hands it to drawWith,
 * so those two bodies run in sequence.
 */
package app.dispatch2;

import app.routing.ResolvedRoutingAsset;
import app.routing.ResolvedRoutingAssets;
import app.autoswitch.ServerRankingContext;
import app.kontakt.backend.BackendRepository;
import app.bootstrap.DeviceLinkTokenClaimRequest;
import app.bootstrap.PricingBundle;
import app.bootstrap.RouteRule;
import app.bootstrap.SubscriptionPricingPlan;
import app.remote.ConfigCodec;
import hosting.Host;
import app.kontakt.support3.JsonValue;
import app.maintenance.MaintenanceTaskSnapshot;
import app.policy.DeviceInfo;
import policy.NodeEntry;
import policy.NodeGroup;
import policy.ProbeRecord;
import routing.ServerCatalog;
import routing.ServerNode;
import scheduling.Scheduler;
import scrolling.DragEvent;
import scrolling.Entry;
import scrolling.Orientation;
import scrolling.PendingOffset;
import scrolling.ScrollAnimator;
import scrolling.ScrollConfig;
import scrolling.Tracker;
import session.SessionState;
import suppliers.DetailsSupplier;
import app.dispatch.DispatchTask;

import canvas.DrawStyle;
import canvas.DrawTarget;

import content.ActionWrapper;
import content.ContentScope;

import units.StringTemplates;

import containers.Lookup;
import containers.ObjectSet;

import core.CoroutineSupport;
import core.Unit;

import painter.AnalyticsTracker;

import geometry.Motion;
import geometry.Vec2;

import collections.Collections2;

import callbacks.Callback;

import sampling.ProbeSample;
import sampling.TaskDispatcher;

import paint.BorderSpec;
import paint.Brush;
import paint.ColorUtils;
import paint.LayerSpec;
import paint.LayoutMeasurer;

import subscription.Listener;
import subscription.Subscriber;
import subscription.Subscription;

import render.RenderScope;
import drawscope.DrawParams;

import observers.Observer;

import health.HealthReport;

import runtime.Coordinator;
import runtime.Emitter;
import runtime.MutableBoolState;
import runtime.Phase;
import runtime.ProbeResult;
import runtime.Registry;
import runtime.ValueState;

import app.vpn.policy.SwitchPolicy;

import arcs.ArcPath;
import arcs.ArcStyle;

import events.Event;

import filters.Filter;

import json.JsonMap;
import json.JsonObjectBuilder;
import json.JsonRoot;

import rules.Rule;

import functions.Transform;

import flags.Flag;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One-argument function whose body is selected by {@code kind}; {@code first} and
 * {@code second} hold the values captured for that body.
 */
public final class DispatchingLambda implements Transform {
    
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 28 falls to the default arc-path
     * drawing branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    
    /**
     * Fixes kind to 4 and stores b as first and c as second, so invoke will cast these two as the
     * kind-4 branch expects.
     */
    public DispatchingLambda(ProbeSample a, Callback b, MutableBoolState c) {
        super(); this.kind = 4; this.first = b; this.second = c;
    }
    /**
     * The caller must pair kind with objects of the exact types that branch casts to, or invoke
     * throws ClassCastException.
     */
    public DispatchingLambda(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    
    /**
     * The getClass calls on arguments act only as null checks and throw NullPointerException
     * before any work is done.
     */
    @Override public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // Forwards the event together with the captured row state to the row's handler.
                // Kind 1 does the same for a probe row.
                SettingsRowLambda a = (SettingsRowLambda) first; RowState b = (RowState) second; Event e = (Event) p; e.getClass();
                a.handler.handle(e, b);
                return Unit.INSTANCE;
            }
            case 1: {
                ProbeRow a = (ProbeRow) first; ServerProbe b = (ServerProbe) second; Event e = (Event) p; e.getClass();
                a.handler.handle(e, b);
                return Unit.INSTANCE;
            }
            case 2: {
                // Appends one JSON object per routing asset to e.items, in list order.
                ResolvedRoutingAssets a = (ResolvedRoutingAssets) first; ConfigCodec b = (ConfigCodec) second; JsonRoot e = (JsonRoot) p; e.getClass();
                for (ResolvedRoutingAsset f : (List<ResolvedRoutingAsset>) a.assets) {
                    b.getClass();
                    JsonObjectBuilder g = new JsonObjectBuilder();
                    JsonValue.putString(g, "id", f.id);
                    JsonValue.putString(g, "kind", ConfigCodec.kindName(f.kind));
                    JsonValue.putString(g, "format", ConfigCodec.formatName(f.format));
                    JsonValue.putString(g, "localPath", f.localPath);
                    JsonValue.putString(g, "sha256", f.sha256);
                    JsonValue.putNumber(g, "sizeBytes", f.sizeBytes);
                    JsonValue.putBoolean(g, "required", f.required);
                    String s;
                    // Maps the status ordinal to a fixed uppercase name, so ordinal 2 is written
                    // as "MISSING". Any other ordinal makes invoke return null mid-loop, and
                    // objects already added to e.items stay there.
                    switch (f.status.ordinal()) {
                        case 0: s = "ACTIVE";  break;
                        case 1: s = "PENDING"; break;
                        case 2: s = "MISSING"; break;
                        case 3: s = "FAILED";  break;
                        case 4: s = "UNKNOWN"; break;
                        default: androidx.lifecycle.x0_2.n();
                        return null;
                    }
                    JsonValue.putString(g, "status", s);
                    JsonMap m = g.build();
                    e.items.add(m);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The completion Throwable is ignored, and the pending task is removed from the
                // host handler whether completion was normal or failed.
                Host a = (Host) first; DispatchTask b = (DispatchTask) second; Throwable e = (Throwable) p;
                a.handler.removeCallbacks(b);
                return Unit.INSTANCE;
            }
            case 4: {
                // Scales a packed two-float vector by the current numeric value of a. The high 32
                // bits hold the first component and the low 32 bits hold the second.
                ValueState a = (ValueState) first; MutableBoolState b = (MutableBoolState) second; Vec2 e = (Vec2) p;
                float f = ((Number) a.getValue()).floatValue();
                // For example, a holding 2 and e packing (3, 4) gives s = 6 and u = 8.
                float s = Float.intBitsToFloat((int)(e.packed >> 32)) * f;
                float u = Float.intBitsToFloat((int)(e.packed & 0xFFFFFFFFL)) * f;
                // Writes b only when either component differs, so an unchanged (6, 8) does not
                // replace the state with an equal Vec2.
                if (Float.intBitsToFloat((int)(((Vec2) b.getValue()).packed >> 32)) != s
                    || Float.intBitsToFloat((int)(((Vec2) b.getValue()).packed & 0xFFFFFFFFL)) != u)
                    {
                        // Repacks with raw bits so the first component returns to the high word
                        // and the second to the low word. The low word is masked so sign extension
                        // cannot overwrite the high word.
                        long nb = (long) Float.floatToRawIntBits(s) << 32 | (long) Float.floatToRawIntBits(u) & 0xFFFFFFFFL;
                        b.setValue(new Vec2(nb));
                    }
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutMeasurer a = (LayoutMeasurer) first; TaskDispatcher b = (TaskDispatcher) second; RenderScope e = (RenderScope) p;
                // Measures with the layout's size and direction, then defers the actual drawing to
                // a kind-6 lambda that captures the measured result and the dispatcher.
                ColorUtils m = a.measure(e.layout.getSize(), e.layout.getLayoutDirection(), e);
                DispatchingLambda f = new DispatchingLambda(6, m, b);
                return e.drawWith(new ActionWrapper(12, f));
            }
            case 6: {
                ColorUtils a = (ColorUtils) first; TaskDispatcher b = (TaskDispatcher) second; DrawParams e = (DrawParams) p;
                // Reads the dispatcher's current value at draw time rather than at measure time.
                ColorUtils.drawBrush(e, a, b.current());
                return Unit.INSTANCE;
            }
            case 7: {
                NodeGroup a = (NodeGroup) first; BackendRepository b = (BackendRepository) second; JsonRoot e = (JsonRoot) p; e.getClass();
                // Walks the list by index with a size captured once, writing one JSON object per
                // node entry in list order.
                ArrayList list = a.entries;
                int size = list.size();
                int i = 0;
                while (i < size) {
                    NodeEntry f = (NodeEntry) list.get(i);
                    i++;
                    b.getClass();
                    JsonObjectBuilder g = new JsonObjectBuilder();
                    JsonValue.putString(g, "allocationNodeId", f.allocationNodeId);
                    JsonValue.putString(g, "stableFingerprint", f.stableFingerprint);
                    JsonValue.putString(g, "countryCode", f.countryCode);
                    String s;
                    // Maps protocol ordinals 0 to 9 to lowercase wire names, so ordinal 5 gives
                    // "amnezia_wireguard". Any other ordinal makes invoke return null and stops
                    // the loop.
                    switch (f.protocol.ordinal()) {
                        case 0: s = "vmess";             break;
                        case 1: s = "vless";             break;
                        case 2: s = "trojan";            break;
                        case 3: s = "shadowsocks";       break;
                        case 4: s = "wireguard";         break;
                        case 5: s = "amnezia_wireguard"; break;
                        case 6: s = "hysteria";          break;
                        case 7: s = "naive_http2";       break;
                        case 8: s = "custom";            break;
                        case 9: s = "unknown";           break;
                        default: androidx.lifecycle.x0_2.n();
                        return null;
                    }
                    JsonValue.putString(g, "protocol", s);
                    JsonValue.putString(g, "tunnelType", f.tunnelType);
                    JsonValue.putString(g, "nodeClass", f.nodeClass);
                    JsonValue.putNumber(g, "failedAttempts", f.failedAttempts);
                    // lastErrorCode is optional, and the key is left out entirely when it is null.
                    String key5 = f.lastErrorCode; if (key5 != null) JsonValue.putString(g, "lastErrorCode", key5);
                    JsonMap m = g.build();
                    e.items.add(m);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Fills a device-claim body, taking deviceUid from the captured string instead of
                // from the request's device.
                DeviceLinkTokenClaimRequest a = (DeviceLinkTokenClaimRequest) first; String b = (String) second; JsonObjectBuilder e = (JsonObjectBuilder) p; e.getClass();
                JsonValue.putString(e, "platform", a.device.platform);
                JsonValue.putString(e, "deviceUid", b);
                JsonValue.putString(e, "displayName", a.device.deviceLabel);
                JsonValue.putString(e, "appVersion", a.device.appVersion);
                // The osVersion field is written as the fixed literal "Android", not as a value
                // from the device.
                JsonValue.putString(e, "osVersion", "Android");
                return Unit.INSTANCE;
            }
            case 9: {
                ProbeRecord a = (ProbeRecord) first; BackendRepository b = (BackendRepository) second; JsonObjectBuilder e = (JsonObjectBuilder) p; e.getClass();
                JsonValue.putString(e, "allocationNodeId", a.allocationNodeId);
                {
                    // Converts the probe's network mode to its string form through the
                    // repository's static helper.
                    DeviceInfo f = a.networkMode; BackendRepository g = b;
                    g.getClass();
                    JsonValue.putString(e, "networkMode", BackendRepository.networkModeName(f));
                }
                String s;
                switch (a.status.ordinal()) {
                    case 0: s = "success";  break;
                    case 1: s = "failed";   break;
                    case 2: s = "degraded"; break;
                    case 3: s = "skipped";  break;
                    case 4: s = "unknown";  break;
                    default: androidx.lifecycle.x0_2.n();
                    return null;
                }
                JsonValue.putString(e, "probeStatus", s);
                JsonValue.putString(e, "observedAt", a.observedAt);
                {
                    // latencyMs is nullable and is only written when present, truncated to an int.
                    // The errorCode key below is likewise left out when null.
                    Number f = a.latencyMs;
                    if (f != null) { JsonValue.putNumber(e, "latencyMs", f.intValue()); }
                }
                String key7 = a.errorCode; if (key7 != null) JsonValue.putString(e, "errorCode", key7);
                // Nests a "details" object whose content comes from a supplier built around the
                // same probe record.
                JsonValue.putObject(e, "details", new DetailsSupplier(23, a));
                return Unit.INSTANCE;
            }
            case 10: {
                PricingBundle a = (PricingBundle) first; ConfigCodec b = (ConfigCodec) second; JsonRoot e = (JsonRoot) p; e.getClass();
                // Writes one object per pricing plan. Nullable fields go through the putNullable
                // helpers, while both flags are always written as booleans.
                for (SubscriptionPricingPlan f : (List<SubscriptionPricingPlan>) a.plans) {
                    JsonObjectBuilder g = new JsonObjectBuilder();
                    String k8 = f.id;
                    b.getClass();
                    ConfigCodec.putNullableString(g, "id", k8);
                    ConfigCodec.putNullableInt(g, "durationDays", f.durationDays);
                    ConfigCodec.putNullableString(g, "label", f.label);
                    ConfigCodec.putNullableInt(g, "priceRub", f.priceRub);
                    ConfigCodec.putNullableInt(g, "monthlyPriceRub", f.monthlyPriceRub);
                    ConfigCodec.putNullableInt(g, "discountPercent", f.discountPercent);
                    JsonValue.putBoolean(g, "isDefault", f.isDefault);
                    JsonValue.putBoolean(g, "isRecommended", f.isRecommended);
                    JsonMap m = g.build();
                    e.items.add(m);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ConfigCodec a = (ConfigCodec) first; RouteRule b = (RouteRule) second; kotlinx.serialization.json.JsonObjectBuilder e = (kotlinx.serialization.json.JsonObjectBuilder) p; e.getClass();
                // The "domainSuffixes" output combines match.domainSuffixes and match.domains into
                // one list, so plain domains are emitted under the suffix key.
                ArrayList f = Collections2.combineToList(b.match.domainSuffixes, b.match.domains);
                a.getClass();
                ConfigCodec.putList(e, "domainSuffixes", f);
                ConfigCodec.putList(e, "ipCidrs", b.match.ipCidrs);
                ConfigCodec.putList(e, "packageNames", b.match.packageNames);
                ConfigCodec.putList(e, "serviceTags", b.match.serviceTags);
                ConfigCodec.putList(e, "ruleSetIds", b.match.ruleSetIds);
                return Unit.INSTANCE;
            }
            case 12: {
                // Completion hook that detaches subscriber b from a, ignoring the Throwable. Kind
                // 17 does the same for a listener.
                Subscription a = (Subscription) first; Subscriber b = (Subscriber) second; Throwable e = (Throwable) p;
                a.unsubscribe(b);
                return Unit.INSTANCE;
            }
            case 13: {
                // Prepares the scope before painting. Kind 14 repeats this but paints the layer's
                // content instead of the border spec itself.
                BorderSpec a = (BorderSpec) first; Brush b = (Brush) second; ContentScope e = (ContentScope) p; e.prepare();
                AnalyticsTracker.drawPainter(e, a, b, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 14: {
                LayerSpec a = (LayerSpec) first; Brush b = (Brush) second; ContentScope e = (ContentScope) p; e.prepare();
                AnalyticsTracker.drawPainter(e, a.content, b, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 15: {
                Filter a = (Filter) first; Flag b = (Flag) second; 
                // Latches b.active once any session matches, and after that it never resets here.
                // The returned value is true while nothing has matched yet. For example, with
                // sessions no, yes, no, it returns true, false, false.
                boolean m = ((SessionState) p).matchesFilter(a);
                boolean v = b.active || m;
                b.active = v;
                // Kind 16 uses the same latch with a rule instead of a filter.
                return !v;
            }
            case 16: {
                Rule a = (Rule) first; Flag b = (Flag) second; 
                boolean m = ((SessionState) p).matchesRule(a);
                boolean v = b.active || m;
                b.active = v;
                return !v;
            }
            case 17: {
                Subscription a = (Subscription) first; Listener b = (Listener) second; Throwable e = (Throwable) p;
                a.unsubscribe(b);
                return Unit.INSTANCE;
            }
            case 18: {
                // Only values in the set a are looked up. Every observer registered for p in
                // b.lookup is then copied into b.sink.
                Set a = (Set) first; Registry b = (Registry) second; boolean v = a.contains(p);
                if (v) {
                    // A lookup slot holds either a single observer or an ObjectSet of observers,
                    // and the two shapes are handled separately.
                    Lookup g = b.lookup; ObjectSet keys = b.sink; Object slot = g.get(p); if (slot != null) {
                        // Scans the set's open-addressing table, where each metadata long carries
                        // eight one-byte slot markers and keys holds the matching entries.
                        if (slot instanceof ObjectSet) { ObjectSet i = (ObjectSet) slot; Object[] t = i.keys; long[] ctrl = i.metadata;
                        // The final metadata word is not scanned as its own group, so with three
                        // words last is 1 and only words 0 and 1 are visited.
                        int last = ctrl.length - 2; if (last >= 0) {
                            // Skips a word only when every byte has bit 7 set and bit 0 clear.
                            // Such a word cannot contain a byte below 128, so it holds no occupied
                            // slot.
                            int bi = 0; while (true) { long word = ctrl[bi]; if (((~word << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // A byte below 128 marks an occupied slot at index bi times 8 plus
                                // k. n is 8 for words before last and 7 for the last word, and
                                // that shorter count also ends the loop.
                                int n = 8 - (~(bi - last) >>> 31); for (int k = 0; k < n; k++) { if ((word & 0xFFL) < 128L) { int f = (bi << 3) + k; keys.add((Observer) t[f]); } word >>= 8; } if (n != 8) break; } if (bi == last) break; bi++; }
                        } } else keys.add((Observer) slot);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Records the argument together with the captured observer as a new ProbeResult in
                // the registry's list.
                Registry a = (Registry) first; Observer b = (Observer) second; a.entries.add(new ProbeResult(p, b));
                return Unit.INSTANCE;
            }
            case 20: {
                // Emits first and then mirrors the value into b. b may be null, in which case the
                // value is only emitted.
                Emitter a = (Emitter) first; ObjectSet b = (ObjectSet) second; a.emit(p); if (b != null) b.add(p);
                return Unit.INSTANCE;
            }
            case 21: {
                Coordinator a = (Coordinator) first; Throwable b = (Throwable) second; Throwable e = (Throwable) p;
                // Under the coordinator lock, stores the combined failure and moves the health
                // report to ShutDown, so readers of failure and phase see both updates together.
                synchronized (a.lock) {
                    if (b != null) { if (e != null) {
                        // A CancellationException is dropped, and any other exception e is
                        // attached to the captured b as suppressed. b is kept as the stored
                        // failure, and it stays null when nothing was captured.
                        if (e instanceof CancellationException) e = null; if (e != null) CoroutineSupport.addSuppressed(b, e); } } else b = null; a.failure = b; HealthReport r = a.report; r.getClass(); r.transition(null, Phase.ShutDown); }
                return Unit.INSTANCE;
            }
            case 22: {
                SwitchPolicy a = (SwitchPolicy) first; ServerCatalog b = (ServerCatalog) second; ServerNode e = (ServerNode) p; e.getClass();
                // Keeps a node only when it lies outside the policy's excluded countries.
                return !b.isNodeInCountries(e, (Set) a.getExcludedCountries());
            }
            case 23: {
                SwitchPolicy a = (SwitchPolicy) first; ServerRankingContext b = (ServerRankingContext) second; ServerNode e = (ServerNode) p; e.getClass();
                a.getClass();
                // Delegates eligibility to the policy's static check with the ranking context.
                return SwitchPolicy.isEligible(e, b);
            }
            case 24: {
                Tracker a = (Tracker) first; Entry b = (Entry) second; Throwable e = (Throwable) p;
                // On completion, removes the tracked entry from the tracker's store.
                a.store.remove(b);
                return Unit.INSTANCE;
            }
            case 25: {
                ScrollAnimator a = (ScrollAnimator) first; ScrollConfig b = (ScrollConfig) second; DragEvent e = (DragEvent) p;
                // A reversed drag flips the sign, so a drag at position v animates by minus v.
                float f = e.reversed ? -1f : 1f;
                long v = e.position;
                a.animateTo(1, Motion.scaled(f, b.orientation == Orientation.Horizontal
                    ? Motion.of(v, 0.0f, 1)
                    : Motion.of(v, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 26: {
                // Reads and clears the pending offset before calling b, so each accumulated amount
                // is delivered once. The Long argument is only null-checked.
                PendingOffset a = (PendingOffset) first; Transform b = (Transform) second; Long v = (Long) p; v.getClass(); float r = a.offset; a.offset = 0.0f; 
                b.invoke(r);
                return Unit.INSTANCE;
            }
            case 27: {
                String a = (String) first; Scheduler b = (Scheduler) second; MaintenanceTaskSnapshot e = (MaintenanceTaskSnapshot) p; e.getClass();
                // Returns a new snapshot copied from e with a and the scheduler clock's current
                // time, leaving the other replaceable fields as null.
                return MaintenanceTaskSnapshot.copy(e, a, (Long) b.clock.get(), null, null, null, null, 121);
            }
            case 28: {
                ArcStyle a = (ArcStyle) first; DrawStyle b = (DrawStyle) second; DrawTarget e = (DrawTarget) p;
                {
                    ArcStyle x = a; DrawStyle y = b; DrawTarget z = e;
                    // A filled arc is drawn as a fill and any other as a stroke. Both angles are
                    // first converted with toPx against the target.
                    if (x.filled) { z.getClass(); DrawTarget.drawFill(z, y, StringTemplates.toPx(x.startAngle, z), StringTemplates.toPx(x.sweepAngle, z)); }
                    else { float st = x.startAngle; z.getClass(); DrawTarget.drawStroke(z, y, StringTemplates.toPx(st, z), StringTemplates.toPx(x.sweepAngle, z)); }
                }
                return Unit.INSTANCE;
            }
            default: {
                ArcPath a = (ArcPath) first; DrawStyle b = (DrawStyle) second; DrawTarget e = (DrawTarget) p;
                {
                    ArcPath x = a; DrawStyle y = b; DrawTarget z = e;
                    // Same fill-or-stroke choice as kind 28, but read from an ArcPath.
                    if (x.filled) { z.getClass(); DrawTarget.drawFill(z, y, StringTemplates.toPx(x.startAngle, z), StringTemplates.toPx(x.sweepAngle, z)); }
                    else { float st = x.startAngle; z.getClass(); DrawTarget.drawStroke(z, y, StringTemplates.toPx(st, z), StringTemplates.toPx(x.sweepAngle, z)); }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
