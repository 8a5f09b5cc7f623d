/*
 * Implements three unrelated four-argument operations chosen by kind, each expecting its own
 * payload type. Kind 0 adds a normalized domain to a new or existing custom route-site group in
 * the view model's UI state, using a compare-and-set retry loop. It saves the groups on change and
 * then notifies the activity. Kind 1 takes cursor-factory arguments, binds a BindingPlan's stored
 * values onto the SQLiteQuery, and wraps the query in an SQLiteCursor. Any other kind resolves a
 * Typeface for a paragraph through its font family resolver.
 */
package app.kontakt.handlers;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import app.kontakt.client.MainActivity;

import base.Unit;

import collections.CollectionUtils;
import collections.Collections2;

import a.CompatHelpers;

import app.database.SupportStatement;

import flows.MutableStateFlow;

import font.FontFamilyResolver;
import font.FontStyle;
import font.FontSynthesis;
import font.ImmutableTypefaceResult;
import font.TypefaceChain;
import font.TypefaceResult;
import app.result.FontWeight;


import functions.SuspendFunction4;

import intrinsics.Equality;

import paragraph.ParagraphIntrinsics;

import querying.BindingPlan;

import sqlite.SqliteStatementAdapter;

import sqlquery.QueryHolder;

import text.StringUtils;

