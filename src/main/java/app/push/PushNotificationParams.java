/*
 * One class carries many unrelated behaviours, chosen by the int type set in each constructor,
 * with value holding the object that behaviour works on. Type 11 wraps a copy of a push message
 * bundle and reads its fields, trying both the short "gcm.n." and long "gcm.notification." key
 * forms and turning bad JSON or numbers into a logged null. Other types delegate to spring
 * animation specs, a depth-ordered node set, a profile install receiver, drawing transforms, a
 * region, an autofill manager, a database, a lock-guarded set, a JSON codec or a config directory.
 * Each method casts value to what its own behaviour needs, so calling it on an instance of another
 * type fails with a ClassCastException or NullPointerException.
 */
package app.push;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import animation.FloatSpec;
import animation.SpringSpec;
import animation.TextLayoutState;
import animation.VectorSpec;
import animation.VectorValue;

import app.kontakt.backend.CoreConfig;
import app.kontakt.backend.CoreMapper;
import app.kontakt.backend.EngineType;

import closing.Closeables;

import collections.ArrayUtils;
import collections.CollectionUtils;

import a.CompatHelpers;

import composition.CompositionErrors;

import app.kontakt.core.CoreRuntimeConfigHandle;

import connection.DatabaseConnection;

import app.database.SupportDatabase;

import diagnostics.InstallDiagnostics;

import errors.ErrorLog;

import geometry.BoundsSource;
import geometry.IntBounds;

import graphics.CanvasTransform;
import graphics.GraphicsErrors;

import holder.AnalyticsTracker;
import holder.HolderPolicy;
import holder.ValueHolder;

import inject.ContextHolder;
import inject.InstanceProvider;

import io.StreamWriters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonArray;
import json.JsonCodec;
import json.JsonElements;
import json.JsonFormat;
import json.JsonMap;
import json.JsonNode;

import layout.FailoverInfo;
import layout.NodeOrder;
import layout.NodeSet;

import nodes.NodeErrors;

import org.json.JSONArray;
import org.json.JSONException;

import app.profileinstaller.ProfileInstaller;

import serialization.JsonBuilders;

import setup.FirstRunStep;

import sql.Connection;
import sql.ConnectionFactory;

import state.Updater;

import strings.StringChecks;
import strings.TextCharsets;

import app.vpn.switcher.VpnSwitchCoordinator;

import text.StringTemplates;

import values.ManagedValuesStore;
import values.ValueScope;

import work.WorkerConfig;

public final class PushNotificationParams implements InstanceProvider, ValueScope, InstallDiagnostics, VectorSpec, ConnectionFactory {

    // Notification payload keys
    private static final String NOTIFICATION_ENABLED = "gcm.n.e";
    /**
     * Long form of the enabled flag, built by swapping the prefix so that both spellings stay in
     * step.
     */
    private static final String NOTIFICATION_ENABLED_ALT = "gcm.n.e".replace("gcm.n.", "gcm.notification.");
    private static final String NOTIFICATION_EVENT_TIME = "gcm.n.event_time";
    private static final String NOTIFICATION_GCM_PREFIX = "gcm.n.";
    private static final String NOTIFICATION_LIGHT_SETTINGS = "gcm.n.light_settings";
    private static final String NOTIFICATION_VIBRATE_TIMINGS = "gcm.n.vibrate_timings";
    private static final String NOTIFICATION_ARGS_SUFFIX = "_loc_args";
    private static final String NOTIFICATION_LOC_KEY_SUFFIX = "_loc_key";

    /**
     * Copies the bundle, so later changes to the caller's bundle don't alter what the getters
     * read; a null bundle is rejected.
     */
    public PushNotificationParams(Bundle bundle) {
        this.type = 11;
        if (bundle == null) {
            x0_2.q("data");
            throw null;
        }
        this.value = new Bundle(bundle);
    }

