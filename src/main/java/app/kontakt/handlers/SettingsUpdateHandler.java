/*
 * Handles single-argument callbacks from MainActivity, chosen by kind. Kinds 0 to 2 rewrite
 * KontaktUiState in the view model's state flow with compare-and-set retry loops, rebuilding the
 * route-site groups or direct-app lists from each fresh read. They then persist the result and
 * report the change to the activity. Kind 3 reacts to a Boolean by installing the runtime and
 * dispatching a reload. Any other kind starts a connection-config coroutine for a non-blank string
 * when push notification permission is recorded as granted.
 */
package app.kontakt.handlers;

import androidx.lifecycle.s0_2;

import app.kontakt.client.MainActivity;

import app.kontakt.vpn.RuntimeInstaller;

import kotlin.Unit;

import collections.CollectionUtils;
import collections.Collections2;

import coroutines.CoroutineBuilders;

import flows.MutableStateFlow;

import functions.Transform;

import intrinsics.Equality;

import text.StringUtils;

import app.vpn.ui.ConnectionConfigCoroutine;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.RouteSiteGroup;
import app.vpn.ui.VpnViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SettingsUpdateHandler implements Transform {
    /**
     * Fixed per instance; picks the branch and the expected argument type: String for 0, 2 and the
     * default, a List of strings for 1, and Boolean for 3.
     */
    public final int kind;
    public final MainActivity activity;

    public SettingsUpdateHandler(MainActivity mainActivity, int i10) {
        this.kind = i10;
        this.activity = mainActivity;
    }

    @Override // functions.Transform
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                int requestCode = MainActivity.STABLE;
                str.getClass();
                VpnViewModel vpnViewModel = mainActivity.getViewModel();
                MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                Object value;
                KontaktUiState kontaktUiState;
                ArrayList arrayList;
                // Retry until the toggled group list is stored atomically.
                do {
                    value = mutableStateFlow.getValue();
                    kontaktUiState = (KontaktUiState) value;
                    Iterable iterable = kontaktUiState.routeSiteGroups;
                    arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (RouteSiteGroup routeSiteGroup : (Iterable<RouteSiteGroup>) iterable) {
                        // Every group whose id equals the argument has its direct flag flipped.
                        // When none matches, the list is copied unchanged, but it is still saved
                        // and the activity is still notified.
                        if (Equality.areEqual(routeSiteGroup.id, str)) {
                            routeSiteGroup = RouteSiteGroup.copy(routeSiteGroup, null, null, !routeSiteGroup.direct, null, 23);
                        }
                        arrayList.add(routeSiteGroup);
                    }
                } while (!mutableStateFlow.compareAndSet(value,
                        KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, false, false, arrayList, null, null, null, null,
                        null, false, false, 0L, null, null, null, null, null, null, null, null, false, false, false,
                        false, false, null, -8388609, 16383)));
                // The save reads the flow again after the swap, so it stores the latest state,
                // which may already include a later writer's change.
                vpnViewModel.saveDirectSiteGroups((KontaktUiState) mutableStateFlow.getValue());
                mainActivity.onSiteRoutingChanged("route_group_toggled");
                return unit;
            }
            case 1: {
                Iterable iterable = (List) obj;
                int requestCode = MainActivity.STABLE;
                iterable.getClass();
                VpnViewModel vpnViewModel = mainActivity.getViewModel();
                MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                Object value;
                KontaktUiState kontaktUiState;
                boolean changed;
                do {
                    value = mutableStateFlow.getValue();
                    kontaktUiState = (KontaktUiState) value;
                    // Input names are trimmed, blanks dropped and duplicates removed in first-seen
                    // order to form the new default list, e.g. [" b ", "a", "", "c"] becomes [b,
                    // a, c].
                    ArrayList trimmed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (String str : (Iterable<String>) iterable) {
                        trimmed.add(StringUtils.trim(str).toString());
                    }
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object item : trimmed) {
                        if (!StringUtils.isBlank((String) item)) {
                            nonBlank.add(item);
                        }
                    }
                    List defaults = Collections2.toList(Collections2.distinct(nonBlank));
                    List directApps = kontaktUiState.directAppPackages;
                    Set disabledDefaults = Collections2.toSet(kontaktUiState.disabledDefaultDirectAppPackages);
                    // Defaults the user has disabled are never re-added; with disabled {c}, the
                    // example leaves [b, a] to merge.
                    ArrayList enabledDefaults = new ArrayList<>();
                    Iterator iterator = defaults.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!disabledDefaults.contains((String) next)) {
                            enabledDefaults.add(next);
                        }
                    }
                    // Existing direct apps keep their order and enabled defaults are appended
                    // without duplicates, so direct [a] yields [a, b]. The merge only adds apps
                    // and never removes one.
                    List merged = Collections2.toList(Collections2.distinct(Collections2.plus(directApps, enabledDefaults)));
                    // The state is replaced only when the merged list or the stored defaults
                    // differ. Otherwise the same object is swapped back.
                    changed = !(merged.equals(directApps) && defaults.equals(kontaktUiState.defaultDirectAppPackages));
                    if (changed) {
                        kontaktUiState = KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, false, false, null, merged,
                                defaults, null, null, null, false, false, 0L, null, null, null, null, null, null, null,
                                null, false, false, false, false, false, null, -50331649, 16383);
                    }
                } while (!mutableStateFlow.compareAndSet(value, kontaktUiState));
                // Saving and notifying both depend on the changed flag from the successful
                // attempt, since it is recomputed on every retry.
                if (changed) {
                    vpnViewModel.saveDirectAppPreferences((KontaktUiState) mutableStateFlow.getValue());
                }
                if (changed) {
                    mainActivity.onAppRoutingChanged("default_direct_apps_applied");
                }
                return unit;
            }
            case 2: {
                String str = (String) obj;
                int requestCode = MainActivity.STABLE;
                str.getClass();
                VpnViewModel vpnViewModel = mainActivity.getViewModel();
                MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                Object value;
                KontaktUiState kontaktUiState;
                do {
                    value = mutableStateFlow.getValue();
                    kontaktUiState = (KontaktUiState) value;
                    // Trimming is redone on every attempt. A blank name leaves the state as read,
                    // yet the save and notification below still run.
                    String packageName = StringUtils.trim(str).toString();
                    if (!StringUtils.isBlank(packageName)) {
                        List defaults = kontaktUiState.defaultDirectAppPackages;
                        List directApps = kontaktUiState.directAppPackages;
                        Set defaultSet = Collections2.toSet(defaults);
                        Collection disabledDefaults = Collections2.toMutableSet(kontaktUiState.disabledDefaultDirectAppPackages);
                        List updated;
                        // A package already present is removed from the direct list, e.g. direct
                        // [a, b] toggling b gives [a]. Marking a default as disabled keeps kind
                        // 1's merge from adding it back.
                        if (directApps.contains(packageName)) {
                            // Removing a default app remembers it as disabled.
                            if (defaultSet.contains(packageName)) {
                                disabledDefaults.add(packageName);
                            }
                            ArrayList remaining = new ArrayList<>();
                            updated = remaining;
                            for (Object item : directApps) {
                                if (!Equality.areEqual((String) item, packageName)) {
                                    remaining.add(item);
                                }
                            }
                        } else {
                            // Adding clears any disabled mark so a later default merge treats the
                            // package as enabled again, and appends it after the existing apps.
                            disabledDefaults.remove(packageName);
                            updated = Collections2.toList(Collections2.distinct(Collections2.plusElement(directApps, packageName)));
                        }
                        kontaktUiState = KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, null, null, null, null, false, false, null, updated,
                                null, Collections2.toList(disabledDefaults), null, null, false, false, 0L, null, null, null, null,
                                null, null, null, null, false, false, false, false, false, null, -83886081, 16383);
                    }
                } while (!mutableStateFlow.compareAndSet(value, kontaktUiState));
                vpnViewModel.saveDirectAppPreferences((KontaktUiState) mutableStateFlow.getValue());
                mainActivity.onAppRoutingChanged("direct_app_toggled");
                return unit;
            }
            case 3: {
                // Unboxing a null argument throws NullPointerException.
                boolean granted = (Boolean) obj;
                int requestCode = MainActivity.STABLE;
                if (granted) {
                    try {
                        // Any exception from building or running the installer, including a null
                        // application context, is swallowed so the reload below is still
                        // attempted.
                        new RuntimeInstaller(Objects.requireNonNull(mainActivity.getApplicationContext()), 0).install();
                    } catch (Throwable ignored) {
                    }
                    // With no resolvable launch config nothing is reloaded; a false argument skips
                    // both steps.
                    PreparedVpnPolicy connectionProfile = mainActivity.resolveLaunchConfig();
                    if (connectionProfile != null) {
                        mainActivity.dispatchReload(connectionProfile, "immediate_reload");
                    }
                }
                return unit;
            }
            default: {
                String str = (String) obj;
                int requestCode = MainActivity.STABLE;
                // A null or blank string is ignored. The permission flag is read once from the
                // current state, without a retry loop.
                if (str != null && !StringUtils.isBlank(str)) {
                    VpnViewModel vpnViewModel = mainActivity.getViewModel();
                    if (((KontaktUiState) vpnViewModel.uiState.getValue()).pushNotificationPermissionGranted) {
                        CoroutineBuilders.launch(s0_2.i(vpnViewModel), null, null, new ConnectionConfigCoroutine(vpnViewModel, str, 3), 3);
                    }
                }
                return unit;
            }
        }
    }
}