import app.vpn.ui.SubscriptionUtils;
import app.vpn.ui.KontaktUiState;
import app.vpn.ui.RouteSiteGroup;
import app.vpn.ui.RuleUtilsKt;
import app.vpn.ui.VpnViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ResourceFactory implements SuspendFunction4 {
    /**
     * Selects the branch of invoke and so the payload's expected type: MainActivity for 0,
     * QueryHolder for 1, ParagraphIntrinsics otherwise. A mismatched payload fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public ResourceFactory(int i10, Object obj) {
        this.kind = i10;
        this.payload = obj;
    }

    @Override // functions.SuspendFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.payload;
                // The arguments are the raw domain, the target group id or the sentinel "__new",
                // and the name for a new group. The fourth is only checked to be a non-null
                // Boolean.
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                ((Boolean) obj4).getClass();
                int requestCode = MainActivity.STABLE;
                str.getClass();
                str2.getClass();
                str3.getClass();
                VpnViewModel vpnViewModel = mainActivity.getViewModel();
                MutableStateFlow mutableStateFlow = vpnViewModel.uiState;
                String host = SubscriptionUtils.normalizeDomainSuffix(str);
                // A domain that normalizes to null skips the update entirely, but the activity is
                // still notified below.
                if (host != null) {
                    boolean changed = false;
                    while (true) {
                        // Each attempt rebuilds the candidate state from a fresh read. A write by
                        // another thread between getValue and compareAndSet then causes a retry
                        // instead of being overwritten.
                        Object value = mutableStateFlow.getValue();
                        KontaktUiState kontaktUiState = (KontaktUiState) value;
                        List list = kontaktUiState.routeSiteGroups;
                        Set reservedGroupIds = RuleUtilsKt.builtInKeys;
                        list.getClass();
                        ArrayList customGroups = new ArrayList<>();
                        for (Object group : list) {
                            // Only groups whose id passes isCustomUserKey can be targeted, so the
                            // id of a built-in group finds no match and leaves the state as read.
                            if (RuleUtilsKt.isCustomUserKey(((RouteSiteGroup) group).id)) {
                                customGroups.add(group);
                            }
                        }
                        RouteSiteGroup existingGroup = null;
                        Iterator it = customGroups.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Equality.areEqual(((RouteSiteGroup) next).id, str2)) {
                                existingGroup = (RouteSiteGroup) next;
                                break;
                            }
                        }
                        // A new group is created only when isNameAvailable accepts the name
                        // against the custom groups; otherwise nothing changes. The group gets a
                        // trimmed name, an id built from the current time in milliseconds, and a
                        // single rule holding the host. It is appended after all existing groups.
                        if (str2.equals("__new")) {
                            if (RuleUtilsKt.isNameAvailable(str3, customGroups)) {
                                String name = StringUtils.trim(str3).toString();
                                kontaktUiState = KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null,
                                        null, false, null, null, null, null, null, null, null, null, false, false,
                                        Collections2.plusElement(list,
                                        new RouteSiteGroup("custom-user-" + System.currentTimeMillis(), name, RuleUtilsKt.formatRuleCount(1), true,
                                        CompatHelpers.singletonListOf(host))), null, null, null, null, null, false, false, 0L, null, null,
                                        null, null, null, null, null, null, false, false, false, false, false, null,
                                        -8388609, 16383);
                                changed = true;
                            }
                        } else if (existingGroup != null) {
                            // The whole list is rebuilt in order, touching only the group with the
                            // matching id. The host is appended and duplicates are removed, so
                            // rules [a.com] plus a.com stay [a.com] with the count formatted for
                            // 1. That case still counts as a change and is saved.
                            ArrayList updatedGroups = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
                            for (RouteSiteGroup routeSiteGroup : (List<RouteSiteGroup>) list) {
                                if (Equality.areEqual(routeSiteGroup.id, str2)) {
                                    List rules = Collections2.distinct(Collections2.plusElement(routeSiteGroup.rules, host));
                                    routeSiteGroup = RouteSiteGroup.copy(routeSiteGroup, null, RuleUtilsKt.formatRuleCount(rules.size()), true, rules, 3);
                                }
                                updatedGroups.add(routeSiteGroup);
                            }
                            kontaktUiState = KontaktUiState.copy(kontaktUiState, null, null, null, null, null, null, null, null, null, null, null,
                                    null, false, null, null, null, null, null, null, null, null, false, false,
                                    updatedGroups, null, null, null, null, null, false, false, 0L, null, null, null, null,
                                    null, null, null, null, false, false, false, false, false, null, -8388609,
                                    16383);
                            changed = true;
                        }
                        // When nothing changed, this sets the same state object back. Saving
                        // happens only after the swap succeeds, and it uses the value read after
                        // that swap.
                        if (mutableStateFlow.compareAndSet(value, kontaktUiState)) {
                            if (changed) {
                                vpnViewModel.saveDirectSiteGroups((KontaktUiState) mutableStateFlow.getValue());
                            }
                            break;
                        }
                    }
                }
                mainActivity.onSiteRoutingChanged("site_rule_added");
                return Unit.INSTANCE;
            }
            case 1: {
                // The four arguments follow the order of an SQLiteDatabase.CursorFactory newCursor
                // call: database, driver, edit table and query.
                QueryHolder queryHolder = (QueryHolder) this.payload;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                // The adapter wraps the same query that the returned cursor is built on, so values
                // bound through it apply to that cursor's query.
                SupportStatement statement = new SqliteStatementAdapter(Objects.requireNonNull(query));
                BindingPlan bindingPlan = (BindingPlan) queryHolder.query;
                // Each typed value array is indexed by the same parameter number as bindingTypes,
                // so each must be at least as long as bindingTypes for the slots that use it.
                int length = bindingPlan.bindingTypes.length;
                // Binding slots start at index 1.
                for (int i = 1; i < length; i++) {
                    int type = bindingPlan.bindingTypes[i];
                    // Type codes dispatch as 1 long, 2 double, 3 string, 4 blob and 5 null. Any
                    // other code leaves that parameter unbound.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type == 5) {
                                        statement.bindNull(i);
                                    }
                                } else {
                                    byte[] blob = bindingPlan.blobBindings[i];
                                    // A null blob or string in a slot marked for that type throws
                                    // NullPointerException here instead of binding.
                                    blob.getClass();
                                    statement.bindBlob(i, blob);
                                }
                            } else {
                                String text = bindingPlan.stringBindings[i];
                                text.getClass();
                                statement.bindString(text, i);
                            }
                        } else {
                            statement.bindDouble(bindingPlan.doubleBindings[i], i);
                        }
                    } else {
                        statement.bindLong(i, bindingPlan.longBindings[i]);
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            }
            default: {
                ParagraphIntrinsics paragraphIntrinsics = (ParagraphIntrinsics) this.payload;
                Object fontSource = obj;
                FontWeight fontWeight = (FontWeight) obj2;
                FontStyle fontWidthAxis = (FontStyle) obj3;
                FontSynthesis fontSlantAxis = (FontSynthesis) obj4;
                // The resolver is stored untyped on the intrinsics and cast at the call. The third
                // and fourth arguments contribute only their int value fields.
                Object fontResolver = paragraphIntrinsics.fontFamilyResolver;
                int widthValue = fontWidthAxis.value;
                int slantValue = fontSlantAxis.value;
                TypefaceResult result = ((FontFamilyResolver) fontResolver).resolve(fontSource, fontWeight, widthValue, slantValue);
                Typeface typeface;
                // Each lookup that is not a loaded typeface builds a new TypefaceChain from the result
                // and the previous head, making it the new head, so the chain grows by one per
                // such call.
                if (!(result instanceof ImmutableTypefaceResult)) {
                    // Results that may still change are tracked in the holder chain.
                    Object current = (paragraphIntrinsics.resolvedTypefaces = new TypefaceChain(result, paragraphIntrinsics.resolvedTypefaces)).typeface;
                    current.getClass();
                    typeface = (Typeface) current;
                } else {
                    // A loaded result returns its value directly and leaves the chain unchanged. A
                    // null value throws NullPointerException, and a non-Typeface value throws
                    // ClassCastException.
                    Object loaded = ((ImmutableTypefaceResult) result).value;
                    loaded.getClass();
                    typeface = (Typeface) loaded;
                }
                return typeface;
            }
        }
    }
}