    public String getValue(String key) {
        Bundle data = (Bundle) this.value;
        // Falls back to the long key form only when the short key is missing and the long one
        // exists; for example "gcm.n.title" becomes "gcm.notification.title". Keys without the
        // "gcm.n." prefix are read as given, and a missing key yields null.
        if (!data.containsKey(key) && key.startsWith(NOTIFICATION_GCM_PREFIX)) {
            String altKey = !key.startsWith(NOTIFICATION_GCM_PREFIX) ? key : key.replace(NOTIFICATION_GCM_PREFIX, "gcm.notification.");
            if (data.containsKey(altKey)) {
                key = altKey;
            }
        }
        return data.getString(key);
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        // Accepts "1" or any casing of "true"; a missing key gives null, which counts as false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public JSONArray getJsonArray(String key) {
        String value = getValue(key);
        // Missing and empty strings both mean no array and are not logged; only text that fails to
        // parse is logged.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            String strippedKey = stripGcmPrefix(key);
            Log.w("NotificationParams", "Malformed JSON for key " + strippedKey + ": " + value + ", falling back to default");
            return null;
        }
    }

    public Integer getInteger(String key) {
        String value = getValue(key);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int");
            return null;
        }
    }

    public Long getEventTime() {
        String value = getValue(NOTIFICATION_EVENT_TIME);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(NOTIFICATION_EVENT_TIME) + "(" + value + ") into a long");
            return null;
        }
    }

    /**
     * Returns three ints, the parsed color followed by entries 1 and 2, or null when the array is
     * absent, does not have exactly three entries, or the color is rejected.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray(NOTIFICATION_LIGHT_SETTINGS);
        if (jsonArray == null) {
            return null;
        }
        int[] lightSettings = new int[3];
        try {
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for an unrecognised color string,
            // which the second catch turns into a logged null.
            int parseColor = Color.parseColor(jsonArray.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            lightSettings[0] = parseColor;
            // optInt yields 0 for an entry that isn't a number instead of failing.
            lightSettings[1] = jsonArray.optInt(1);
            lightSettings[2] = jsonArray.optInt(2);
            return lightSettings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    public long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray(NOTIFICATION_VIBRATE_TIMINGS);
        if (jsonArray == null) {
            return null;
        }
        try {
            // At least two entries are required; an empty or one-element array is logged and
            // dropped.
            if (jsonArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArray.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                // optLong gives 0 for entries that aren't numbers, so such entries become zero
                // timings instead of rejecting the array.
                timings[i] = jsonArray.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public Object[] getLocalizedArgs(String key) {
        // Arguments live under the key plus "_loc_args", so "gcm.n.body" reads
        // "gcm.n.body_loc_args"; each element is taken in its string form.
        JSONArray jsonArray = getJsonArray(key.concat(NOTIFICATION_ARGS_SUFFIX));
        if (jsonArray == null) {
            return null;
        }
        int length = jsonArray.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    public String getLocalizedKey(String key) {
        return getValue(key.concat(NOTIFICATION_LOC_KEY_SUFFIX));
    }

    /**
     * A literal value wins; otherwise the key plus "_loc_key" names a string resource in
     * packageName, formatted with the "_loc_args" array when one is present.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getValue(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String localizedKey = getLocalizedKey(key);
        if (TextUtils.isEmpty(localizedKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizedKey, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, so the caller's default
        // is used.
        if (identifier == 0) {
            String strippedKey = stripGcmPrefix(key.concat(NOTIFICATION_LOC_KEY_SUFFIX));
            Log.w("NotificationParams", strippedKey + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(key);
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        try {
            // A format string that needs more arguments than were sent throws
            // MissingFormatArgumentException, caught below.
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(localizedArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Keeps only "from" and keys starting with "google.c.a."; removal happens on the copy while
     * the loop walks the original's key set, so the iteration is not disturbed.
     */
    public Bundle copyFilteredBundle() {
        Bundle data = (Bundle) this.value;
        Bundle bundle = new Bundle(data);
        Set<String> keySet = data.keySet();
        for (String key : keySet) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public static boolean isNotificationFlagSet(Bundle bundle) {
        // Only the exact string "1" counts here, under either key spelling; unlike getBoolean,
        // "true" does not.
        return "1".equals(bundle.getString(NOTIFICATION_ENABLED)) || "1".equals(bundle.getString(NOTIFICATION_ENABLED_ALT));
    }

    public static String stripGcmPrefix(String key) {
        // 6 is the length of "gcm.n.", so "gcm.n.event_time" becomes "event_time"; keys in the
        // long "gcm.notification." form are returned whole.
        return key.startsWith(NOTIFICATION_GCM_PREFIX) ? key.substring(6) : key;
    }

    public static volatile PushNotificationParams instance;

    // Selects which of the merged behaviours this instance provides.
    public final int type;
    /**
     * Holds the object this instance's type works on; its runtime class depends on which
     * constructor ran.
     */
    public Object value;

    /**
     * Type codes without a case fall to the default and get an empty HashSet, the form that
     * snapshot() and VersionReport.describe() lock and copy.
     */
    public PushNotificationParams(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.value = new AtomicReference<>(null);
                return;
            case 5:
                JsonFormat format = JsonBuilders.build(new CoreMapper(26));
                this.value = format;
                return;
            case 7:
                this.value = new NodeSet(NodeOrder.DEPTH);
                return;
            case 8:
                ManagedValuesStore store = new ManagedValuesStore();
                this.value = store;
                // A store is entered only when not released; entering one that is already entered
                // is reported before it is reset and marked entered again.
                if (!store.released) {
                    if (store.entered) {
                        CompositionErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.reset();
                    store.entered = true;
                }
                return;
            case 9:
                this.value = CompatHelpers.createHandlerCompat(Looper.getMainLooper());
                return;
            case 20:
                this.value = Updater.createState(Boolean.FALSE);
                return;
            case 26:
                this.value = new Region();
                return;
            default:
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * Only sets the type; value stays null until assigned through the public field.
     */
    public PushNotificationParams(int i, boolean flag) {
        this.type = i;
    }

    public PushNotificationParams(SupportDatabase supportDatabase) {
        this.type = 27;
        // getClass() here only forces a NullPointerException when the database is null.
        supportDatabase.getClass();
        this.value = supportDatabase;
    }

    public PushNotificationParams(BoundsSource source) {
        this.type = 19;
        this.value = new ValueHolder(HolderPolicy.DEFAULT, source);
    }

    public PushNotificationParams(int i, Object value) {
        this.type = i;
        this.value = value;
    }

    /**
     * Builds a FirstRunStep list sized for the values and appends a copy of them, or an empty list
     * when values is null.
     */
    public PushNotificationParams(long[] values) {
        this.type = 3;
        FirstRunStep list;
        if (values != null) {
            // Appends a copy of the given values at the current end of the list.
            long[] copy = Arrays.copyOf(values, values.length);
            list = new FirstRunStep(copy.length);
            int size = list.size;
            // A negative size is rejected before anything is copied.
            if (size < 0) {
                ErrorLog.raise("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] current = list.values;
                if (current.length < required) {
                    // Capacity grows to the larger of the needed size and one and a half times the
                    // current capacity; a capacity of 4 that needs 5 grows to 6.
                    list.values = Arrays.copyOf(current, Math.max(required, current.length * 3 / 2));
                }
                long[] target = list.values;
                int currentSize = list.size;
                if (size != currentSize) {
                    ArrayUtils.copyInto(target, target, copy.length + size, size, currentSize);
                }
                // Copies all of the values in starting at the old size, then advances size by
                // their count.
                ArrayUtils.copyInto(copy, target, size, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new FirstRunStep();
        }
        this.value = list;
    }

    /**
     * Builds a per-dimension spring spec when a visibility threshold is given, otherwise one
     * shared spec, and wraps it in the coordinator that the VectorSpec methods delegate to.
     */
    public PushNotificationParams(float dampingRatio, float stiffness, VectorValue visibilityThreshold) {
        this.type = 24;
        int layoutValue = TextLayoutState.value;
        PushNotificationParams spec = visibilityThreshold != null
                ? new PushNotificationParams(visibilityThreshold, dampingRatio, stiffness)
                : new PushNotificationParams(dampingRatio, stiffness);
        this.value = new VpnSwitchCoordinator(spec);
    }

    public PushNotificationParams(VectorValue visibilityThreshold, float dampingRatio, float stiffness) {
        this.type = 21;
        int size = visibilityThreshold.size();
        SpringSpec[] specs = new SpringSpec[size];
        // One SpringSpec per vector dimension, each using that dimension's threshold.
        for (int i = 0; i < size; i++) {
            specs[i] = new SpringSpec(dampingRatio, stiffness, visibilityThreshold.get(i));
        }
        this.value = specs;
    }

    public PushNotificationParams(float dampingRatio, float stiffness) {
        this.type = 22;
        // Without a threshold vector the single spec uses 0.01f for every dimension.
        this.value = new SpringSpec(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public long durationNanos(VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        // The four VectorSpec methods only forward to the coordinator, so they work only on a type
        // 24 instance.
        return ((VpnSwitchCoordinator) this.value).durationNanos(initial, target, initialVelocity);
    }

    @Override
    public VectorValue endVelocity(VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        return ((VpnSwitchCoordinator) this.value).endVelocity(initial, target, initialVelocity);
    }

    @Override
    public VectorValue valueAt(long time, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        return ((VpnSwitchCoordinator) this.value).valueAt(time, initial, target, initialVelocity);
    }

    @Override
    public VectorValue velocityAt(long time, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        return ((VpnSwitchCoordinator) this.value).velocityAt(time, initial, target, initialVelocity);
    }

    @Override
    public void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int i, Object obj) {
        // Maps each result code to its name; codes without a name, such as 9, log an empty
        // message.
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        String tag = "ProfileInstaller";
        // Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so callers must pass
        // one for those codes; all other codes log at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e(tag, str, (Throwable) obj);
        } else {
            Log.d(tag, str);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(i);
    }

    @Override
    public Object get() {
        // Builds a new object from the held context on every call instead of caching one.
        return new a1_2((Context) ((ContextHolder) this.value).context, new WorkerConfig(), new ProfileInstaller(), 9);
    }

    public boolean removeNode(FailoverInfo layoutNode) {
        // Both add and remove check that the node is attached before touching the depth-ordered
        // set.
        if (!layoutNode.isAttached()) {
            NodeErrors.report("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) this.value).remove(layoutNode);
    }

    public void rotate(float degrees, long pivot) {
        CanvasTransform transform = ((a1_2) this.value).w();
        // The pivot packs x in its high 32 bits and y in its low 32 bits as float bits;
        // translating to the pivot, rotating, then translating back turns about the pivot instead
        // of the origin, so pivot (10, 20) gives translate(10, 20), rotate, translate(-10, -20).
        transform.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        transform.rotate(degrees);
        transform.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void addNode(FailoverInfo layoutNode) {
        if (!layoutNode.isAttached()) {
            NodeErrors.report("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) this.value).add(layoutNode);
    }

    public FloatSpec specAt(int index) {
        switch (this.type) {
            case 21:
                // Per-dimension specs are indexed directly, so an index past the vector size
                // throws ArrayIndexOutOfBoundsException.
                return ((SpringSpec[]) this.value)[index];
            case 22:
                // The single shared spec answers every index alike.
                return (SpringSpec) this.value;
            default:
                return (FloatSpec) this.value;
        }
    }

    public void inset(float left, float top, float right, float bottom) {
        a1_2 drawScope = (a1_2) this.value;
        CanvasTransform transform = drawScope.w();
        // The high and low halves of y() are read as floats and reduced by the horizontal and
        // vertical insets; halves 100 and 50 with left 10, right 5, top 4 and bottom 6 give 85 and
        // 40.
        float width = Float.intBitsToFloat((int) (drawScope.y() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (drawScope.y() & 4294967295L)) - (bottom + top);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // The negated comparisons also catch NaN, since every comparison with NaN is false.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            GraphicsErrors.illegalArgument("Width and height must be greater than or equal to zero");
        }
        drawScope.M(size);
        // translate(left, top) makes later drawing start at the inset corner.
        transform.translate(left, top);
    }

    public void setRegion(IntBounds bounds) {
        ((Region) this.value).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public String toString() {
        int i = this.type;
        Object obj = this.value;
        // Only type 7 prints the node set's contents; every other type uses Object's default text.
        if (i == 7) {
            return ((NodeSet) obj).toString();
        }
        return super.toString();
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
        // AutofillManager.notifyViewVisibilityChanged is available only from API 27, so older
        // devices skip the call.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.value).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    public void translate(float left, float top) {
        ((a1_2) this.value).w().translate(left, top);
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        CanvasTransform transform = ((a1_2) this.value).w();
        transform.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        // Scaling is done about the pivot the same way rotate turns about it.
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public boolean isInfinite() {
        ((VpnSwitchCoordinator) this.value).getClass();
        // Always reports a finite spec; the cast and getClass() only fail when value isn't a
        // non-null coordinator.
        return false;
    }

    @Override
    public Connection open(String name) {
        // The name is only null-checked; every call wraps a new connection from the held database,
        // whatever the name.
        name.getClass();
        return new DatabaseConnection(((SupportDatabase) this.value).getConnection());
    }

    public Set snapshot() {
        // Copies the set while holding its lock and wraps the copy read-only; writes through the
        // result throw UnsupportedOperationException.
        synchronized ((HashSet) this.value) {
            return Collections.unmodifiableSet(new HashSet<>((HashSet) this.value));
        }
    }

    // Wraps the given config as an upstream whose route sends everything to the proxy.
    public CoreConfig wrapXrayUpstream(CoreConfig config) {
        config.getClass();
        JsonCodec codec = (JsonCodec) this.value;
        // Parses the config's generated JSON into a map of its top-level entries.
        Map root = JsonElements.asMap(codec.parse(config.generatedJson));
        LinkedHashMap route = new LinkedHashMap<>();
        ArrayList rules = new ArrayList<>();
        // The route starts as a fresh map holding an empty "rules" array and the pair added by
        // AnalyticsTracker.putString for "proxy" and "final".
        JsonNode previousRules = (JsonNode) route.put("rules", new JsonArray(rules));
        JsonNode previousFinal = (JsonNode) AnalyticsTracker.putString("proxy", route, "final");
        JsonMap routeObject = new JsonMap(route);
        Map merged;
        // An empty root becomes a map holding only "route"; otherwise a copy keeps the root's key
        // order and sets "route", replacing any existing route in its original position.
        if (root.isEmpty()) {
            merged = Collections.singletonMap("route", routeObject);
            merged.getClass();
        } else {
            AbstractMap copy = new LinkedHashMap<>(root);
            copy.put("route", routeObject);
            merged = copy;
        }
        JsonMap mergedObject = new JsonMap(merged);
        // For id "abc" the result is named "abc-xray-upstream" and switched to the SingBox engine
        // with the re-encoded JSON.
        String name = config.id.concat("-xray-upstream");
        String content = codec.encode(JsonMap.Companion.serializer(), mergedObject);
        return CoreConfig.copyWith(config, name, EngineType.SingBox, content);
    }

    // Writes the config to an owner-only file named after the config.
    public CoreRuntimeConfigHandle writeRuntimeConfig(CoreConfig config) throws IOException {
        config.getClass();
        File directory = (File) this.value;
        // When the directory is missing and cannot be created, the failure is passed to x0_2.o and
        // no file is written.
        if (!directory.exists() && !directory.mkdirs()) {
            x0_2.o(StringTemplates.concat("Unable to create core runtime config directory: ", directory.getAbsolutePath()));
            return null;
        }
        String name = config.id;
        int length = name.length();
        ArrayList chars = new ArrayList<>(length);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Any character other than a letter, digit, '-' or '_' becomes '_', so id "my cfg/1"
            // is written as "my_cfg_1.json" and cannot name a path outside the directory.
            if (!Character.isLetterOrDigit(c) && c != '-' && c != '_') {
                c = '_';
            }
            chars.add(Character.valueOf(c));
        }
        String safeName = CollectionUtils.joinToString(chars, "", null, null, null, 62);
        // Sanitising keeps the length, so only an empty id gives a blank name, which falls back to
        // "core-config.json".
        String fileName = (StringChecks.isBlank(safeName) ? "core-config" : safeName).concat(".json");
        File file = new File(directory, fileName);
        String content = config.generatedJson;
        Charset charset = TextCharsets.DEFAULT;
        charset.getClass();
        // FileOutputStream replaces an existing file of the same name.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            StreamWriters.writeText(stream, content, charset);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(stream, e);
            }
        }
        stream.close();
        // Clears read, write and execute for everyone first, then grants read and write back to
        // the owner only; in the reverse order the final calls would also strip the owner's
        // access.
        file.setReadable(false, false);
        file.setWritable(false, false);
        file.setExecutable(false, false);
        file.setReadable(true, true);
        file.setWritable(true, true);
        return new CoreRuntimeConfigHandle(file);
    }
}
