/*
 * One Transform whose behaviour is chosen by kind. Each case casts the four captured objects and
 * the apply argument to the types it needs. The cases pick a core connector for a config, append
 * route rules to a JSON list, step animations, scrolls and drags frame by frame, update cached
 * preference entries, start maintenance, attach a text input session, and draw a power button with
 * glow and rotating arcs. Callers must supply the captured objects in the order each case casts
 * them, or apply throws ClassCastException. Any kind outside 0–8 runs the drawing branch.
 */
package app.kontakt.vpn;

import androidx.lifecycle.a1_2;
import animation.AnimationChild;
import animation.AnimationGroup;
import animation.AnimationUtils;
import animation.FrameInfo;
import animation.ValueAnimator;
import animation.ValueSlot;
import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreFailure;
import base.IntRangePair;
import base.Unit;
import app.bootstrap.RouteMatch;
import app.bootstrap.RouteRule;
import app.bootstrap.RoutingPolicy;
import cache.CacheStore;
import canvas.CanvasTransform;
import collection.VectorList;
import a.CompatHelpers;
import app.kontakt.core.ConfigInspector;
import app.kontakt.core.CoreRuntimeManager;
import app.kontakt.core.RouteConnector;
import app.kontakt.core.RouteCoreService;
import app.kontakt.core.XrayConfigConverter;
import app.coreconfig.SingBoxConfigBuilder;
import coroutines.CoroutineScope;
import drawing.DrawScope;
import drawing.StrokeStyle;
import fling.FlingAnimation;
import functions.Callback;
import functions.Transform;
import gradients.GradientFactory;
import graphics.Color2;
import graphics.GradientBrush;
import graphics.RadialGradient;
import json.JsonBoolean;
import json.JsonMap;
import json.JsonObjectBuilder;
import json.JsonRoot;
import jsonutil.JsonHelpers;
import app.kontakt.support3.JsonValue;
import lambdas.CapturedLambda;
import maintenance.MaintenanceContext;
import app.maintenance.MaintenanceDiagnosticsState;
import maintenance.MaintenanceRequest;
import preferences.PreferenceStore;
import prefs.PrefKey;
import prefs.PrefsEditor;
import refs.ChangeFlag;
import refs.Equality;
import refs.FloatRef;
import refs.ValueRef;
import app.routing.EffectivePerAppRouting;
import runtime.MutableBoolState;
import runtime.MutableState;
import runtime.ReadableState;
import app.secure.SecureStore;
import state.DragDetector;
import app.kontakt.state.KontaktStateStore;
import state.Motion;
import state.Scroller;
import state.SlopCheck;
import textfield.TextFieldLayout;
import textfield.TextFieldResult;
import textfield.TextMeasure;
import textinput.TextFieldValue;
import textinput.TextInputHolder;
import textinput.TextInputJob;
import textinput.TextInputSession;
import textinput.TextInputState;
import app.vpn.ui.PowerMeta;
import util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class LambdaDispatcher implements Transform {

    /**
     * Selects the branch in apply. Values 0 to 8 have their own cases, and every other value
     * draws.
     */
    public final int kind;

    /**
     * The meaning and type of the captured slots depend on kind. Case 1 never reads first, and
     * cases 4 and 8 differ in which slots they use, so unused slots can hold anything.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public LambdaDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // connector starts as the captured RouteConnector. It is returned unchanged when
                // the config has a naive proxy outbound.
                Object connector = (RouteConnector) this.first;
                RouteCoreService coreService = (RouteCoreService) this.second;
                ValueRef xrayConverter = (ValueRef) this.third;
                CoreRuntimeManager runtimeManager = (CoreRuntimeManager) this.fourth;
                CoreConfig coreConfig = (CoreConfig) obj;
                if (!ConfigInspector.hasOutboundType(coreConfig, "naive", "proxy")) {
                    // VLESS goes to coreService only when all of these hold: a core service
                    // exists, the converter parses the config, a proxy outbound is found, and that
                    // outbound's type is in supportedProtocols.
                    if (ConfigInspector.hasOutboundType(coreConfig, "vless", "proxy") && coreService != null) {
                        XrayConfigConverter converter = (XrayConfigConverter) xrayConverter.value;
                        kotlinx.serialization.json.JsonObject source = converter.parseSourceConfig(coreConfig), outbound = source == null ? null : XrayConfigConverter.findProxyOutbound(source);
                        boolean supported;
                        kotlinx.serialization.json.JsonObject settings;
                        if (outbound != null && (settings = outbound) != null) {
                            Set supportedTypes = XrayConfigConverter.supportedProtocols;
                            String type = JsonValue.stringOrNull(settings, "type");
                            // A missing type field is looked up as an empty string, so contains is
                            // never called with null.
                            supported = supportedTypes.contains(type == null ? "" : type);
                        } else {
                            supported = false;
                        }
                        if (supported) {
                            return coreService;
                        }
                    }
                    // A VLESS config that reaches this line has no core service or an unsupported
                    // type. It gets an adapter carrying an xray_runtime_unavailable CoreFailure.
                    // Any other config uses runtimeManager.
                    connector = ConfigInspector.hasOutboundType(coreConfig, "vless", "proxy")
                            ? new DelegatingFlowAdapter("xray",
                            new CoreFailure("xray_runtime_unavailable",
                            "VLESS requires the packaged X-Ray runtime, but it is unavailable on this device.",
                            true, null)) : runtimeManager;
                }
                return connector;
            }
            case 1: {
                // Appends rules to root.items in a fixed order. First comes the sniff rule, then
                // private IPs sent direct, then the block, direct and proxy package rules, then
                // one rule per routing-policy entry.
                EffectivePerAppRouting p3 = (EffectivePerAppRouting) this.second;
                RoutingPolicy p2 = (RoutingPolicy) this.third;
                Set supportedRuleSetIds = (Set) this.fourth;
                JsonRoot root = (JsonRoot) obj;
                LinkedHashMap sniffRule = new LinkedHashMap<>();
                AnalyticsTracker.putString("sniff", sniffRule, "action");
                JsonMap sniff = new JsonMap(sniffRule);
                ArrayList rules = root.items;
                rules.add(sniff);
                LinkedHashMap privateRule = new LinkedHashMap<>();
                // Destinations with private IP addresses get the direct outbound.
                privateRule.put("ip_is_private", new JsonBoolean(Boolean.TRUE, false));
                AnalyticsTracker.putString("direct", privateRule, "outbound");
                rules.add(new JsonMap(privateRule));
                List blockPackages = p3.routeBlockPackages;
                // An empty package list is replaced by null so that no package rule with an empty
                // list is added. The same happens for the direct and proxy lists below.
                if (blockPackages.isEmpty()) {
                    blockPackages = null;
                }
                if (blockPackages != null) {
                    rules.add(SingBoxConfigBuilder.createPackageRule("block", blockPackages));
                }
                List directPackages = p3.routeDirectPackages;
                if (directPackages.isEmpty()) {
                    directPackages = null;
                }
                if (directPackages != null) {
                    rules.add(SingBoxConfigBuilder.createPackageRule("direct", directPackages));
                }
                List proxyPackages = p3.routeProxyPackages;
                if (proxyPackages.isEmpty()) {
                    proxyPackages = null;
                }
                if (proxyPackages != null) {
                    rules.add(SingBoxConfigBuilder.createPackageRule("proxy", proxyPackages));
                }
                // Each policy rule becomes at most one JSON rule. That rule holds the outbound
                // name from the rule's action and one entry per match list.
                for (RouteRule routeRule : (List<RouteRule>) p2.rules) {
                    RouteMatch match = routeRule.match;
                    Iterable ruleSetIds = match.ruleSetIds;
                    List list4 = match.packageNames;
                    List list3 = match.ipCidrs;
                    List list2 = match.domainSuffixes;
                    List list = match.domains;
                    // only rule sets the builder knows are referenced
                    ArrayList list5 = new ArrayList<>();
                    for (Object ruleSetId : ruleSetIds) {
                        if (supportedRuleSetIds.contains((String) ruleSetId)) {
                            list5.add(ruleSetId);
                        }
                    }
                    JsonMap element;
                    // Emptiness is checked after rule sets are filtered. Example: domains,
                    // suffixes, CIDRs and packages all empty, plus ruleSetIds [x] where x is
                    // unsupported, leaves list5 empty, so the rule is skipped.
                    if (list.isEmpty() && list2.isEmpty() && list3.isEmpty() && list4.isEmpty() && list5.isEmpty()) {
                        element = null;
                    } else {
                        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                        // The outbound name comes from defaultActionName for the rule's action.
                        // Each match list is passed to putNonBlankList under its key.
                        JsonValue.putString(jsonObjectBuilder, "outbound", SingBoxConfigBuilder.defaultActionName(routeRule.action));
                        SingBoxConfigBuilder.putNonBlankList(jsonObjectBuilder, "domain", list);
                        SingBoxConfigBuilder.putNonBlankList(jsonObjectBuilder, "domain_suffix", list2);
                        SingBoxConfigBuilder.putNonBlankList(jsonObjectBuilder, "ip_cidr", list3);
                        SingBoxConfigBuilder.putNonBlankList(jsonObjectBuilder, "package_name", list4);
                        SingBoxConfigBuilder.putNonBlankList(jsonObjectBuilder, "rule_set", list5);
                        element = jsonObjectBuilder.build();
                    }
                    if (element != null) {
                        rules.add(element);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ValueAnimator anim = (ValueAnimator) this.first;
                ValueSlot node = (ValueSlot) this.second;
                Transform transform = (Transform) this.third;
                ChangeFlag dirtyState = (ChangeFlag) this.fourth;
                FrameInfo frameClock = (FrameInfo) obj;
                // Applies the frame to anim.target, then snaps the frame's current value through
                // ValueAnimator.snap.
                AnimationUtils.applyFrame(frameClock, anim.target);
                MutableState frameValue = frameClock.value;
                Object invocate = ValueAnimator.snap(anim, frameValue.getValue());
                // If snapping changed the value, the snapped value is written to both the target
                // and node, and the transform is called. Only then is running cleared, onStop
                // invoked and dirtyState marked. If snapping changed nothing, only the transform
                // runs.
                if (!Equality.areEqual(invocate, frameValue.getValue())) {
                    anim.target.state.setValue(invocate);
                    node.state.setValue(invocate);
                    if (transform != null) {
                        transform.apply(anim);
                    }
                    frameClock.running.setValue(Boolean.FALSE);
                    frameClock.onStop.invoke();
                    dirtyState.changed = true;
                } else if (transform != null) {
                    transform.apply(anim);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableBoolState startTimeState = (MutableBoolState) this.first;
                AnimationGroup node2 = (AnimationGroup) this.second;
                FloatRef last2Nanos = (FloatRef) this.third;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.fourth;
                // In this case the argument is the frame time in nanoseconds, boxed as a Long.
                long frameTime2 = (Long) obj;
                ReadableState state = (ReadableState) startTimeState.getValue();
                // The start time comes from the state inside startTimeState when there is one, and
                // otherwise from this frame's time.
                long startTime = state != null ? ((Number) state.getValue()).longValue() : frameTime2;
                long groupStart = node2.startTime;
                VectorList children = node2.content;
                // The group restarts on its first frame, when startTime is still Long.MIN_VALUE.
                // It also restarts whenever the scale computed from nowNanos differs from the one
                // cached in last2Nanos. A restart resets the group start to this frame and marks
                // every child pending.
                if (groupStart == Long.MIN_VALUE || last2Nanos.value != AnimationUtils.toScale(coroutineScope2.nowNanos())) {
                    node2.startTime = frameTime2;
                    Object[] items = children.content;
                    int count = children.size;
                    for (int i = 0; i < count; i++) {
                        ((AnimationChild) items[i]).pending = true;
                    }
                    last2Nanos.value = AnimationUtils.toScale(coroutineScope2.nowNanos());
                }
                float scale = last2Nanos.value;
                // A zero scale would mean dividing by zero below. Instead, each child is reset to
                // its spec's initial value and left pending.
                if (scale == 0.0f) {
                    Object[] items = children.content;
                    int count = children.size;
                    for (int i = 0; i < count; i++) {
                        AnimationChild element2 = (AnimationChild) items[i];
                        Object initialValue = element2.spec.initialValue;
                        element2.state.setValue(initialValue);
                        element2.pending = true;
                    }
                } else {
                    // Elapsed play time is (startTime − group startTime) / scale. Example:
                    // startTime 1_000_000, group start 0 and scale 2 give 500_000.
                    long toScale = (long) ((startTime - node2.startTime) / scale);
                    Object[] array3 = children.content;
                    int size32 = children.size;
                    boolean done = true;
                    for (int i2 = 0; i2 < size32; i2++) {
                        AnimationChild item = (AnimationChild) array3[i2];
                        if (!item.finished) {
                            item.trigger.value.setValue(Boolean.FALSE);
                            // A pending child stores the current elapsed time as its offset, so
                            // its own local clock starts at zero on this frame.
                            if (item.pending) {
                                item.pending = false;
                                item.offset = toScale;
                            }
                            long local = toScale - item.offset;
                            Object current = item.spec.valueAt(local);
                            item.state.setValue(current);
                            // A finished child is skipped on later frames. The group's running
                            // flag stays true while any child is unfinished.
                            item.finished = AnalyticsTracker.advance(item.spec, local);
                        }
                        if (!item.finished) {
                            done = false;
                        }
                    }
                    node2.running.setValue(!done);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FloatRef startTime2 = (FloatRef) this.first;
                Scroller this_scroller = (Scroller) this.second;
                FloatRef lastValue = (FloatRef) this.third;
                FrameInfo node3 = (FrameInfo) obj;
                // d is how far the frame value moved since the last frame, and clampOffset returns
                // the part of it the scroller accepts. startTime2 and lastValue are updated before
                // the stop check.
                float d = ((Number) node3.value.getValue()).floatValue() - startTime2.value;
                float f = this_scroller.clampOffset(d);
                startTime2.value = ((Number) node3.value.getValue()).floatValue();
                // Stores the source spec's output at the current frame time for the caller to
                // read.
                lastValue.value = ((Number) node3.source.spec.apply(node3.time)).floatValue();
                // Stops when the scroller accepted noticeably less than d. Example: d = 10 and
                // clamped 4 leave a gap of 6, which is above 0.5, so running is cleared and onStop
                // fires.
                if (Math.abs(d - f) > 0.5f) {
                    node3.running.setValue(Boolean.FALSE);
                    node3.onStop.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FloatRef last2Value = (FloatRef) this.first;
                DragDetector this_drag = (DragDetector) this.second;
                Motion motion = (Motion) this.third;
                FlingAnimation flingBehavior = (FlingAnimation) this.fourth;
                FrameInfo frame = (FrameInfo) obj;
                MutableState valueState = frame.value;
                Callback onStop = frame.onStop;
                MutableState running = frame.running;
                // delta is the movement since the last value applied to the drag.
                float delta = ((Number) valueState.getValue()).floatValue() - last2Value.value;
                // A movement within slop is not dispatched. Otherwise consumeDelta takes it, and
                // if the unconsumed remainder is beyond slop, the animation stops at once without
                // reaching the fling check.
                if (!SlopCheck.isWithinSlop(delta)) {
                    if (!SlopCheck.isWithinSlop(delta - this_drag.consumeDelta(motion, delta))) {
                        running.setValue(Boolean.FALSE);
                        onStop.invoke();
                        return Unit.INSTANCE;
                    }
                    // When consumeDelta leaves no remainder beyond slop, last2Value advances by
                    // the whole delta.
                    last2Value.value += delta;
                }
                // flingBehavior decides from the accumulated value whether the animation should
                // end.
                if ((Boolean) flingBehavior.apply(last2Value.value)) {
                    running.setValue(Boolean.FALSE);
                    onStop.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CacheStore cacheStore = (CacheStore) this.first;
                String domain = (String) this.second;
                String payload = (String) this.third;
                PrefKey keySet = (PrefKey) this.fourth;
                // The argument is a preferences editor, and every write in this case goes through
                // it.
                PrefsEditor putStringAndStoreSetMember = (PrefsEditor) obj;
                PrefKey key = CacheStore.KEY_SET;
                // Checks whether the string stored under KEY_SET already equals domain. If it
                // does, only a changed payload is acted on: the domain's entry is evicted and
                // domain is added to the keySet set, all under a lock on cacheStore.
                if (((String) CompatHelpers.getCopiedValueOrDefault(putStringAndStoreSetMember, key, "")).equals(domain)) {
                    PrefKey copyKeySet = cacheStore.find(putStringAndStoreSetMember, domain);
                    // A missing entry, or a payload that matches what is stored, leaves the
                    // preferences untouched.
                    if (copyKeySet != null && !copyKeySet.value.equals(payload)) {
                        synchronized (cacheStore) {
                            cacheStore.evict(putStringAndStoreSetMember, domain);
                            // A new HashSet is built from the stored set, with an empty set as the
                            // default, and is put back, rather than adding to the value that was
                            // read.
                            HashSet copy = new HashSet<>((Collection) CompatHelpers.getCopiedValueOrDefault(putStringAndStoreSetMember, keySet, new HashSet<>()));
                            copy.add(domain);
                            putStringAndStoreSetMember.put(keySet, copy);
                        }
                    }
                } else {
                    // In the other branch the counter is read with a default of 0. Normally the
                    // stored counter becomes counter + 1. When counter + 1 equals 30, nextSequence
                    // supplies the base instead, and the stored value is that base + 1. Example:
                    // counter 5 is saved as 6. The domain is also added to the keySet set, and
                    // KEY_SET is set to domain.
                    PrefKey counterKey = CacheStore.KEY_COUNTER;
                    long getInt = (Long) CompatHelpers.getCopiedValueOrDefault(putStringAndStoreSetMember, counterKey, 0L);
                    long sequence = getInt + 1L == 30L ? cacheStore.nextSequence(putStringAndStoreSetMember) : getInt;
                    HashSet copy2 = new HashSet<>((Collection) CompatHelpers.getCopiedValueOrDefault(putStringAndStoreSetMember, keySet, new HashSet<>()));
                    copy2.add(domain);
                    putStringAndStoreSetMember.put(keySet, copy2);
                    putStringAndStoreSetMember.put(counterKey, sequence + 1L);
                    putStringAndStoreSetMember.put(key, domain);
                }
                // This case always returns null, whichever branch ran.
                return null;
            }
            case 7: {
                SecureStore secureStore = (SecureStore) this.first;
                MaintenanceRequest newkey = (MaintenanceRequest) this.second;
                MaintenanceContext onSuccess = (MaintenanceContext) this.third;
                String onFailure = (String) this.fourth;
                MaintenanceDiagnosticsState store = (MaintenanceDiagnosticsState) obj;
                // Runs maintenance on the diagnostics state with the request. The callback is a
                // CapturedLambda of kind 7 that captures the first preference store from
                // secureStore, plus the context and the string.
                PreferenceStore record = (PreferenceStore) secureStore.getFirst();
                return PreferenceStore.runMaintenance(store, newkey, new CapturedLambda(record, onSuccess, onFailure, 7));
            }
            case 8: {
                TextFieldLayout ctrl = (TextFieldLayout) this.first;
                TextInputHolder sink = (TextInputHolder) this.second;
                TextFieldValue value = (TextFieldValue) this.third;
                TextInputState state2 = (TextInputState) this.fourth;
                // Only a ready layout gets a session. Otherwise nothing is attached, and a new
                // TextFieldResult is still returned.
                if (ctrl.isReady()) {
                    KontaktStateStore this_store = ctrl.store;
                    TextMeasure editing = ctrl.measure;
                    TextMeasure ctx = ctrl.layoutStyle;
                    // updateState is still empty when the edit callback captures it. It is filled
                    // with the job after attach, so the callback reaches the job through this
                    // shared reference.
                    ValueRef updateState = new ValueRef();
                    CapturedLambda onEditDelta = new CapturedLambda(this_store, editing, updateState, 12);
                    TextInputSession session = sink.session;
                    session.attach(value, state2, onEditDelta, ctx);
                    TextInputJob textInputJob = new TextInputJob(sink, session);
                    // The same job is published to sink.current, to updateState and to
                    // ctrl.activeJob.
                    sink.current.set(textInputJob);
                    updateState.value = textInputJob;
                    ctrl.activeJob = textInputJob;
                }
                return new TextFieldResult();
            }
            default: {
                PowerMeta powerMeta = (PowerMeta) this.first;
                long accentSoft = powerMeta.accentSoft;
                long accent = powerMeta.accent;
                ReadableState breathe = (ReadableState) this.second;
                ReadableState intro = (ReadableState) this.third;
                ReadableState sweep = (ReadableState) this.fourth;
                DrawScope draw = (DrawScope) obj;
                Float one = 1.0f;
                // Half the width and half the height give the centre point.
                float center = Float.intBitsToFloat((int) (draw.getSize() >> 32)) / 2.0f;
                float centerY = Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)) / 2.0f;
                long dotSize = Float.floatToRawIntBits(center);
                // x in the high 32 bits, y in the low 32 bits
                long buttonCenter = Float.floatToRawIntBits(centerY) & 4294967295L | dotSize << 32;
                // Every radius scales with the smaller side so the drawing fits a non-square area.
                // Example: a 300×200 area uses 200, so the main ring radius is 69.6.
                float coerceAtMost = Math.min(Float.intBitsToFloat((int) (draw.getSize() >> 32)),
                        Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)));
                float length = 0.348f * coerceAtMost;
                // The main ring's stroke width is 22 units converted through toPx.
                float drawRing = draw.toPx(22);
                float breatheLevel = ((Number) breathe.getValue()).floatValue();
                Float zero = 0.0f;
                // The glow, the three moving rings and the extra ring at 0.37 are drawn only while
                // breathe is above zero.
                if (breatheLevel > 0.0f) {
                    Color2 glowInner = new Color2(Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.16f, accent));
                    Color2 glowOuter = new Color2(Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.06f, accent));
                    List glowColors = CompatHelpers.listOf(new Color2[]{glowInner, glowOuter, new Color2(Color2.CLEAR)});
                    float glowRadius = 0.48f * coerceAtMost;
                    AnalyticsTracker.drawCircle(draw, new RadialGradient(glowColors, buttonCenter, glowRadius), glowRadius, buttonCenter, null, 120);
                    for (int i5 = 0; i5 < 3; i5++) {
                        // The three rings sit a third of a cycle apart, are shifted by intro and
                        // wrap at 1. A phase p gives radius (0.3 + 0.17p) × side and alpha breathe
                        // × 0.68 × (1 − p), so each ring grows as it fades. Example: i = 1 and
                        // intro 0.5 give p ≈ 0.833, so the radius is about 0.442 × side.
                        float floatValue3 = (i5 / 3.0f + ((Number) intro.getValue()).floatValue()) % 1.0f;
                        AnalyticsTracker.drawRing(draw, Color2.withAlpha(((Number) breathe.getValue()).floatValue() * ((1.0f - floatValue3) * 0.68f), accent),
                                (floatValue3 * 0.17f + 0.3f) * coerceAtMost, buttonCenter, new StrokeStyle(draw.toPx((float) 2.6), 0.0f, 0, 0, 30), 104);
                    }
                    AnalyticsTracker.drawRing(draw, Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.12f, accent), coerceAtMost * 0.37f, buttonCenter,
                            new StrokeStyle(draw.toPx((float) 2.2), 0.0f, 0, 0, 30), 104);
                }
                // The main ring always draws, in ACCENT at alpha 0.3 plus a small breathe share.
                // It is followed by hairlines at its inner and outer edges, half a ring width
                // either side, and then an accent tint over it.
                AnalyticsTracker.drawRing(draw, Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.05f + 0.3f, Color2.ACCENT), length, buttonCenter,
                        new StrokeStyle(drawRing, 0.0f, 0, 0, 30), 104);
                long muted = Color2.MUTED;
                long innerEdge = Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.03f + 0.035f, muted);
                float halfRing = drawRing / 2.0f;
                float hairline = 1;
                AnalyticsTracker.drawRing(draw, innerEdge, length - halfRing, buttonCenter, new StrokeStyle(draw.toPx(hairline), 0.0f, 0, 0, 30), 104);
                AnalyticsTracker.drawRing(draw, Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.03f + 0.035f, muted), length + halfRing, buttonCenter,
                        new StrokeStyle(draw.toPx(hairline), 0.0f, 0, 0, 30), 104);
                AnalyticsTracker.drawRing(draw, Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.035f, accent), length, buttonCenter,
                        new StrokeStyle(drawRing, 0.0f, 0, 0, 30), 104);
                // A hairline at 0.33 of the side, inside the main ring.
                AnalyticsTracker.drawRing(draw, Color2.withAlpha(((Number) breathe.getValue()).floatValue() * 0.04f + 0.06f, muted), coerceAtMost * 0.33f, buttonCenter,
                        new StrokeStyle(draw.toPx(hairline), 0.0f, 0, 0, 30), 104);
                // The rotating arcs are drawn only when the icon alpha is positive. Their gradient
                // stops rise from clear to the accent colours and return to clear by about the
                // halfway point of the sweep.
                if (powerMeta.getIconAlpha() > 0.0f) {
                    long clear = Color2.CLEAR;
                    GradientBrush swoop1 = GradientFactory.sweepGradient(new IntRangePair[]{
                            new IntRangePair(zero, new Color2(clear)),
                            new IntRangePair(0.05f, new Color2(clear)),
                            new IntRangePair(0.13f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.16f, accent))),
                            new IntRangePair(0.23f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.5f, accent))),
                            new IntRangePair(0.31f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.72f, accentSoft))),
                            new IntRangePair(0.4f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.46f, accent))),
                            new IntRangePair(0.5f, new Color2(clear)),
                            new IntRangePair(one, new Color2(clear))}, buttonCenter);
                    GradientBrush swoop2 = GradientFactory.sweepGradient(new IntRangePair[]{
                            new IntRangePair(zero, new Color2(clear)),
                            new IntRangePair(0.08f, new Color2(clear)),
                            new IntRangePair(0.18f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.24f, accent))),
                            new IntRangePair(0.3f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.7f, accentSoft))),
                            new IntRangePair(0.42f, new Color2(Color2.withAlpha(powerMeta.getIconAlpha() * 0.22f, accent))),
                            new IntRangePair(0.52f, new Color2(clear)),
                            new IntRangePair(one, new Color2(clear))}, buttonCenter);
                    float floatValue4 = ((Number) sweep.getValue()).floatValue();
                    // The rotation by sweep around the centre is applied inside try, so finally
                    // always calls endScope with the value read before drawing, even if a draw
                    // call throws.
                    a1_2 canvasState = draw.beginCanvas();
                    long savedSize = canvasState.y();
                    canvasState.w().p();
                    try {
                        ((CanvasTransform) canvasState.e).rotate(floatValue4, buttonCenter);
                        // Both arcs sit on the main ring radius, with stroke widths of 30 and 18
                        // converted through toPx.
                        StrokeStyle wideStroke = new StrokeStyle(draw.toPx(30), 0.0f, 0, 0, 26);
                        AnalyticsTracker.drawCircle(draw, swoop1, length, buttonCenter, wideStroke, 104);
                        AnalyticsTracker.drawCircle(draw, swoop2, length, buttonCenter, new StrokeStyle(draw.toPx(18), 0.0f, 0, 0, 26), 104);
                    } finally {
                        AnalyticsTracker.endScope(canvasState, savedSize);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
