/*
 * Picks one behaviour per instance from the kind passed to the constructor, and runs it each time
 * h is called with one argument. Each branch casts that argument and the object held in e to the
 * types it expects. The branches parse JSON objects into server profiles, probe targets and switch
 * records. Others update the view model's UI state through read-copy-retry loops, turn key events
 * into typed text or editing commands, or build a server config. Most branches return j9.y_2.a,
 * while the parsers, the reminder lookup, the key handler and the default branch return their own
 * value.
 */
package app.kontakt.vpn;

import android.content.SharedPreferences;
import android.net.Network;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.kontakt.client.MainActivity;
import app.autoswitch.ProbeGroup;
import app.autoswitch.ProbeTarget;
import app.autoswitch.SwitchRecord;
import app.bootstrap.BootstrapPayload;
import app.bootstrap.NodeProtocol;
import servers.ServerCatalogBuilder;
import app.kontakt.handlers.PreparedVpnPolicy;
import routing.NodeKind;
import routing.ServerCatalog;
import routing.ServerNode;
import app.startup.StartupCoroutine;
import app.subscription.SubscriptionReminderScheduler;
import app.subscription.SubscriptionReminderStore;
import app.vpn.ui.AccessKeyClaimUiState;
import app.vpn.ui.AccessKeyStatus;
import app.vpn.ui.ClaimPhase;
import app.vpn.ui.EmailAttachUiState;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.Language;
import app.vpn.ui.PurchaseSyncCoroutine;
import app.vpn.ui.ServerItem;
import app.vpn.ui.ThemeMode;
import app.vpn.ui.VerificationStep;
import app.vpn.ui.VpnViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher extends z9.h_2 implements functions.Transform {
    /**
     * Selects the branch of h. Values 0 to 20 have their own case, and any other value, negatives
     * included, runs the default ServerNode branch.
     */
    public final int kind;

    /**
     * The first seven arguments go straight to the superclass and only kind is kept here. A caller
     * must pair kind with an e of the type that branch casts to, or h fails with
     * ClassCastException.
     */
    public ActionDispatcher(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant, final int kind) {
        super(arity, receiver, owner, name, signature, flags, variant);
        this.kind = kind;
    }

    @Override
    public final Object h(final Object o) {
        // One try wraps every branch so that checked exceptions, such as JSONException from
        // getString or getInt, can leave a method that declares none.
        try {
            switch (this.kind) {
                case 0:
                    final Network[] networkArray = (Network[]) o;
                    final KontaktVpnService kontaktVpnService = (KontaktVpnService) this.e;
                    int defaultFlag = KontaktVpnService.DEFAULT_FLAG;
                    // The array reaches the service with no check here, so a null array is passed
                    // on as null.
                    kontaktVpnService.applyUnderlyingNetworks(networkArray);
                    return j9.y_2.a;
                case 1:
                    final List list = (List) o;
                    // getClass serves only as a null check, so a null list fails with
                    // NullPointerException before the lock is taken.
                    list.getClass();
                    // Locks on the Registry held in e while changing the static Registry.entries,
                    // so the removal is serialized only against code that locks that same
                    // instance.
                    synchronized ((Registry) this.e) {
                        final Collection entries = Registry.entries;
                        final Iterable iterable = (Iterable) k9.m_2.B0(list);
                        entries.getClass();
                        // When B0 yields a Collection it goes to removeAll directly, and otherwise
                        // y0 turns it into one first. As Collection.removeAll specifies, every
                        // entry equal to an element of the list is removed, duplicates included.
                        entries.removeAll(iterable instanceof Collection ? (Collection) iterable : k9.m_2.y0(iterable));
                    }
                    return j9.y_2.a;
                case 2:
                    final JSONObject jsonObject = (JSONObject) o;
                    jsonObject.getClass();
                    ((RuntimeProfileJson) this.e).getClass();
                    // Required keys are read with getString, getInt or getLong and throw
                    // JSONException when absent. Here those are id, locationId, endpoint, port,
                    // rawProtocol, configId and generatedConfigJson. The rest use opt readers with
                    // the defaults shown.
                    final String string = jsonObject.getString("id");
                    string.getClass();
                    final String string2 = jsonObject.getString("locationId");
                    string2.getClass();
                    final String string3 = jsonObject.getString("locationId");
                    string3.getClass();
                    // The fallback country code is ha.m_2.I0 applied to locationId with 2,
                    // upper-cased with Locale.ROOT so the result does not depend on the device
                    // locale; a Turkish locale would otherwise upper-case 'i' differently.
                    final String upperCase = ha.m_2.I0(string3, 2).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    final String optString = jsonObject.optString("countryCode", upperCase);
                    optString.getClass();
                    final String optString2 = jsonObject.optString("flag", "\ud83c\udf10");
                    optString2.getClass();
                    // locationTitle falls back to locationId, which is read with getString once
                    // more.
                    final String optString3 = jsonObject.optString("locationTitle", jsonObject.getString("locationId"));
                    optString3.getClass();
                    final String optString4 = jsonObject.optString("protocol");
                    Object protocolResult;
                    try {
                        // An unknown or empty name makes valueOf throw IllegalArgumentException.
                        // The throwable is wrapped in j9.k_2 and then replaced by
                        // NodeProtocol.UNKNOWN, so protocol "foo" gives UNKNOWN instead of failing
                        // the whole parse.
                        protocolResult = NodeProtocol.valueOf(optString4 == null ? "" : optString4);
                    }
                    catch (Throwable t) {
                        protocolResult = new j9.k_2(t);
                    }
                    Object unknown = protocolResult;
                    if (protocolResult instanceof j9.k_2) {
                        unknown = NodeProtocol.UNKNOWN;
                    }
                    final NodeProtocol nodeProtocol = (NodeProtocol) unknown;
                    final String string4 = jsonObject.getString("endpoint");
                    string4.getClass();
                    final int int1 = jsonObject.getInt("port");
                    // Returns 100 when priority is missing, and also when it is present but cannot
                    // be read as a number.
                    final int optInt = jsonObject.optInt("priority", 100);
                    final String string5 = jsonObject.getString("rawProtocol");
                    string5.getClass();
                    final String optString5 = jsonObject.optString("type");
                    String s;
                    if (optString5 == null) {
                        s = "";
                    }
                    else {
                        s = optString5;
                    }
                    Object kindResult;
                    try {
                        // Follows the same pattern as protocol: a missing type becomes "",
                        // valueOf("") throws, and the result is NodeKind.NORMAL, as for any name
                        // NodeKind does not define.
                        kindResult = NodeKind.valueOf(s);
                    }
                    catch (Throwable t) {
                        kindResult = new j9.k_2(t);
                    }
                    Object normal2;
                    if (kindResult instanceof j9.k_2) {
                        normal2 = NodeKind.NORMAL;
                    }
                    else {
                        normal2 = kindResult;
                    }
                    final NodeKind nodeKind = (NodeKind) normal2;
                    final String string6 = jsonObject.getString("configId");
                    string6.getClass();
                    final String optString6 = jsonObject.optString("profileName", "Kontakt VPN");
                    optString6.getClass();
                    final String string7 = jsonObject.getString("generatedConfigJson");
                    string7.getClass();
                    // The two package lists go through RuntimeProfileJson.parseStringList, which
                    // receives null when the key is absent.
                    return new VpnAutoSwitchServerProfile(string, string2, optString, optString2, optString3, nodeProtocol, string4, int1, optInt, string5, nodeKind, string6, optString6, string7, RuntimeProfileJson.parseStringList(jsonObject.optJSONArray("tunIncludedPackages")), RuntimeProfileJson.parseStringList(jsonObject.optJSONArray("tunExcludedPackages")));
                case 3:
                    final JSONObject jsonObject2 = (JSONObject) o;
                    jsonObject2.getClass();
                    ((RuntimeProfileJson) this.e).getClass();
                    // id and url are required, and group falls back to ProbeGroup.EXTERNAL through
                    // the same catch-and-replace pattern used for protocol.
                    final String string8 = jsonObject2.getString("id");
                    string8.getClass();
                    final String string9 = jsonObject2.getString("url");
                    string9.getClass();
                    final String optString7 = jsonObject2.optString("group");
                    Object groupResult;
                    try {
                        groupResult = ProbeGroup.valueOf(optString7 == null ? "" : optString7);
                    }
                    catch (Throwable t) {
                        groupResult = new j9.k_2(t);
                    }
                    Object unknown3 = groupResult;
                    if (groupResult instanceof j9.k_2) {
                        unknown3 = ProbeGroup.EXTERNAL;
                    }
                    final ProbeGroup probeGroup = (ProbeGroup) unknown3;
                    final JSONArray optJSONArray = jsonObject2.optJSONArray("expectedStatusCodes");
                    Iterable list2;
                    // Without an expectedStatusCodes array the list is k9.t_2.d. Otherwise each
                    // entry is read with optInt, so a non-numeric entry becomes 0; for example
                    // [200, "ok"] gives [200, 0].
                    if (optJSONArray == null) {
                        list2 = k9.t_2.d;
                    }
                    else {
                        final int length = optJSONArray.length();
                        final ArrayList list3 = new ArrayList(length);
                        for (int i = 0; i < length; ++i) {
                            list3.add(Integer.valueOf(optJSONArray.optInt(i)));
                        }
                        list2 = list3;
                    }
                    return new ProbeTarget(string8, string9, probeGroup, k9.m_2.B0(list2));
                case 4:
                    final JSONObject jsonObject3 = (JSONObject) o;
                    jsonObject3.getClass();
                    ((AutoSwitchStateParser) this.e).getClass();
                    // toServerId and switchedAtEpochMillis are required and throw when missing.
                    // reason uses optString, which yields an empty string rather than failing when
                    // absent.
                    final String optNonBlankString = AutoSwitchStateParser.optNonBlankString(jsonObject3, "fromServerId");
                    final String string10 = jsonObject3.getString("toServerId");
                    string10.getClass();
                    final long long1 = jsonObject3.getLong("switchedAtEpochMillis");
                    final String string11 = jsonObject3.optString("reason");
                    string11.getClass();
                    return new SwitchRecord(optNonBlankString, string10, long1, string11);
                case 5:
                    // The offset is taken from field a of the k1.b_2 argument and captured,
                    // together with the node, in both e0.g_2 and the e0.h_2 job.
                    final long offset = ((k1.b_2) o).a;
                    final e0.i_2 modifierNode = (e0.i_2) this.e;
                    modifierNode.getClass();
                    final f0.f_2 requester = (f0.f_2) d2.l_2.h(modifierNode, f0.g_2.a);
                    // Work starts only when d2.l_2.h finds a non-null f0.f_2 for this node under
                    // f0.g_2.a. When none is found nothing happens and j9.y_2.a is still returned.
                    if (requester != null) {
                        final e0.g_2 bounds = new e0.g_2(modifierNode, offset);
                        ka.a0_2.x(modifierNode.n0(), null, null, new e0.h_2(modifierNode, offset, requester, bounds, null), 3);
                    }
                    return j9.y_2.a;
                case 6:
                    ((a0.a_2) this.e).b.a((y9.l_2) o);
                    return j9.y_2.a;
                case 7:
                    ((Set) o).getClass();
                    final j4.f_2 tracker = (j4.f_2) this.e;
                    final ReentrantLock reentrantLock = tracker.d;
                    reentrantLock.lock();
                    Iterable snapshot;
                    try {
                        // The values of c pass through y0 while lock d is held, and the iteration
                        // below runs after unlock, outside the lock.
                        snapshot = k9.m_2.y0((Iterable) tracker.c.values());
                    }
                    finally {
                        reentrantLock.unlock();
                    }
                    final Iterator iterator = snapshot.iterator();
                    if (iterator.hasNext()) {
                        ((j4.l_2) iterator.next()).getClass();
                        throw null;
                    }
                    return j9.y_2.a;
                case 8:
                    ((ka.g1_2) this.e).l((Throwable) o);
                    return j9.y_2.a;
                case 9:
                    final boolean booleanValue = (Boolean) o;
                    final n.w_2 clickableNode = (n.w_2) this.e;
                    final i.a0_2 pressInteractions = clickableNode.E;
                    // true calls H0. false launches an n.e_2 job for each press found in E
                    // (variant 0), then one for G (variant 1), then empties E with a() and clears
                    // G.
                    if (booleanValue) {
                        clickableNode.H0();
                    }
                    else {
                        // When t is null no jobs are launched, but E is still emptied and G
                        // cleared below.
                        if (clickableNode.t != null) {
                            // Walk the map's control bytes eight slots at a time and cancel each occupied entry.
                            final Object[] values = pressInteractions.c;
                            final long[] metadata = pressInteractions.a;
                            // metadata packs one marker byte per slot, eight to a long. lastGroup
                            // is the index of the second-to-last long, and an array shorter than
                            // two longs skips the scan.
                            final int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Skips a group when every byte has its top bit set and its
                                    // lowest bit clear. An occupied slot's byte is below 128 with
                                    // a clear top bit, so no group holding one is skipped.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For a group before lastGroup, group - lastGroup is
                                        // negative, its complement is non-negative and >>> 31
                                        // gives 0, so 8 slots are read. At group == lastGroup the
                                        // complement of 0 is -1, >>> 31 gives 1, so only 7 slots
                                        // are read and the loop ends. With three longs, group 0
                                        // covers values 0-7 and group 1 covers values 8-14.
                                        final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // The low byte is the current slot's marker, and the
                                            // shift by 8 brings down the next one. (group << 3) +
                                            // slot is that slot's index in values.
                                            if ((slots & 0xffL) < 128L) {
                                                final q.m_2 press = (q.m_2) values[(group << 3) + slot];
                                                ka.a0_2.x(clickableNode.n0(), null, null, new n.e_2(clickableNode, press, null, 0), 3);
                                            }
                                            slots >>= 8;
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
                            final q.m_2 currentPress = clickableNode.G;
                            if (currentPress != null) {
                                ka.a0_2.x(clickableNode.n0(), null, null, new n.e_2(clickableNode, currentPress, null, 1), 3);
                            }
                        }
                        // Runs only after every job has been created from its press object, so
                        // each job captures its press before E is emptied and G is set to null.
                        pressInteractions.a();
                        clickableNode.G = null;
                    }
                    return j9.y_2.a;
                case 10:
                    final String s2 = (String) o;
                    s2.getClass();
                    final VpnViewModel vpnViewModel = (VpnViewModel) this.e;
                    vpnViewModel.getClass();
                    na.u0_2 stateFlow = vpnViewModel.uiState;
                    Object value1;
                    KontaktUiState kontaktUiState;
                    AccessKeyClaimUiState accessKeyClaimUiState;
                    do {
                        // Every UI-state update in this class has the same shape. It reads the
                        // value, builds a copy from it, and repeats with a fresh read whenever
                        // i(value, copy) returns false. Here the claim state takes the new text,
                        // phase Idle and three empty strings, and keeps its other fields.
                        value1 = stateFlow.getValue();
                        kontaktUiState = (KontaktUiState) value1;
                        accessKeyClaimUiState = AccessKeyClaimUiState.copy(kontaktUiState.accessKeyClaim, s2, ClaimPhase.Idle, "", "", "", 1);
                    }
                    while (!stateFlow.i(value1, KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, accessKeyClaimUiState, null, null, null, null, false, false, false, false, false, null, -1, 16375)));
                    return j9.y_2.a;
                case 11:
                    final String s3 = (String) o;
                    s3.getClass();
                    final VpnViewModel vpnViewModel2 = (VpnViewModel) this.e;
                    vpnViewModel2.getClass();
                    na.u0_2 stateFlow2 = vpnViewModel2.uiState;
                    Object value2;
                    KontaktUiState kontaktUiState2;
                    do {
                        value2 = stateFlow2.getValue();
                        // The email state takes the new text and step Idle, and two of its strings
                        // are set to empty.
                        kontaktUiState2 = (KontaktUiState) value2;
                    }
                    while (!stateFlow2.i(value2, KontaktUiState.copy(kontaktUiState2, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, EmailAttachUiState.copy(kontaktUiState2.emailAttach, s3, null, VerificationStep.Idle, "", "", 5), null, null, null, false, false, false, false, false, null, -1, 16367)));
                    return j9.y_2.a;
                case 12:
                    final String s4 = (String) o;
                    s4.getClass();
                    final VpnViewModel vpnViewModel3 = (VpnViewModel) this.e;
                    vpnViewModel3.getClass();
                    na.u0_2 stateFlow3 = vpnViewModel3.uiState;
                    Object value3;
                    KontaktUiState kontaktUiState3;
                    EmailAttachUiState emailAttachUiState;
                    StringBuilder sb;
                    do {
                        value3 = stateFlow3.getValue();
                        kontaktUiState3 = (KontaktUiState) value3;
                        emailAttachUiState = kontaktUiState3.emailAttach;
                        sb = new StringBuilder();
                        // Keeps only characters for which Character.isDigit is true, which also
                        // accepts non-ASCII digits such as Arabic-Indic ones. "12-34 56" yields
                        // "123456" before ha.m_2.I0 is applied with 6, and the filtering is redone
                        // on each retry.
                        final int length4 = s4.length();
                        for (int k = 0; k < length4; ++k) {
                            final char char1 = s4.charAt(k);
                            if (Character.isDigit(char1)) {
                                sb.append(char1);
                            }
                        }
                    }
                    while (!stateFlow3.i(value3, KontaktUiState.copy(kontaktUiState3, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, EmailAttachUiState.copy(emailAttachUiState, null, ha.m_2.I0(sb.toString(), 6), null, null, null, 59), null, null, null, false, false, false, false, false, null, -1, 16367)));
                    return j9.y_2.a;
                case 13:
                    final String s5 = (String) o;
                    final MainActivity mainActivity = (MainActivity) this.e;
                    final int activityFlag = MainActivity.STABLE;
                    // Reads the selection once before the update, so the check after the loop can
                    // compare the old value with the new one.
                    final String selectedServerId = ((KontaktUiState) mainActivity.getViewModel().uiState.getValue()).selectedServerId;
                    final na.u0_2 stateFlow4 = mainActivity.getViewModel().uiState;
                    Object value4;
                    KontaktUiState kontaktUiState4;
                    String selectedServerId2;
                    do {
                        value4 = stateFlow4.getValue();
                        kontaktUiState4 = (KontaktUiState) value4;
                        kontaktUiState4.getClass();
                        // Keep the requested id only if it names a known server.
                        knownServer: {
                            // Inside the do-while, continue jumps to the i(...) condition with s5
                            // kept. Every other path falls out of the labelled block and stores
                            // null: a null s5, an empty list, or no ServerItem id equal to s5.
                            // With servers a and b, "b" is kept while "c" becomes null.
                            if (s5 != null) {
                                final List servers = kontaktUiState4.servers;
                                if (servers == null || !servers.isEmpty()) {
                                    final Iterator serverIterator = servers.iterator();
                                    do {
                                        if (!serverIterator.hasNext()) {
                                            break knownServer;
                                        }
                                    }
                                    while (!((ServerItem) serverIterator.next()).id.equals(s5));
                                    selectedServerId2 = s5;
                                    continue;
                                }
                            }
                        }
                        selectedServerId2 = null;
                    }
                    while (!stateFlow4.i(value4, KontaktUiState.copy(kontaktUiState4, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, selectedServerId2, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -32769, 16383)));
                    // The follow-up runs only when the stored selection changed, as compared with
                    // z9.j_2.a. Picking the server already selected, or an unknown id while none
                    // was selected, does nothing more.
                    if (!z9.j_2.a(selectedServerId, ((KontaktUiState) mainActivity.getViewModel().uiState.getValue()).selectedServerId)) {
                        final PreparedVpnPolicy policy = mainActivity.preparedPolicy();
                        if (policy != null) {
                            // A prepared policy, when present, is reloaded with the reason
                            // "immediate_reload".
                            mainActivity.dispatchReload(policy, "immediate_reload");
                        }
                        // When the caller cleared the selection and a subscription exists, a
                        // StartupCoroutine for that subscription is started. This happens only if
                        // the selection is still null at this point.
                        if (s5 == null) {
                            final VpnViewModel vpnViewModel4 = mainActivity.getViewModel();
                            final BootstrapPayload subscription = vpnViewModel4.subscription;
                            if (subscription != null && ((KontaktUiState) vpnViewModel4.uiState.getValue()).selectedServerId == null) {
                                ka.a0_2.x(androidx.lifecycle.s0_2.i(vpnViewModel4), null, null, new StartupCoroutine(vpnViewModel4, subscription, null), 3);
                            }
                        }
                    }
                    return j9.y_2.a;
                case 14:
                    final boolean aBoolean = (Boolean) o;
                    final VpnViewModel vpnViewModel5 = (VpnViewModel) this.e;
                    final na.u0_2 stateFlow5 = vpnViewModel5.uiState;
                    Object value5;
                    KontaktUiState kontaktUiState5;
                    do {
                        value5 = stateFlow5.getValue();
                        final KontaktUiState current5 = (KontaktUiState) value5;
                        // The incoming flag is stored only while push notifications are both
                        // enabled and permitted. Otherwise the copy carries false in argument 44,
                        // where aBoolean would go, with the same masks.
                        if (current5.pushNotificationsEnabled && current5.pushNotificationPermissionGranted) {
                            kontaktUiState5 = KontaktUiState.copy(current5, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, aBoolean, false, null, -1, 14335);
                        }
                        else {
                            kontaktUiState5 = KontaktUiState.copy(current5, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -1, 14335);
                        }
                    }
                    while (!stateFlow5.i(value5, kontaktUiState5));
                    // Settings are saved from a fresh getValue, which may already hold an update
                    // made after this loop's copy.
                    vpnViewModel5.saveGeneralSettings((KontaktUiState) stateFlow5.getValue());
                    return j9.y_2.a;
                case 15:
                    final Language language = (Language) o;
                    language.getClass();
                    final VpnViewModel vpnViewModel6 = (VpnViewModel) this.e;
                    vpnViewModel6.getClass();
                    final na.u0_2 stateFlow6 = vpnViewModel6.uiState;
                    Object value6;
                    KontaktUiState kontaktUiState6;
                    do {
                        value6 = stateFlow6.getValue();
                        kontaktUiState6 = (KontaktUiState) value6;
                    }
                    while (!stateFlow6.i(value6, KontaktUiState.copy(kontaktUiState6, null, null, null, language, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -9, 16383)));
                    // Saving and rescheduling both read the state again after the loop. Reminders
                    // get the stored subscription and the chosen language's tag.
                    vpnViewModel6.saveGeneralSettings((KontaktUiState) stateFlow6.getValue());
                    SubscriptionReminderScheduler.scheduleReminders(vpnViewModel6.appContext, ((KontaktUiState) stateFlow6.getValue()).subscription, language.tag);
                    return j9.y_2.a;
                case 16:
                    final ThemeMode themeMode = (ThemeMode) o;
                    themeMode.getClass();
                    final VpnViewModel vpnViewModel7 = (VpnViewModel) this.e;
                    vpnViewModel7.getClass();
                    final na.u0_2 stateFlow7 = vpnViewModel7.uiState;
                    Object value7;
                    KontaktUiState kontaktUiState7;
                    do {
                        value7 = stateFlow7.getValue();
                        kontaktUiState7 = (KontaktUiState) value7;
                    }
                    while (!stateFlow7.i(value7, KontaktUiState.copy(kontaktUiState7, null, null, null, null, themeMode, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -17, 16383)));
                    // Saves the settings from the state read again after the theme was stored.
                    vpnViewModel7.saveGeneralSettings((KontaktUiState) stateFlow7.getValue());
                    return j9.y_2.a;
                case 17:
                    final String s7 = (String) o;
                    s7.getClass();
                    final VpnViewModel vpnViewModel8 = (VpnViewModel) this.e;
                    vpnViewModel8.getClass();
                    // Leaves the UI state unchanged and only starts a PurchaseSyncCoroutine with
                    // the string and 1 through ka.a0_2.x.
                    ka.a0_2.x(androidx.lifecycle.s0_2.i(vpnViewModel8), null, null, new PurchaseSyncCoroutine(vpnViewModel8, s7, 1), 3);
                    return j9.y_2.a;
                case 18:
                    final String s8 = (String) o;
                    s8.getClass();
                    final VpnViewModel vpnViewModel9 = (VpnViewModel) this.e;
                    vpnViewModel9.getClass();
                    final na.u0_2 stateFlow8 = vpnViewModel9.uiState;
                    Object value8;
                    KontaktUiState kontaktUiState8;
                    do {
                        value8 = stateFlow8.getValue();
                        final KontaktUiState current8 = (KontaktUiState) value8;
                        final AccessKeyStatus subscriptionStatus = current8.subscriptionStatus;
                        final AccessKeyStatus error = AccessKeyStatus.Error;
                        String subscriptionMessage;
                        // The new text fills argument 1. An Error status becomes Empty and its
                        // message is replaced by a fixed text, while any other status keeps both
                        // its status and its message.
                        if (subscriptionStatus == error) {
                            subscriptionMessage = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0430";
                        }
                        else {
                            subscriptionMessage = current8.subscriptionMessage;
                        }
                        kontaktUiState8 = KontaktUiState.copy(current8, s8, subscriptionStatus == error ? AccessKeyStatus.Empty : subscriptionStatus, subscriptionMessage, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false, false, false, null, -8, 16383);
                    }
                    while (!stateFlow8.i(value8, kontaktUiState8));
                    return j9.y_2.a;
                case 19:
                    final String s9 = (String) o;
                    s9.getClass();
                    final SubscriptionReminderStore subscriptionReminderStore = (SubscriptionReminderStore) this.e;
                    subscriptionReminderStore.getClass();
                    final SharedPreferences prefs = subscriptionReminderStore.preferences;
                    final Set emptySet = k9.v_2.d;
                    // A missing fired_reminders set yields the k9.v_2.d default, and the null
                    // check covers a null return as well. The result is whether the id is in that
                    // set, returned boxed.
                    Set<String> set = prefs.getStringSet("fired_reminders", emptySet);
                    if (set == null) {
                        set = emptySet;
                    }
                    return set.contains(s9);
                case 20:
                    final KeyEvent keyEvent = ((w1.b_2) o).a;
                    final y.q0_2 keyInput = (y.q0_2) this.e;
                    final j0.g1_2 state = keyInput.f;
                    final boolean editable = keyInput.d;
                    t2.a_2 typedText;
                    // Only key-down events (action 0) whose Unicode character is not an ISO
                    // control character can produce typed text. Other events go on to the command
                    // lookup.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        final y.w_2 deadKeyCombiner = keyInput.i;
                        deadKeyCombiner.getClass();
                        final int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // The top bit of getUnicodeChar marks a combining accent
                        // (KeyCharacterMap.COMBINING_ACCENT). The accent, masked to 31 bits, is
                        // stored in a and nothing is typed for this key.
                        if ((0x80000000 & unicodeChar) != 0) {
                            deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        }
                        else {
                            final Integer pendingDeadChar = deadKeyCombiner.a;
                            if (pendingDeadChar != null) {
                                deadKeyCombiner.a = null;
                                // A stored accent is used up by the next printable key.
                                // getDeadChar returns the combined character, or 0 when the pair
                                // does not combine, in which case the plain character is typed and
                                // the accent is lost.
                                final int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            }
                            else {
                                codePoint = unicodeChar;
                            }
                        }
                        // A dead key leaves typedText null, so that event goes on to the command
                        // lookup below.
                        if (codePoint != null) {
                            final int intValue = codePoint;
                            final String text = new StringBuilder().appendCodePoint(intValue).toString();
                            typedText = new t2.a_2(text, 1);
                        }
                        else {
                            typedText = null;
                        }
                    }
                    else {
                        typedText = null;
                    }
                    boolean handled = false;
                    if (typedText != null) {
                        // Text is inserted only when editable is true. Otherwise handled stays
                        // false, and the command lookup is not tried for a typed character.
                        if (editable) {
                            keyInput.a(a.a_2.F(typedText));
                            state.a = null;
                            handled = true;
                        }
                    }
                    else if (w1.d_2.c(keyEvent) == 2) {
                        final y.e0_2 command = keyInput.j.a(keyEvent);
                        if (command != null && (!command.d || editable)) {
                            final z9.q_2 consumed = new z9.q_2();
                            // consumed starts true, so the event counts as handled unless the
                            // action sets d to false.
                            consumed.d = true;
                            final b1.g_2 action = new b1.g_2(command, keyInput, consumed, 13);
                            final t2.w_2 value = keyInput.c;
                            final t2.q_2 offsetMapping = keyInput.g;
                            final y.d1_2 layout = keyInput.a.d();
                            final j0.q0_2 preparer = new j0.q0_2(value, offsetMapping, layout, state);
                            action.h(preparer);
                            // Sends a new value built from preparer.g and preparer.f to k.h only
                            // when either differs from the current value's a or b. A command that
                            // changes neither sends nothing.
                            if (!o2.m0_2.b(preparer.f, value.b) || !z9.j_2.a(preparer.g, value.a)) {
                                keyInput.k.h(t2.w_2.a(value, preparer.g, preparer.f, 4));
                            }
                            final y.e1_2 undo = keyInput.h;
                            if (undo != null) {
                                undo.e = true;
                            }
                            handled = consumed.d;
                        }
                    }
                    return handled;
                default:
                    // Every kind outside 0 to 20 lands here. The result is null with no
                    // subscription, or when the catalog rebuilt from it on each call has no node
                    // with this id. Otherwise the config is built from the catalog's node rather
                    // than the argument, with both trailing flags false.
                    final ServerNode serverNode = (ServerNode) o;
                    serverNode.getClass();
                    final VpnViewModel vpnViewModel11 = (VpnViewModel) this.e;
                    final BootstrapPayload subscription2 = vpnViewModel11.subscription;
                    if (subscription2 == null) {
                        return null;
                    }
                    final ServerCatalog serverCatalog = ServerCatalogBuilder.build(subscription2);
                    final ServerNode node = serverCatalog.nodeById(serverNode.id);
                    if (node == null) {
                        return null;
                    }
                    return vpnViewModel11.buildConfig(subscription2, node, serverCatalog.locationOf(node), false, false);
            }
        }
        catch (Throwable thrown) {
            // Every throwable is rethrown unchanged. sneakyThrow's return type only lets this be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
